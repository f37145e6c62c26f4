/*
 * Converts the GetInfoLongLongLongString struct to and from CORBA streams and Any values, and
 * supplies its TypeCode and repository ID. insert wraps the value in its Holder so the Any can
 * stream it on demand. extract and the Holder's _read both go through read, which must consume
 * fields in exactly the order write emits them. type() builds the struct TypeCode once and caches
 * it in a volatile static, which every later call returns.
 */
package WeldaLor;

final public class GetInfoLongLongLongStringHelper
{
  public static void insert (org.omg.CORBA.Any any, WeldaLor.GetInfoLongLongLongString s)
  {
    any.insert_Streamable(new WeldaLor.GetInfoLongLongLongStringHolder(s));
  }
  public static WeldaLor.GetInfoLongLongLongString extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }
  /**
   * ORB.init() with no arguments returns the process-wide singleton ORB, used here only as a
   * TypeCode factory.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init ();
  }
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static volatile org.omg.CORBA.TypeCode _type;
  /**
   * Double-checked locking: the unsynchronized null test keeps the cached path lock-free. The
   * second test inside the lock stops two racing threads from both building the TypeCode. The lock
   * is the TypeCode class object, which every helper shown here also locks on.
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
          // Member order and kinds must match read and write: three tk_long members, which IDL
          // maps to 32-bit Java int, then one tk_string.
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
          _members[0] = new org.omg.CORBA.StructMember ("long1", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
          _members[1] = new org.omg.CORBA.StructMember ("long2", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
          _members[2] = new org.omg.CORBA.StructMember ("long3", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
          _members[3] = new org.omg.CORBA.StructMember ("string1", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string), null);
          _type = org.omg.CORBA.ORB.init().create_struct_tc(WeldaLor.GetInfoLongLongLongStringHelper.id(), "GetInfoLongLongLongString", _members);
          _initing = false;
        }
      }
    }

    return _type;
  }
  public static String id ()
  {
    return "IDL:WeldaLor/GetInfoLongLongLongString:1.0";
  }
  public static WeldaLor.GetInfoLongLongLongString read (org.omg.CORBA.portable.InputStream _impl)
  {
    WeldaLor.GetInfoLongLongLongString _result = new WeldaLor.GetInfoLongLongLongString();
    // CDR carries no field names, so fields are read strictly in write order; reading string1
    // first would misread the long bytes.
    _result.long1 = _impl.read_long ();
    _result.long2 = _impl.read_long ();
    _result.long3 = _impl.read_long ();
    _result.string1 = _impl.read_string ();
    return _result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream _impl, GetInfoLongLongLongString _value)
  {
    _impl.write_long (_value.long1);
    _impl.write_long (_value.long2);
    _impl.write_long (_value.long3);
    _impl.write_string (_value.string1);
  }
}
