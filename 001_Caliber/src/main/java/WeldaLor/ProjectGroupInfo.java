/*
 * Describes a project group by its numeric id, with its member ids and security profile ids held
 * as int arrays, and its email notification settings.
 */
package WeldaLor;

public final class ProjectGroupInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int group_id = 0;
  public int[] members = null;
  public WeldaLor.EmailNotifications notifications = null;
  public int[] security_profiles = null;

  public ProjectGroupInfo ()
  {
  } // ctor

  public ProjectGroupInfo (int _group_id, int[] _members, WeldaLor.EmailNotifications _notifications, int[] _security_profiles)
  {
    group_id = _group_id;
    members = _members;
    notifications = _notifications;
    security_profiles = _security_profiles;
  } // ctor

} // class ProjectGroupInfo
