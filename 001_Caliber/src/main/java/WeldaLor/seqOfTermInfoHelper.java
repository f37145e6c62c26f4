/*
 * Encodes and decodes TermInfo arrays as a CORBA sequence, a 32-bit count followed by each element
 * through TermInfoHelper, with write and read using the same order. insert stores such an array in
 * an Any under the alias type code, and extract gets it back by running read over the Any's input
 * stream.
 */
package WeldaLor;

public final class seqOfTermInfoHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static WeldaLor.TermInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.TermInfo value[] = null;
    // The count gives the length, and exactly that many TermInfo values are then consumed from the
    // stream.
    int _len0 = istream.read_long ();
    // A negative count is refused with MARSHAL before the loop.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.TermInfo> _list = new java.util.ArrayList<WeldaLor.TermInfo> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.TermInfoHelper.read (istream));
      value = _list.toArray (new WeldaLor.TermInfo[_list.size ()]);
    } else {
      // A zero count returns the shared EMPTY_LIST instead of a new array.
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.TermInfo[] value)
  {
    // A null array is refused with BAD_PARAM before the stream is written.
    if (value == null) throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    ostream.write_long (value.length);
    // After the count, elements are written in index order; a two-element array writes 2 and then
    // two TermInfo encodings, and a null slot raises BAD_PARAM.
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      if (value[_i0] == null)
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      else
        WeldaLor.TermInfoHelper.write (ostream, value[_i0]);
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.TermInfo[] s)
  {
    any.type (type ());
    any.insert_Streamable(new WeldaLor.seqOfTermInfoHolder(s));
  }

  public static WeldaLor.TermInfo[] extract (org.omg.CORBA.Any any)
  {
    WeldaLor.TermInfo value[] = null;
    value = read (any.create_input_stream ());
    return value;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        synchronized (org.omg.CORBA.TypeCode.class)
          {
            // The check is repeated under the lock so that only one thread builds and stores the
            // alias type code.
            if (_type == null)
              {
                org.omg.CORBA.TypeCode _orb_seqType = _orb().create_sequence_tc (0, WeldaLor.TermInfoHelper.type());
                _type = _orb().create_alias_tc (WeldaLor.seqOfTermInfoHelper.id(), "seqOfTermInfo", _orb_seqType);
              }
          }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WeldaLor/seqOfTermInfo:1.0";
  }

  public static final WeldaLor.TermInfo[] EMPTY_LIST = {};
}
