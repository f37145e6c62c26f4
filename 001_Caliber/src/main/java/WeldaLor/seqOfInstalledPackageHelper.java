/*
 * Serializes InstalledPackage arrays as CDR sequences, writing a long count and then each element
 * through InstalledPackageHelper, and read reverses that order. insert uses the holder class to
 * put an array into an Any. extract decodes the Any's stream with read, which assumes the Any
 * holds this sequence. type returns a TypeCode that is built once and cached.
 */
package WeldaLor;

public final class seqOfInstalledPackageHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static boolean _initializing = false;
  private static org.omg.CORBA.TypeCode _type;
  public seqOfInstalledPackageHelper ()
  {
  }

  public static WeldaLor.InstalledPackage[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.InstalledPackage value[] = null;
    int _len0 = istream.read_long ();
    // A count below zero signals a malformed stream and is rejected with MARSHAL before any
    // element is read.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    // With a count of 3, three InstalledPackage values are read in order into a new array. With 0,
    // the shared EMPTY_LIST is returned rather than a new array.
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.InstalledPackage> _list = new java.util.ArrayList<WeldaLor.InstalledPackage> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.InstalledPackageHelper.read (istream));
      value = _list.toArray (new WeldaLor.InstalledPackage[_list.size ()]);
    } else {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.InstalledPackage[] value)
  {
    if (value == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }
    // The count is emitted first so the reader knows how many elements follow. A null element
    // throws BAD_PARAM once the stream has already been partly written.
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; i++) {
      if (value[i] == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      }
      WeldaLor.InstalledPackageHelper.write (ostream, value[i]);
    }
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.InstalledPackage[] s)
  {
    any.type (type ());
    any.insert_Streamable (new WeldaLor.seqOfInstalledPackageHolder (s));
  }

  public static WeldaLor.InstalledPackage[] extract (org.omg.CORBA.Any any)
  {
    {
      org.omg.CORBA.portable.InputStream istream = any.create_input_stream ();
      WeldaLor.InstalledPackage[] u = read (istream);
      return u;
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    synchronized (org.omg.CORBA.TypeCode.class)
    {
      // Synchronizing on TypeCode.class lets only one thread build the unbounded sequence TypeCode
      // and its alias; every later call returns the cached _type.
      if (_type == null)
      {
        org.omg.CORBA.TypeCode typeOfM = WeldaLor.InstalledPackageHelper.type ();
        org.omg.CORBA.TypeCode _type0 = _orb().create_sequence_tc(0, typeOfM );
        _type = _orb().create_alias_tc(id(), "seqOfInstalledPackage", _type0);
      }
      return _type;
    }
  }

  public static String id()
  {
    return "IDL:WeldaLor/seqOfInstalledPackage:1.0";
  }

  public static final WeldaLor.InstalledPackage EMPTY_LIST[] = {};
}
