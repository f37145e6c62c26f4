/*
 * Serialises ProjectIntegrationInfo arrays as a CORBA sequence of a 32-bit count followed by each
 * element through ProjectIntegrationInfoHelper, and deserialises them in the same order. insert
 * and extract reuse that encoding inside an Any, labelled with the alias type code that type
 * constructs once and then reuses.
 */
package WeldaLor;

public final class seqOfProjectIntegrationInfoHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static WeldaLor.ProjectIntegrationInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.ProjectIntegrationInfo value[] = null;
    int _len0 = istream.read_long ();
    // Any negative count raises MARSHAL, so the loop below only runs for a usable length.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.ProjectIntegrationInfo> _list = new java.util.ArrayList<WeldaLor.ProjectIntegrationInfo> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.ProjectIntegrationInfoHelper.read (istream));
      // The zero-length array only fixes the element type; because the list is non-empty here,
      // toArray returns a new array sized to it, for example five slots for five elements read.
      value = _list.toArray (new WeldaLor.ProjectIntegrationInfo[0]);
    } else {
      // An empty sequence returns the shared EMPTY_LIST, so callers get that same instance for
      // every zero-length read.
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.ProjectIntegrationInfo[] value)
  {
    // A null array is refused with BAD_PARAM before the stream is touched.
    if (value == null) throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    ostream.write_long (value.length);
    // Each element is written in index order after the count; the first null element stops the
    // write with BAD_PARAM.
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      if (value[_i0] == null)
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      else
        WeldaLor.ProjectIntegrationInfoHelper.write (ostream, value[_i0]);
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.ProjectIntegrationInfo[] s)
  {
    any.type (type ());
    any.insert_Streamable(new WeldaLor.seqOfProjectIntegrationInfoHolder(s));
  }

  public static WeldaLor.ProjectIntegrationInfo[] extract (org.omg.CORBA.Any any)
  {
    WeldaLor.ProjectIntegrationInfo value[] = null;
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
                // The element type code comes from ProjectIntegrationInfoHelper, so building this
                // alias also builds that one; bound 0 makes the sequence unbounded.
                org.omg.CORBA.TypeCode _orb_seqType = _orb().create_sequence_tc (0, WeldaLor.ProjectIntegrationInfoHelper.type());
                _type = _orb().create_alias_tc (WeldaLor.seqOfProjectIntegrationInfoHelper.id(), "seqOfProjectIntegrationInfo", _orb_seqType);
              }
          }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WeldaLor/seqOfProjectIntegrationInfo:1.0";
  }

  public static final WeldaLor.ProjectIntegrationInfo[] EMPTY_LIST = {};
}
