/*
 * Converts GetInfoLongString arrays to and from their CDR sequence form, which is a long element
 * count followed by each element marshalled by GetInfoLongStringHelper. insert wraps the array in
 * the holder class and puts it into an Any. extract decodes the Any's stream with read. type
 * builds one alias TypeCode that both of them use.
 */
package WeldaLor;

public final class seqOfGetInfoLongStringHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static boolean _initializing = false;
  private static org.omg.CORBA.TypeCode _type;
  public seqOfGetInfoLongStringHelper ()
  {
  }

  public static WeldaLor.GetInfoLongString[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.GetInfoLongString value[] = null;
    int _len0 = istream.read_long ();
    // A negative count means the stream is corrupt or out of step, so MARSHAL is raised before any
    // element is read.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    // A count of 3 reads three elements in wire order into a new array. A count of 0 returns the
    // shared EMPTY_LIST, so callers cannot expect a fresh array.
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.GetInfoLongString> _list = new java.util.ArrayList<WeldaLor.GetInfoLongString> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.GetInfoLongStringHelper.read (istream));
      value = _list.toArray (new WeldaLor.GetInfoLongString[_list.size ()]);
    } else {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.GetInfoLongString[] value)
  {
    if (value == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; i++) {
      // A null element raises BAD_PARAM, but by then the count and any earlier elements are
      // already in the stream.
      if (value[i] == null) {
    throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      }
      WeldaLor.GetInfoLongStringHelper.write (ostream, value[i]);
    }
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.GetInfoLongString[] s)
  {
    any.type (type ());
    any.insert_Streamable (new WeldaLor.seqOfGetInfoLongStringHolder (s));
  }

  public static WeldaLor.GetInfoLongString[] extract (org.omg.CORBA.Any any)
  {
    {
      org.omg.CORBA.portable.InputStream istream = any.create_input_stream ();
      WeldaLor.GetInfoLongString[] u = read (istream);
      return u;
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    synchronized (org.omg.CORBA.TypeCode.class)
    {
      // Built once under the TypeCode class lock and reused afterwards: an unbounded sequence
      // (bound 0) of the element TypeCode, aliased under id().
      if (_type == null)
      {
        org.omg.CORBA.TypeCode typeOfM = WeldaLor.GetInfoLongStringHelper.type ();
        org.omg.CORBA.TypeCode _type0 = _orb().create_sequence_tc(0, typeOfM );
        _type = _orb().create_alias_tc(id(), "seqOfGetInfoLongString", _type0);
      }
      return _type;
    }
  }

  public static String id()
  {
    return "IDL:WeldaLor/seqOfGetInfoLongString:1.0";
  }

  public static final WeldaLor.GetInfoLongString EMPTY_LIST[] = {};
}
