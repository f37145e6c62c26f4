/*
 * Encodes and decodes ProjectInfo arrays as a CORBA sequence, a count followed by each element
 * through ProjectInfoHelper, so write and read must agree on that order. insert places an array in
 * an Any under this helper's alias type code, and extract decodes it back by streaming the Any's
 * contents through read.
 */
package WeldaLor;

public final class seqOfProjectInfoHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static WeldaLor.ProjectInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.ProjectInfo value[] = null;
    // The count is a signed 32-bit CORBA long. The array is built from the elements actually read.
    int _len0 = istream.read_long ();
    // A negative count is treated as corrupt input and raises MARSHAL before any element is
    // consumed.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.ProjectInfo> _list0 = new java.util.ArrayList<WeldaLor.ProjectInfo> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list0.add (WeldaLor.ProjectInfoHelper.read (istream));
      value = _list0.toArray (new WeldaLor.ProjectInfo[_list0.size ()]);
    } else {
      // Zero elements returns the shared EMPTY_LIST instead of allocating a new empty array.
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.ProjectInfo[] value)
  {
    // The array itself must be non-null; BAD_PARAM is raised before anything is written.
    if (value == null) throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    ostream.write_long (value.length);
    // Elements go out in index order after the count; a three-element array writes 3 and then
    // three ProjectInfo encodings, and a null element aborts with BAD_PARAM.
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      if (value[_i0] == null)
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      else
        WeldaLor.ProjectInfoHelper.write (ostream, value[_i0]);
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.ProjectInfo[] s)
  {
    any.type (type ());
    any.insert_Streamable(new WeldaLor.seqOfProjectInfoHolder(s));
  }

  public static WeldaLor.ProjectInfo[] extract (org.omg.CORBA.Any any)
  {
    WeldaLor.ProjectInfo value[] = null;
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
                // Bound 0 makes this an unbounded sequence type, which the alias then names with
                // this helper's repository id.
                org.omg.CORBA.TypeCode _orb_seqType = _orb().create_sequence_tc (0, WeldaLor.ProjectInfoHelper.type());
                _type = _orb().create_alias_tc (WeldaLor.seqOfProjectInfoHelper.id(), "seqOfProjectInfo", _orb_seqType);
              }
          }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WeldaLor/seqOfProjectInfo:1.0";
  }

  public static final WeldaLor.ProjectInfo[] EMPTY_LIST = {};
}
