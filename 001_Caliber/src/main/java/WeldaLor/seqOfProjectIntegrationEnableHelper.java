/*
 * Moves ProjectIntegrationEnable arrays across CORBA streams as a sequence: a 32-bit count, then
 * each element encoded by ProjectIntegrationEnableHelper. read and write are inverse operations
 * over that layout, and insert and extract reuse them through an Any tagged with the alias type
 * code. type creates that code once under a lock and caches it in a volatile field.
 */
package WeldaLor;

public final class seqOfProjectIntegrationEnableHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static WeldaLor.ProjectIntegrationEnable[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.ProjectIntegrationEnable value[] = null;
    int _len0 = istream.read_long ();
    // Signed counts below zero mean the data is unusable, so MARSHAL is raised before the loop
    // starts.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0) {
      // Elements are gathered in a list in stream order; each ProjectIntegrationEnableHelper.read
      // advances the stream past one element.
      java.util.List<WeldaLor.ProjectIntegrationEnable> _list = new java.util.ArrayList<WeldaLor.ProjectIntegrationEnable> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.ProjectIntegrationEnableHelper.read (istream));
      // Passing the zero-length EMPTY_LIST only supplies the element type; since this branch has
      // at least one element, toArray allocates a fresh array of the list's size and EMPTY_LIST
      // stays empty.
      value = _list.toArray (EMPTY_LIST);
    } else {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.ProjectIntegrationEnable[] value)
  {
    if (value == null) throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    ostream.write_long (value.length);
    // The count is written before the elements are checked, so a null element raises BAD_PARAM
    // after the stream already holds the count.
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      if (value[_i0] == null)
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      else
        WeldaLor.ProjectIntegrationEnableHelper.write (ostream, value[_i0]);
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.ProjectIntegrationEnable[] s)
  {
    any.type (type ());
    any.insert_Streamable(new WeldaLor.seqOfProjectIntegrationEnableHolder(s));
  }

  public static WeldaLor.ProjectIntegrationEnable[] extract (org.omg.CORBA.Any any)
  {
    WeldaLor.ProjectIntegrationEnable value[] = null;
    value = read (any.create_input_stream ());
    return value;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        synchronized (org.omg.CORBA.TypeCode.class)
          {
            // This second check inside the lock stops a thread that waited on the lock from
            // rebuilding a type code another thread just stored.
            if (_type == null)
              {
                org.omg.CORBA.TypeCode _orb_seqType = _orb().create_sequence_tc (0, WeldaLor.ProjectIntegrationEnableHelper.type());
                _type = _orb().create_alias_tc (WeldaLor.seqOfProjectIntegrationEnableHelper.id(), "seqOfProjectIntegrationEnable", _orb_seqType);
              }
          }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WeldaLor/seqOfProjectIntegrationEnable:1.0";
  }

  public static final WeldaLor.ProjectIntegrationEnable[] EMPTY_LIST = {};
}
