/*
 * Converts ProjectGroupInfo arrays to and from a CORBA sequence: the wire form is a 32-bit element
 * count followed by each element as ProjectGroupInfoHelper encodes it. read and write handle raw
 * streams, while insert and extract wrap the same encoding in an Any whose type code is the lazily
 * cached alias from type.
 */
package WeldaLor;

public final class seqOfProjectGroupInfoHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static WeldaLor.ProjectGroupInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.ProjectGroupInfo value[] = null;
    int _len0 = istream.read_long ();
    // Counts are signed, so a value that went negative is refused with MARSHAL instead of being
    // used as a loop bound.
    if (_len0 < 0)
      throw new org.omg.CORBA.MARSHAL ("Invalid sequence length");
    if (_len0 != 0) {
      java.util.ArrayList<WeldaLor.ProjectGroupInfo> _list = new java.util.ArrayList<WeldaLor.ProjectGroupInfo> ();
      for (int _o1 = 0;_o1 < _len0; ++_o1)
        _list.add (WeldaLor.ProjectGroupInfoHelper.read (istream));
      // The target array is sized to the list, so toArray fills it in place; three elements read
      // give a three-slot array in stream order.
      value = _list.toArray (new WeldaLor.ProjectGroupInfo[_list.size ()]);
    } else {
      value = EMPTY_LIST;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.ProjectGroupInfo[] value)
  {
    // A null array is refused before the count is written, leaving the stream untouched.
    if (value == null) throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      if (value[_i0] == null)
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      else
        WeldaLor.ProjectGroupInfoHelper.write (ostream, value[_i0]);
  }

  public static void insert (org.omg.CORBA.Any any, WeldaLor.ProjectGroupInfo[] s)
  {
    any.type (type ());
    any.insert_Streamable(new WeldaLor.seqOfProjectGroupInfoHolder(s));
  }

  public static WeldaLor.ProjectGroupInfo[] extract (org.omg.CORBA.Any any)
  {
    WeldaLor.ProjectGroupInfo value[] = null;
    value = read (any.create_input_stream ());
    return value;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        // The outer null check skips locking once the code exists, and the inner check stops two
        // threads that both saw null from each building it. volatile makes the finished reference
        // visible, and the lock on TypeCode.class is shared with the other sequence helpers.
        synchronized (org.omg.CORBA.TypeCode.class)
          {
            if (_type == null)
              {
                org.omg.CORBA.TypeCode _orb_seqType = _orb().create_sequence_tc (0, WeldaLor.ProjectGroupInfoHelper.type());
                _type = _orb().create_alias_tc (WeldaLor.seqOfProjectGroupInfoHelper.id(), "seqOfProjectGroupInfo", _orb_seqType);
              }
          }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WeldaLor/seqOfProjectGroupInfo:1.0";
  }

  public static final WeldaLor.ProjectGroupInfo[] EMPTY_LIST = {};
}
