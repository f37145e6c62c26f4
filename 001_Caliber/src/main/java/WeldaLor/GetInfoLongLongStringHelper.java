/*
 * Marshals GetInfoLongLongString: write emits long1, long2, then string1, and read rebuilds a
 * fresh instance in that same order. insert stores the value in an Any through a Holder, and
 * extract reads it back from the Any's input stream. type() lazily builds the matching
 * three-member struct TypeCode under a shared lock and caches it for all later calls.
 */
package WeldaLor;

final public class GetInfoLongLongStringHelper
{
  public static void insert (org.omg.CORBA.Any any, WeldaLor.GetInfoLongLongString s)
  {
    any.insert_Streamable(new WeldaLor.GetInfoLongLongStringHolder(s));
  }
  public static WeldaLor.GetInfoLongLongString extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init ();
  }
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static volatile org.omg.CORBA.TypeCode _type;
  /**
   * The volatile field makes a fully built TypeCode visible to threads that skip the lock. The
   * inner null test makes concurrent first callers wait and then return the one cached instance.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          // Re-entered while building: hand out a recursive reference
          if (_initing)
            return _orb().create_recursive_tc(id());
          _initing = true;
          // Array size and member order mirror the wire layout used by read and write: two tk_long
          // values, then a tk_string.
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
          _members[0] = new org.omg.CORBA.StructMember ("long1", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
          _members[1] = new org.omg.CORBA.StructMember ("long2", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
          _members[2] = new org.omg.CORBA.StructMember ("string1", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string), null);
          // The TypeCode is stored in _type before _initing is cleared, so any later call takes
          // the cached path instead of rebuilding.
          _type = org.omg.CORBA.ORB.init().create_struct_tc(WeldaLor.GetInfoLongLongStringHelper.id(), "GetInfoLongLongString", _members);
          _initing = false;
        }
      }
    }

    return _type;
  }
  public static String id ()
  {
    return "IDL:WeldaLor/GetInfoLongLongString:1.0";
  }
  public static WeldaLor.GetInfoLongLongString read (org.omg.CORBA.portable.InputStream _impl)
  {
    // Same order as write: a mismatch would shift every following field, because the stream is
    // read purely by position.
    WeldaLor.GetInfoLongLongString _result = new WeldaLor.GetInfoLongLongString();
    _result.long1 = _impl.read_long ();
    _result.long2 = _impl.read_long ();
    _result.string1 = _impl.read_string ();
    return _result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream _impl, GetInfoLongLongString _value)
  {
    _impl.write_long (_value.long1);
    _impl.write_long (_value.long2);
    _impl.write_string (_value.string1);
  }
}
