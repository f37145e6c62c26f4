/*
 * Encodes eLicenseType arrays as CDR sequences: a long count followed by each value written or
 * read by eLicenseTypeHelper. insert wraps the array in the holder class to place it in an Any.
 * extract decodes the Any with read. type caches the alias TypeCode after building it on first
 * call.
 */
package WeldaLor;

public final class seqOfLicenseTypeHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static boolean _initializing = false;
  private static org.omg.CORBA.TypeCode _type;
  public seqOfLicenseTypeHelper ()
  {
  }

  public static WeldaLor.eLicenseType[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.eLicenseType value[] = null;
    int _len0 = istream.read_long ();
    // MARSHAL is thrown when the count read from the stream is negative, before any element is
    // read.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    // A count of 3 makes three eLicenseTypeHelper.read calls in order. A count of 0 returns the
    // shared EMPTY_LIST.
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.eLicenseType> _list = new java.util.ArrayList<WeldaLor.eLicenseType> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.eLicenseTypeHelper.read (istream));
      value = _list.toArray (new WeldaLor.eLicenseType[_list.size ()]);
    } else {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.eLicenseType[] value)
  {
    if (value == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }
    // The count is written first, then each element in index order, all through
    // eLicenseTypeHelper.write.
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; i++) {
      WeldaLor.eLicenseTypeHelper.write (ostream, value[i]);
    }
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.eLicenseType[] s)
  {
    any.type (type ());
    any.insert_Streamable (new WeldaLor.seqOfLicenseTypeHolder (s));
  }

  public static WeldaLor.eLicenseType[] extract (org.omg.CORBA.Any any)
  {
    {
      org.omg.CORBA.portable.InputStream istream = any.create_input_stream ();
      WeldaLor.eLicenseType[] u = read (istream);
      return u;
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    synchronized (org.omg.CORBA.TypeCode.class)
    {
      // The unbounded sequence of eLicenseType and its alias are built once under the TypeCode
      // class lock and then reused.
      if (_type == null)
      {
        org.omg.CORBA.TypeCode typeOfM = WeldaLor.eLicenseTypeHelper.type ();
        org.omg.CORBA.TypeCode _type0 = _orb().create_sequence_tc(0, typeOfM );
        _type = _orb().create_alias_tc(id(), "seqOfLicenseType", _type0);
      }
      return _type;
    }
  }

  public static String id()
  {
    return "IDL:WeldaLor/seqOfLicenseType:1.0";
  }

  public static final WeldaLor.eLicenseType EMPTY_LIST[] = {};
}
