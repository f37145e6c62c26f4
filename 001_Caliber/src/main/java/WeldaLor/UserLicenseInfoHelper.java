/*
 * Marshals UserLicenseInfo to and from CORBA streams and Any values, and supplies its struct
 * TypeCode. write sends user_id as a long, followed by the enum written by eLicenseTypeHelper.
 * read rebuilds a fresh instance in that same order. insert routes through a Holder whose _write
 * lands back in write.
 */
package WeldaLor;

public final class UserLicenseInfoHelper
{
  private static String  _id = "IDL:WeldaLor/UserLicenseInfo:1.0";
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static boolean __active = false;

  public static void insert (org.omg.CORBA.Any a, WeldaLor.UserLicenseInfo that)
  {
    a.insert_Streamable (new WeldaLor.UserLicenseInfoHolder (that));
  }

  public static WeldaLor.UserLicenseInfo extract (org.omg.CORBA.Any a)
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
          // __active marks a build in progress, so a re-entrant call during construction gets a
          // recursive TypeCode by repository id rather than looping.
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
          _tcOf_members0 = WeldaLor.eLicenseTypeHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "license_type",
            _tcOf_members0,
            null);
          // The TypeCode is published to the volatile field only after both members are filled, so
          // unsynchronized readers never see a partial one.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (WeldaLor.UserLicenseInfoHelper.id (), "UserLicenseInfo", _members0);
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

  public static WeldaLor.UserLicenseInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.UserLicenseInfo value = new WeldaLor.UserLicenseInfo ();
    value.user_id = istream.read_long ();
    value.license_type = WeldaLor.eLicenseTypeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.UserLicenseInfo value)
  {
    ostream.write_long (value.user_id);
    WeldaLor.eLicenseTypeHelper.write (ostream, value.license_type);
  }

}
