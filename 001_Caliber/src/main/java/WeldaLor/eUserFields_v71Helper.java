/*
 * Converts eUserFields_v71 values to and from CORBA streams and Any containers, writing each value
 * as a CORBA long holding its code and rebuilding it on read through eUserFields_v71.from_int.
 * type lazily creates one enum TypeCode, which insert attaches to the Any.
 */
package WeldaLor;

final public class eUserFields_v71Helper
{
  private static String  _id = "IDL:WeldaLor/eUserFields_v71:1.0";

  public static void insert (org.omg.CORBA.Any a, WeldaLor.eUserFields_v71 that)
  {
    // Writes into a stream the Any creates, then read_value loads those bytes back into the Any
    // together with the enum TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static WeldaLor.eUserFields_v71 extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;

  public static org.omg.CORBA.TypeCode type ()
  {
    // Double-checked creation; the lock is on TypeCode.class, which the other helpers in this
    // package also lock.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Nineteen names in code order, so USER_LICENSE_ASSIGNMENT at position 18 labels code
          // 18.
          String[] _members0 = {"USER_USER_ID_STRING_v71", "USER_FIRST_NAME_STRING_v71",
            "USER_LAST_NAME_STRING_v71", "USER_EMAIL_ADDR_STRING_v71", "USER_LOCATION_STRING_v71",
            "USER_PHONE_NUM_STRING_v71", "USER_FAX_NUM_STRING_v71", "USER_PAGER_NUM_STRING_v71",
            "USER_PASSWORD_STRING_v71", "USER_DEPARTMENT_LONG_v71", "USER_ADDED_GROUP_LONG_v71",
            "USER_DELETED_GROUP_LONG_v71", "USER_MUST_CHANGE_PASSWORD_BOOLEAN_v71",
            "USER_CAN_NOT_CHANGE_PASSWORD_BOOLEAN_v71", "USER_PASSWORD_NEVER_EXPIRES_BOOLEAN_v71",
            "USER_ACCOUNT_DISABLED_BOOLEAN_v71", "USER_TITLE_v71", "USER_CAN_MODIFY_BASELINES_v71",
            "USER_LICENSE_ASSIGNMENT"};
          __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (WeldaLor.eUserFields_v71Helper.id (),"eUserFields_v71",_members0);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static WeldaLor.eUserFields_v71 read (org.omg.CORBA.portable.InputStream istream)
  {
    // A long outside 0..18 makes from_int throw BAD_PARAM, so a bad wire value fails here.
    return WeldaLor.eUserFields_v71.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.eUserFields_v71 value)
  {
    if (value == null)
    {
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    }
    ostream.write_long (value.value ());
  }

}
