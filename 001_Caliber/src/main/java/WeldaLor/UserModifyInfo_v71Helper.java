/*
 * Marshals UserModifyInfo_v71 and builds its struct TypeCode, mirroring UserModifyInfoHelper
 * except that the field id goes through eUserFields_v71Helper and the repository id differs. Both
 * write and read move the enum first and the Any second. extract reads from the Any's input
 * stream, and insert goes through UserModifyInfo_v71Holder. type() creates the TypeCode once,
 * under a lock on the TypeCode class, and caches it in a volatile field.
 */
package WeldaLor;

public final class UserModifyInfo_v71Helper
{
  private static String  _id = "IDL:WeldaLor/UserModifyInfo_v71:1.0";
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static boolean __active = false;

  public static void insert (org.omg.CORBA.Any a, WeldaLor.UserModifyInfo_v71 that)
  {
    a.insert_Streamable (new WeldaLor.UserModifyInfo_v71Holder (that));
  }

  public static WeldaLor.UserModifyInfo_v71 extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A re-entrant call made while this TypeCode is under construction receives a recursive
          // reference by repository id, rather than recursing.
          if (__active)
          {
            return org.omg.CORBA.ORB.init ().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = WeldaLor.eUserFields_v71Helper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "field_id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_any);
          _members0[1] = new org.omg.CORBA.StructMember (
            "new_value",
            _tcOf_members0,
            null);
          // Both the struct name and the id from id() feed create_struct_tc, so changing _id
          // changes what peers see as this type's identity.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (WeldaLor.UserModifyInfo_v71Helper.id (), "UserModifyInfo_v71", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static WeldaLor.UserModifyInfo_v71 read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.UserModifyInfo_v71 value = new WeldaLor.UserModifyInfo_v71 ();
    value.field_id = WeldaLor.eUserFields_v71Helper.read (istream);
    value.new_value = istream.read_any ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.UserModifyInfo_v71 value)
  {
    WeldaLor.eUserFields_v71Helper.write (ostream, value.field_id);
    ostream.write_any (value.new_value);
  }

}
