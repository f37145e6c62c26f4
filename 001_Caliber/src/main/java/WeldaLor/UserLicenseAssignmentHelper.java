/*
 * Converts UserLicenseAssignment values to and from CORBA streams and Any containers, and builds
 * its struct TypeCode once, on demand. insert wraps the value in a Holder whose _write calls back
 * into write. extract and read decode the fields in the same order write emits them: user_id as a
 * long, then the license sequence through its own helper. type() caches the TypeCode in a volatile
 * field under double-checked locking.
 */
package WeldaLor;

public final class UserLicenseAssignmentHelper
{
  private static String  _id = "IDL:WeldaLor/UserLicenseAssignment:1.0";
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static boolean __active = false;

  public static void insert (org.omg.CORBA.Any a, WeldaLor.UserLicenseAssignment that)
  {
    a.insert_Streamable (new WeldaLor.UserLicenseAssignmentHolder (that));
  }

  public static WeldaLor.UserLicenseAssignment extract (org.omg.CORBA.Any a)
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
          // If type() is re-entered while this TypeCode is still being built, it returns a
          // recursive TypeCode that refers to the repository id, instead of recursing forever.
          if (__active)
          {
            return org.omg.CORBA.ORB.init ().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "user_id",
            _tcOf_members0,
            null);
          _tcOf_members0 = WeldaLor.seqOfAssignedLicenseInfoHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "licenseInfo_",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (WeldaLor.UserLicenseAssignmentHelper.id (), "UserLicenseAssignment", _members0);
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

  public static WeldaLor.UserLicenseAssignment read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.UserLicenseAssignment value = new WeldaLor.UserLicenseAssignment ();
    // Field order must match write exactly; swapping these reads would misalign every later value
    // in the stream.
    value.user_id = istream.read_long ();
    value.licenseInfo_ = WeldaLor.seqOfAssignedLicenseInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.UserLicenseAssignment value)
  {
    ostream.write_long (value.user_id);
    WeldaLor.seqOfAssignedLicenseInfoHelper.write (ostream, value.licenseInfo_);
  }

}
