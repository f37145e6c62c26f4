/*
 * Plain data holder pairing a user id with an array of assigned license entries; its Helper class
 * marshals it field by field.
 */
package WeldaLor;

public final class UserLicenseAssignment implements org.omg.CORBA.portable.IDLEntity
{
  public int user_id = 0;
  public WeldaLor.AssignedLicenseInfo licenseInfo_[] = null;

  public UserLicenseAssignment ()
  {
  } // ctor

  public UserLicenseAssignment (int _user_id, WeldaLor.AssignedLicenseInfo[] _licenseInfo_)
  {
    user_id = _user_id;
    licenseInfo_ = _licenseInfo_;
  } // ctor

} // class UserLicenseAssignment
