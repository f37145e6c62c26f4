/*
 * Converts eUserFields values to and from CORBA streams and Any containers, sending each value as
 * one CORBA long that holds its integer code. insert and extract go through write and read, and
 * insert also attaches the enum TypeCode that type builds once and then reuses.
 */
package WeldaLor;

final public class eUserFieldsHelper
{
  private static String  _id = "IDL:WeldaLor/eUserFields:1.0";

  public static void insert (org.omg.CORBA.Any a, WeldaLor.eUserFields that)
  {
    // The value is first written to a scratch stream that the Any creates; read_value then loads
    // those bytes back into the Any along with the TypeCode, so the Any holds both the data and
    // its type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static WeldaLor.eUserFields extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;

  public static org.omg.CORBA.TypeCode type ()
  {
    // The volatile field lets callers skip the lock once the TypeCode exists; the second null
    // check stops two threads that both saw null from building it twice.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Order matters: the name at index i labels code i in the TypeCode.
          String[] _members0 = {"USER_USER_ID_STRING", "USER_FIRST_NAME_STRING", "USER_LAST_NAME_STRING",
            "USER_EMAIL_ADDR_STRING", "USER_LOCATION_STRING", "USER_PHONE_NUM_STRING",
            "USER_FAX_NUM_STRING", "USER_PAGER_NUM_STRING", "USER_PASSWORD_STRING",
            "USER_DEPARTMENT_LONG", "USER_ADDED_GROUP_LONG", "USER_DELETED_GROUP_LONG",
            "USER_MUST_CHANGE_PASSWORD_BOOLEAN", "USER_CAN_NOT_CHANGE_PASSWORD_BOOLEAN",
            "USER_PASSWORD_NEVER_EXPIRES_BOOLEAN", "USER_ACCOUNT_DISABLED_BOOLEAN", "USER_TITLE",
            "USER_CAN_MODIFY_BASELINES"};
          __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (WeldaLor.eUserFieldsHelper.id (),"eUserFields",_members0);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static WeldaLor.eUserFields read (org.omg.CORBA.portable.InputStream istream)
  {
    return WeldaLor.eUserFields.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WeldaLor.eUserFields value)
  {
    if (value == null)
    {
      // A null value is rejected before anything reaches the stream.
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    }
    ostream.write_long (value.value ());
  }

}
