/*
 * Marshals TraceModifyInfo arrays as a CORBA sequence: write emits a 32-bit count and then each
 * element through TraceModifyInfoHelper, and read consumes the same layout. insert and extract
 * move the array through an Any labelled with the alias type code, which type builds once under a
 * lock and keeps in a volatile field.
 */
package WeldaLor;

public final class seqOfTraceModifyInfoHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static WeldaLor.TraceModifyInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.TraceModifyInfo value[] = null;
    int _len0 = istream.read_long ();
    // A negative count means a corrupt length, so MARSHAL is raised before any element is read.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.TraceModifyInfo> _list = new java.util.ArrayList<WeldaLor.TraceModifyInfo> ();
      // Each TraceModifyInfoHelper.read advances the stream by one element, so the loop consumes
      // exactly the counted elements.
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.TraceModifyInfoHelper.read (istream));
      value = _list.toArray (new WeldaLor.TraceModifyInfo[_list.size ()]);
    } else {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.TraceModifyInfo[] value)
  {
    // A null array raises BAD_PARAM before the count is written.
    if (value == null) throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    ostream.write_long (value.length);
    // A null element raises BAD_PARAM only after the count and earlier elements are already in the
    // stream.
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      if (value[_i0] == null)
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      else
        WeldaLor.TraceModifyInfoHelper.write (ostream, value[_i0]);
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.TraceModifyInfo[] s)
  {
    any.type (type ());
    any.insert_Streamable(new WeldaLor.seqOfTraceModifyInfoHolder(s));
  }

  public static WeldaLor.TraceModifyInfo[] extract (org.omg.CORBA.Any any)
  {
    WeldaLor.TraceModifyInfo value[] = null;
    value = read (any.create_input_stream ());
    return value;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        synchronized (org.omg.CORBA.TypeCode.class)
          {
            if (_type == null)
              {
                // Building this alias first asks TraceModifyInfoHelper for its element type code;
                // bound 0 makes the sequence unbounded.
                org.omg.CORBA.TypeCode _orb_seqType = _orb().create_sequence_tc (0, WeldaLor.TraceModifyInfoHelper.type());
                _type = _orb().create_alias_tc (WeldaLor.seqOfTraceModifyInfoHelper.id(), "seqOfTraceModifyInfo", _orb_seqType);
              }
          }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WeldaLor/seqOfTraceModifyInfo:1.0";
  }

  public static final WeldaLor.TraceModifyInfo[] EMPTY_LIST = {};
}
