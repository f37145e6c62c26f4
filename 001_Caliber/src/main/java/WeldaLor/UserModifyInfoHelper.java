/*
 * Marshals UserModifyInfo for CORBA. write emits the field id through eUserFieldsHelper and then
 * the Any with write_any, and read consumes them in that order into a new instance. insert and
 * extract pair this with a Holder. type() lazily builds a struct TypeCode whose second member uses
 * the primitive any kind, cached under double-checked locking.
 */
package WeldaLor;

public final class UserModifyInfoHelper
{
  private static String  _id = "IDL:WeldaLor/UserModifyInfo:1.0";
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static boolean __active = false;

  public static void insert (org.omg.CORBA.Any a, WeldaLor.UserModifyInfo that)
  {
    a.insert_Streamable (new WeldaLor.UserModifyInfoHolder (that));
  }

  public static WeldaLor.UserModifyInfo extract (org.omg.CORBA.Any a)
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
          // Guards against re-entry while building: a nested call returns a recursive TypeCode for
          // this repository id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init ().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = WeldaLor.eUserFieldsHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "field_id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_any);
          _members0[1] = new org.omg.CORBA.StructMember (
            "new_value",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (WeldaLor.UserModifyInfoHelper.id (), "UserModifyInfo", _members0);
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

  public static WeldaLor.UserModifyInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.UserModifyInfo value = new WeldaLor.UserModifyInfo ();
    value.field_id = WeldaLor.eUserFieldsHelper.read (istream);
    // The Any carries its own TypeCode on the wire, so new_value is decoded without knowing which
    // field it belongs to.
    value.new_value = istream.read_any ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.UserModifyInfo value)
  {
    WeldaLor.eUserFieldsHelper.write (ostream, value.field_id);
    ostream.write_any (value.new_value);
  }

}
