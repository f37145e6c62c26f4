/*
 * Plain data holder pairing a user id with a license type enum value; license_type starts null
 * until it is assigned.
 */
package WeldaLor;

public final class UserLicenseInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int user_id = 0;
  public WeldaLor.eLicenseType license_type = null;

  public UserLicenseInfo ()
  {
  } // ctor

  public UserLicenseInfo (int _user_id, WeldaLor.eLicenseType _license_type)
  {
    user_id = _user_id;
    license_type = _license_type;
  } // ctor

} // class UserLicenseInfo
