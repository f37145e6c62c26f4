/*
 * Represents an IDL enum of eighteen user field codes, 0 to 17, as a closed set of shared
 * instances, in the same pattern as the other field enums here. Each int constant is the code
 * carried on the wire, and each static instance wraps one code. from_int maps a code back to its
 * instance, so a value decoded from a stream is the same object as the matching constant.
 */
package WeldaLor;

/**
 * IDL enum identifying the fields of a user.
 */
public final class eUserFields
  implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Holds the code given to the constructor; there is no setter, so it never changes after
   * construction.
   */
  private        int __value;
  
  /**
   * Codes run without gaps from 0. A new field would take code 18 and needs both a new instance
   * and a new case in from_int.
   */
  public static final int _USER_USER_ID_STRING = 0;
  public static final int _USER_FIRST_NAME_STRING = 1;
  public static final int _USER_LAST_NAME_STRING = 2;
  public static final int _USER_EMAIL_ADDR_STRING = 3;
  public static final int _USER_LOCATION_STRING = 4;
  public static final int _USER_PHONE_NUM_STRING = 5;
  public static final int _USER_FAX_NUM_STRING = 6;
  public static final int _USER_PAGER_NUM_STRING = 7;
  public static final int _USER_PASSWORD_STRING = 8;
  public static final int _USER_DEPARTMENT_LONG = 9;
  public static final int _USER_ADDED_GROUP_LONG = 10;
  public static final int _USER_DELETED_GROUP_LONG = 11;
  public static final int _USER_MUST_CHANGE_PASSWORD_BOOLEAN = 12;
  public static final int _USER_CAN_NOT_CHANGE_PASSWORD_BOOLEAN = 13;
  public static final int _USER_PASSWORD_NEVER_EXPIRES_BOOLEAN = 14;
  public static final int _USER_ACCOUNT_DISABLED_BOOLEAN = 15;
  public static final int _USER_TITLE = 16;
  public static final int _USER_CAN_MODIFY_BASELINES = 17;
  
  /**
   * Each instance is created once, during class initialization, so a value returned by from_int
   * can be compared with these constants using ==.
   */
  public static final eUserFields USER_USER_ID_STRING = new eUserFields(_USER_USER_ID_STRING);
  public static final eUserFields USER_FIRST_NAME_STRING = new eUserFields(_USER_FIRST_NAME_STRING);
  public static final eUserFields USER_LAST_NAME_STRING = new eUserFields(_USER_LAST_NAME_STRING);
  public static final eUserFields USER_EMAIL_ADDR_STRING = new eUserFields(_USER_EMAIL_ADDR_STRING);
  public static final eUserFields USER_LOCATION_STRING = new eUserFields(_USER_LOCATION_STRING);
  public static final eUserFields USER_PHONE_NUM_STRING = new eUserFields(_USER_PHONE_NUM_STRING);
  public static final eUserFields USER_FAX_NUM_STRING = new eUserFields(_USER_FAX_NUM_STRING);
  public static final eUserFields USER_PAGER_NUM_STRING = new eUserFields(_USER_PAGER_NUM_STRING);
  public static final eUserFields USER_PASSWORD_STRING = new eUserFields(_USER_PASSWORD_STRING);
  public static final eUserFields USER_DEPARTMENT_LONG = new eUserFields(_USER_DEPARTMENT_LONG);
  public static final eUserFields USER_ADDED_GROUP_LONG = new eUserFields(_USER_ADDED_GROUP_LONG);
  public static final eUserFields USER_DELETED_GROUP_LONG = new eUserFields(_USER_DELETED_GROUP_LONG);
  public static final eUserFields USER_MUST_CHANGE_PASSWORD_BOOLEAN = new eUserFields(_USER_MUST_CHANGE_PASSWORD_BOOLEAN);
  public static final eUserFields USER_CAN_NOT_CHANGE_PASSWORD_BOOLEAN = new eUserFields(_USER_CAN_NOT_CHANGE_PASSWORD_BOOLEAN);
  public static final eUserFields USER_PASSWORD_NEVER_EXPIRES_BOOLEAN = new eUserFields(_USER_PASSWORD_NEVER_EXPIRES_BOOLEAN);
  public static final eUserFields USER_ACCOUNT_DISABLED_BOOLEAN = new eUserFields(_USER_ACCOUNT_DISABLED_BOOLEAN);
  public static final eUserFields USER_TITLE = new eUserFields(_USER_TITLE);
  public static final eUserFields USER_CAN_MODIFY_BASELINES = new eUserFields(_USER_CAN_MODIFY_BASELINES);

  /**
   * Returns the int code, for example 9 for USER_DEPARTMENT_LONG; from_int turns that code back
   * into the same instance.
   */
  public int value()
  {
    return __value;
  }

  /**
   * Looks the code up in a switch over the int constants and returns the matching static instance
   * instead of a new object; for example, from_int(17) gives USER_CAN_MODIFY_BASELINES.
   */
  public static eUserFields from_int(int value)
  {
    switch (value)
    {
      case _USER_USER_ID_STRING: return USER_USER_ID_STRING;
      case _USER_FIRST_NAME_STRING: return USER_FIRST_NAME_STRING;
      case _USER_LAST_NAME_STRING: return USER_LAST_NAME_STRING;
      case _USER_EMAIL_ADDR_STRING: return USER_EMAIL_ADDR_STRING;
      case _USER_LOCATION_STRING: return USER_LOCATION_STRING;
      case _USER_PHONE_NUM_STRING: return USER_PHONE_NUM_STRING;
      case _USER_FAX_NUM_STRING: return USER_FAX_NUM_STRING;
      case _USER_PAGER_NUM_STRING: return USER_PAGER_NUM_STRING;
      case _USER_PASSWORD_STRING: return USER_PASSWORD_STRING;
      case _USER_DEPARTMENT_LONG: return USER_DEPARTMENT_LONG;
      case _USER_ADDED_GROUP_LONG: return USER_ADDED_GROUP_LONG;
      case _USER_DELETED_GROUP_LONG: return USER_DELETED_GROUP_LONG;
      case _USER_MUST_CHANGE_PASSWORD_BOOLEAN: return USER_MUST_CHANGE_PASSWORD_BOOLEAN;
      case _USER_CAN_NOT_CHANGE_PASSWORD_BOOLEAN: return USER_CAN_NOT_CHANGE_PASSWORD_BOOLEAN;
      case _USER_PASSWORD_NEVER_EXPIRES_BOOLEAN: return USER_PASSWORD_NEVER_EXPIRES_BOOLEAN;
      case _USER_ACCOUNT_DISABLED_BOOLEAN: return USER_ACCOUNT_DISABLED_BOOLEAN;
      case _USER_TITLE: return USER_TITLE;
      case _USER_CAN_MODIFY_BASELINES: return USER_CAN_MODIFY_BASELINES;
      // Codes outside 0 to 17, such as 18 or a negative number, raise BAD_PARAM, so a caller never
      // receives null.
      default: throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  /**
   * The constructor is protected in a final class, so only code in this package can call it;
   * outside the package, the public constants are the only instances available.
   */
  protected eUserFields(int value)
  {
    __value = value;
  }
}
