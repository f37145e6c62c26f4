/*
 * Marshals ModifySecurityProfileInfo to and from CORBA streams and Anys and builds its struct
 * TypeCode. read and write handle the two fields in the same fixed order, the enum first and then
 * the Any, and the member list in type() follows that order. insert wraps the value in a Holder,
 * and extract decodes it from the Any's input stream.
 */
package WeldaLor;

public final class ModifySecurityProfileInfoHelper
{
  private static String  _id = "IDL:WeldaLor/ModifySecurityProfileInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, WeldaLor.ModifySecurityProfileInfo that)
  {
    a.insert_Streamable (new WeldaLor.ModifySecurityProfileInfoHolder (that));
  }

  public static WeldaLor.ModifySecurityProfileInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Builds the TypeCode once and caches it. After the first build, the outer null check returns
    // without taking the lock, and the volatile field makes the finished object visible to other
    // threads.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // __active is true only while this thread is building below. If a member's helper calls
          // back in, it gets a recursive placeholder by repository id instead of looping, and that
          // placeholder is not cached.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = WeldaLor.eSecurityProfileFieldsHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "field_id",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_any);
          _members0[1] = new org.omg.CORBA.StructMember (
            "new_value",
            _tcOf_members0,
            null);
          __typeCode = _orb().create_struct_tc (WeldaLor.ModifySecurityProfileInfoHelper.id (), "ModifySecurityProfileInfo", _members0);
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

  public static WeldaLor.ModifySecurityProfileInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.ModifySecurityProfileInfo value = new WeldaLor.ModifySecurityProfileInfo ();
    value.field_id = WeldaLor.eSecurityProfileFieldsHelper.read (istream);
    value.new_value = istream.read_any ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.ModifySecurityProfileInfo value)
  {
    WeldaLor.eSecurityProfileFieldsHelper.write (ostream, value.field_id);
    ostream.write_any (value.new_value);
  }

  //
  // ORB utility method
  //
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
}
