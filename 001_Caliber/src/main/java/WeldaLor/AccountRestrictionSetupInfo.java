/*
 * Plain data struct that getAccountRestrictionInfo returns; every field is public and mutable,
 * starts at zero and is set only by assignment, with no range checks.
 */
package WeldaLor;

/**
 * The server's password and login-failure rules.
 */
public final class AccountRestrictionSetupInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short maximum_password_age = (short)0;
  public short minimum_password_age = (short)0;
  public short minimum_password_length = (short)0;
  public short password_uniqueness = (short)0;
  public short days_to_warn_of_password_expiration = (short)0;
  public short userLoginFailureLimit = (short)0;
  /**
   * The only int field; the others are shorts, so each of them holds at most 32767.
   */
  public int userLoginFailurePeriod = 0;

  public AccountRestrictionSetupInfo ()
  {
  } // ctor

  /**
   * Assigns the seven values with no validation; argument order matches field order.
   */
  public AccountRestrictionSetupInfo (short _maximum_password_age, short _minimum_password_age, short _minimum_password_length, short _password_uniqueness, short _days_to_warn_of_password_expiration, short _userLoginFailureLimit, int _userLoginFailurePeriod)
  {
    maximum_password_age = _maximum_password_age;
    minimum_password_age = _minimum_password_age;
    minimum_password_length = _minimum_password_length;
    password_uniqueness = _password_uniqueness;
    days_to_warn_of_password_expiration = _days_to_warn_of_password_expiration;
    userLoginFailureLimit = _userLoginFailureLimit;
    userLoginFailurePeriod = _userLoginFailurePeriod;
  } // ctor

} // class AccountRestrictionSetupInfo
