/*
 * Serializes GetInfoLongString as a 32-bit long followed by a string, and reads it back in that
 * order. Helper code and GetInfoLongStringHolder feed each other: insert wraps the value in the
 * Holder, and the Holder calls back into read and write. type() creates the two-member struct
 * TypeCode once, under the lock shared with the other helpers, and reuses it afterwards.
 */
package WeldaLor;

final public class GetInfoLongStringHelper
{
  public static void insert (org.omg.CORBA.Any any, WeldaLor.GetInfoLongString s)
  {
    any.insert_Streamable(new WeldaLor.GetInfoLongStringHolder(s));
  }
  public static WeldaLor.GetInfoLongString extract (org.omg.CORBA.Any any)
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
   * Fast path returns the cached TypeCode without locking. Only the first callers contend for the
   * lock, and only one of them builds.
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
          // Two members: long1 as tk_long (Java int) and string1 as tk_string. This must stay in
          // step with read and write.
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
          _members[0] = new org.omg.CORBA.StructMember ("long1", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
          _members[1] = new org.omg.CORBA.StructMember ("string1", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string), null);
          _type = org.omg.CORBA.ORB.init().create_struct_tc(WeldaLor.GetInfoLongStringHelper.id(), "GetInfoLongString", _members);
          _initing = false;
        }
      }
    }

    return _type;
  }
  public static String id ()
  {
    return "IDL:WeldaLor/GetInfoLongString:1.0";
  }
  public static WeldaLor.GetInfoLongString read (org.omg.CORBA.portable.InputStream _impl)
  {
    WeldaLor.GetInfoLongString _result = new WeldaLor.GetInfoLongString();
    // Positional read: long1 takes the first four CDR bytes of the struct, then string1 follows.
    _result.long1 = _impl.read_long ();
    _result.string1 = _impl.read_string ();
    return _result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream _impl, GetInfoLongString _value)
  {
    _impl.write_long (_value.long1);
    _impl.write_string (_value.string1);
  }
}
