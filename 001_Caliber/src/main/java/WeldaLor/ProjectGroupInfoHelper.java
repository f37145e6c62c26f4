/*
 * Marshals ProjectGroupInfo over CORBA streams and Anys and supplies its struct TypeCode. On the
 * wire, group_id comes first, then the members sequence, the notifications struct and the security
 * profile sequence, and each nested value is handled by its own helper. read, write and the member
 * list in type() must keep that same order. insert goes through ProjectGroupInfoHolder, and
 * extract reads back from the Any's stream.
 */
package WeldaLor;

public final class ProjectGroupInfoHelper
{
  private static String  _id = "IDL:WeldaLor/ProjectGroupInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, WeldaLor.ProjectGroupInfo that)
  {
    a.insert_Streamable (new WeldaLor.ProjectGroupInfoHolder (that));
  }

  public static WeldaLor.ProjectGroupInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Built once under the TypeCode.class lock and cached in the volatile field. The nested helpers'
   * type() calls run while the lock is held, which works because the lock is re-entrant for the
   * same thread.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A re-entrant call during the build gets a recursive TypeCode by repository id; it is
          // returned but not cached.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "group_id",
            _tcOf_members0,
            null);
          _tcOf_members0 = WeldaLor.seqOfUserIdHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "members",
            _tcOf_members0,
            null);
          _tcOf_members0 = WeldaLor.EmailNotificationsHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "notifications",
            _tcOf_members0,
            null);
          _tcOf_members0 = WeldaLor.seqOfSecurityPackageIdHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "security_profiles",
            _tcOf_members0,
            null);
          __typeCode = _orb().create_struct_tc (WeldaLor.ProjectGroupInfoHelper.id (), "ProjectGroupInfo", _members0);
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

  public static WeldaLor.ProjectGroupInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    WeldaLor.ProjectGroupInfo value = new WeldaLor.ProjectGroupInfo ();
    value.group_id = istream.read_long ();
    value.members = WeldaLor.seqOfUserIdHelper.read (istream);
    value.notifications = WeldaLor.EmailNotificationsHelper.read (istream);
    value.security_profiles = WeldaLor.seqOfSecurityPackageIdHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.ProjectGroupInfo value)
  {
    ostream.write_long (value.group_id);
    WeldaLor.seqOfUserIdHelper.write (ostream, value.members);
    // This check runs after group_id and members are already on the stream, so when notifications
    // is null and BAD_PARAM is thrown, a partial struct is left in the output.
    if (value.notifications == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    WeldaLor.EmailNotificationsHelper.write (ostream, value.notifications);
    WeldaLor.seqOfSecurityPackageIdHelper.write (ostream, value.security_profiles);
  }

  //
  // ORB utility method
  //
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
}
