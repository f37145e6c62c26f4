/*
 * Defines nineteen user-field codes, numbered 0 through 18, as a class with exactly one shared
 * instance per code. Each constant's constructor stores its instance in a static array at the
 * index equal to its code. from_int reads that array, so the same object comes back for a given
 * code. value returns the integer that the helpers put on the wire.
 */
package WeldaLor;

//
// IDL:WeldaLor/eUserFields_v71:1.0
//
final public class eUserFields_v71 implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The integer code of this instance, which is also its slot in __array.
   */
  private        int __value;
  /**
   * from_int accepts codes 0 to __size - 1, so with 19 the valid range is 0..18; a new constant
   * with code 19 would throw ArrayIndexOutOfBoundsException during class initialization unless
   * this is raised.
   */
  private static int __size = 19;
  /**
   * This must be declared above the constants: static fields are initialized in textual order, and
   * every constructor below stores into this array, so the array would otherwise still be null
   * when the first constructor runs.
   */
  private static eUserFields_v71[] __array = new eUserFields_v71 [__size];

  /**
   * Each code is defined twice, as an int constant usable in switch labels and as the instance
   * built from that int; the two must agree, because the int becomes the array slot.
   */
  public static final int _USER_USER_ID_STRING_v71 = 0;
  public static final eUserFields_v71 USER_USER_ID_STRING_v71 = new eUserFields_v71 (_USER_USER_ID_STRING_v71);
  public static final int _USER_FIRST_NAME_STRING_v71 = 1;
  public static final eUserFields_v71 USER_FIRST_NAME_STRING_v71 = new eUserFields_v71 (_USER_FIRST_NAME_STRING_v71);
  public static final int _USER_LAST_NAME_STRING_v71 = 2;
  public static final eUserFields_v71 USER_LAST_NAME_STRING_v71 = new eUserFields_v71 (_USER_LAST_NAME_STRING_v71);
  public static final int _USER_EMAIL_ADDR_STRING_v71 = 3;
  public static final eUserFields_v71 USER_EMAIL_ADDR_STRING_v71 = new eUserFields_v71 (_USER_EMAIL_ADDR_STRING_v71);
  public static final int _USER_LOCATION_STRING_v71 = 4;
  public static final eUserFields_v71 USER_LOCATION_STRING_v71 = new eUserFields_v71 (_USER_LOCATION_STRING_v71);
  public static final int _USER_PHONE_NUM_STRING_v71 = 5;
  public static final eUserFields_v71 USER_PHONE_NUM_STRING_v71 = new eUserFields_v71 (_USER_PHONE_NUM_STRING_v71);
  public static final int _USER_FAX_NUM_STRING_v71 = 6;
  public static final eUserFields_v71 USER_FAX_NUM_STRING_v71 = new eUserFields_v71 (_USER_FAX_NUM_STRING_v71);
  public static final int _USER_PAGER_NUM_STRING_v71 = 7;
  public static final eUserFields_v71 USER_PAGER_NUM_STRING_v71 = new eUserFields_v71 (_USER_PAGER_NUM_STRING_v71);
  public static final int _USER_PASSWORD_STRING_v71 = 8;
  public static final eUserFields_v71 USER_PASSWORD_STRING_v71 = new eUserFields_v71 (_USER_PASSWORD_STRING_v71);
  public static final int _USER_DEPARTMENT_LONG_v71 = 9;
  public static final eUserFields_v71 USER_DEPARTMENT_LONG_v71 = new eUserFields_v71 (_USER_DEPARTMENT_LONG_v71);
  public static final int _USER_ADDED_GROUP_LONG_v71 = 10;
  public static final eUserFields_v71 USER_ADDED_GROUP_LONG_v71 = new eUserFields_v71 (_USER_ADDED_GROUP_LONG_v71);
  public static final int _USER_DELETED_GROUP_LONG_v71 = 11;
  public static final eUserFields_v71 USER_DELETED_GROUP_LONG_v71 = new eUserFields_v71 (_USER_DELETED_GROUP_LONG_v71);
  public static final int _USER_MUST_CHANGE_PASSWORD_BOOLEAN_v71 = 12;
  public static final eUserFields_v71 USER_MUST_CHANGE_PASSWORD_BOOLEAN_v71 = new eUserFields_v71 (_USER_MUST_CHANGE_PASSWORD_BOOLEAN_v71);
  public static final int _USER_CAN_NOT_CHANGE_PASSWORD_BOOLEAN_v71 = 13;
  public static final eUserFields_v71 USER_CAN_NOT_CHANGE_PASSWORD_BOOLEAN_v71 = new eUserFields_v71 (_USER_CAN_NOT_CHANGE_PASSWORD_BOOLEAN_v71);
  public static final int _USER_PASSWORD_NEVER_EXPIRES_BOOLEAN_v71 = 14;
  public static final eUserFields_v71 USER_PASSWORD_NEVER_EXPIRES_BOOLEAN_v71 = new eUserFields_v71 (_USER_PASSWORD_NEVER_EXPIRES_BOOLEAN_v71);
  public static final int _USER_ACCOUNT_DISABLED_BOOLEAN_v71 = 15;
  public static final eUserFields_v71 USER_ACCOUNT_DISABLED_BOOLEAN_v71 = new eUserFields_v71 (_USER_ACCOUNT_DISABLED_BOOLEAN_v71);
  public static final int _USER_TITLE_v71 = 16;
  public static final eUserFields_v71 USER_TITLE_v71 = new eUserFields_v71 (_USER_TITLE_v71);
  public static final int _USER_CAN_MODIFY_BASELINES_v71 = 17;
  public static final eUserFields_v71 USER_CAN_MODIFY_BASELINES_v71 = new eUserFields_v71 (_USER_CAN_MODIFY_BASELINES_v71);
  /**
   * This final code takes slot 18, the last index of an array of size 19.
   */
  public static final int _USER_LICENSE_ASSIGNMENT = 18;
  public static final eUserFields_v71 USER_LICENSE_ASSIGNMENT = new eUserFields_v71 (_USER_LICENSE_ASSIGNMENT);
  public int value ()
  {
    return __value;
  }
  /**
   * Example: from_int(5) returns USER_PHONE_NUM_STRING_v71, while from_int(19) or from_int(-1)
   * fails the range check and throws BAD_PARAM.
   */
  public static eUserFields_v71 from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }
  /**
   * Registers this instance under its code; a second instance built with the same code would
   * overwrite the slot, and from_int would then return the newer object.
   */
  protected eUserFields_v71 (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eUserFields_v71
