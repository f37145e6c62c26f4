/*
 * Moves GroupInfo arrays over CDR as sequences: a long count, then each element through
 * GroupInfoHelper. insert pairs the array with this sequence's TypeCode inside an Any by way of
 * the holder. extract reads it back with read. type lazily creates and caches that alias TypeCode.
 */
package WeldaLor;

public final class seqOfGroupInfoHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static boolean _initializing = false;
  private static org.omg.CORBA.TypeCode _type;
  public seqOfGroupInfoHelper ()
  {
  }

  public static WeldaLor.GroupInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.GroupInfo value[] = null;
    int _len0 = istream.read_long ();
    // A negative count cannot describe a sequence, so it ends the read with MARSHAL.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    // The elements are read in order into a new array; for example, a count of 5 yields five
    // GroupInfo values. A zero count returns the shared EMPTY_LIST.
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.GroupInfo> _list = new java.util.ArrayList<WeldaLor.GroupInfo> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.GroupInfoHelper.read (istream));
      value = _list.toArray (new WeldaLor.GroupInfo[_list.size ()]);
    } else {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.GroupInfo[] value)
  {
    if (value == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }
    // Writes the count and then each element. A null entry raises BAD_PARAM after earlier entries
    // are already written.
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; i++) {
      if (value[i] == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      }
      WeldaLor.GroupInfoHelper.write (ostream, value[i]);
    }
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.GroupInfo[] s)
  {
    any.type (type ());
    any.insert_Streamable (new WeldaLor.seqOfGroupInfoHolder (s));
  }

  public static WeldaLor.GroupInfo[] extract (org.omg.CORBA.Any any)
  {
    {
      org.omg.CORBA.portable.InputStream istream = any.create_input_stream ();
      WeldaLor.GroupInfo[] u = read (istream);
      return u;
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    synchronized (org.omg.CORBA.TypeCode.class)
    {
      // The first call, under the TypeCode class lock, creates an unbounded sequence of the
      // GroupInfo TypeCode aliased by id(); later calls return it.
      if (_type == null)
      {
        org.omg.CORBA.TypeCode typeOfM = WeldaLor.GroupInfoHelper.type ();
        org.omg.CORBA.TypeCode _type0 = _orb().create_sequence_tc(0, typeOfM );
        _type = _orb().create_alias_tc(id(), "seqOfGroupInfo", _type0);
      }
      return _type;
    }
  }

  public static String id()
  {
    return "IDL:WeldaLor/seqOfGroupInfo:1.0";
  }

  public static final WeldaLor.GroupInfo EMPTY_LIST[] = {};
}
