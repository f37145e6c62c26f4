/*
 * Handles LicenseInfo arrays in CDR sequence form: a long length, then each element through
 * LicenseInfoHelper. insert places an array in an Any through the holder class. extract reads the
 * Any's stream back with read. type builds the alias TypeCode on first use and caches it for all
 * later calls.
 */
package WeldaLor;

public final class seqOfLicenseInfoHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static boolean _initializing = false;
  private static org.omg.CORBA.TypeCode _type;
  public seqOfLicenseInfoHelper ()
  {
  }

  public static WeldaLor.LicenseInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.LicenseInfo value[] = null;
    int _len0 = istream.read_long ();
    // Negative lengths fail with MARSHAL, since a valid sequence length is zero or more.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    // A length of 2 reads two LicenseInfo values in wire order into a new array. A length of 0
    // returns the shared EMPTY_LIST.
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.LicenseInfo> _list = new java.util.ArrayList<WeldaLor.LicenseInfo> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.LicenseInfoHelper.read (istream));
      value = _list.toArray (new WeldaLor.LicenseInfo[_list.size ()]);
    } else {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.LicenseInfo[] value)
  {
    if (value == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }
    // The length precedes the elements. A null element raises BAD_PARAM after the length and any
    // earlier elements have already been written.
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; i++) {
      if (value[i] == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      }
      WeldaLor.LicenseInfoHelper.write (ostream, value[i]);
    }
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.LicenseInfo[] s)
  {
    any.type (type ());
    any.insert_Streamable (new WeldaLor.seqOfLicenseInfoHolder (s));
  }

  public static WeldaLor.LicenseInfo[] extract (org.omg.CORBA.Any any)
  {
    {
      org.omg.CORBA.portable.InputStream istream = any.create_input_stream ();
      WeldaLor.LicenseInfo[] u = read (istream);
      return u;
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    synchronized (org.omg.CORBA.TypeCode.class)
    {
      // Created once under the TypeCode class lock: an unbounded (bound 0) sequence of
      // LicenseInfo, aliased with id() and the sequence name.
      if (_type == null)
      {
        org.omg.CORBA.TypeCode typeOfM = WeldaLor.LicenseInfoHelper.type ();
        org.omg.CORBA.TypeCode _type0 = _orb().create_sequence_tc(0, typeOfM );
        _type = _orb().create_alias_tc(id(), "seqOfLicenseInfo", _type0);
      }
      return _type;
    }
  }

  public static String id()
  {
    return "IDL:WeldaLor/seqOfLicenseInfo:1.0";
  }

  public static final WeldaLor.LicenseInfo EMPTY_LIST[] = {};
}
