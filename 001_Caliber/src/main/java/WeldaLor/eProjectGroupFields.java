/*
 * Models an IDL enum of five project-group field codes, 0 to 4, as a closed set of shared
 * instances. eProjectGroupFieldsHelper.write sends value() as a long, and its read passes the long
 * through from_int to get the matching instance back. Because from_int returns the static
 * instances, decoded values can be compared with ==.
 */
package WeldaLor;

/**
 * IDL enum identifying the fields of a project group.
 */
public final class eProjectGroupFields
  implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The code given to the constructor; there is no setter, so it stays fixed.
   */
  private        int __value;
  
  /**
   * Each code equals the member's position in the name list that eProjectGroupFieldsHelper passes
   * to create_enum_tc, so the two lists must be kept in step.
   */
  public static final int _PROJECT_GROUP_ADDED_MEMBER_LONG = 0;
  public static final int _PROJECT_GROUP_DELETED_MEMBER_LONG = 1;
  public static final int _PROJECT_GROUP_EMAIL_NOTIFICATIONS_STRUCT = 2;
  public static final int _PROJECT_GROUP_ADDED_SECURITY_PROFILE_LONG = 3;
  public static final int _PROJECT_GROUP_DELETED_SECURITY_PROFILE_LONG = 4;
  
  public static final eProjectGroupFields PROJECT_GROUP_ADDED_MEMBER_LONG = new eProjectGroupFields(_PROJECT_GROUP_ADDED_MEMBER_LONG);
  public static final eProjectGroupFields PROJECT_GROUP_DELETED_MEMBER_LONG = new eProjectGroupFields(_PROJECT_GROUP_DELETED_MEMBER_LONG);
  public static final eProjectGroupFields PROJECT_GROUP_EMAIL_NOTIFICATIONS_STRUCT = new eProjectGroupFields(_PROJECT_GROUP_EMAIL_NOTIFICATIONS_STRUCT);
  public static final eProjectGroupFields PROJECT_GROUP_ADDED_SECURITY_PROFILE_LONG = new eProjectGroupFields(_PROJECT_GROUP_ADDED_SECURITY_PROFILE_LONG);
  public static final eProjectGroupFields PROJECT_GROUP_DELETED_SECURITY_PROFILE_LONG = new eProjectGroupFields(_PROJECT_GROUP_DELETED_SECURITY_PROFILE_LONG);
  
  public int value()
  {
    return __value;
  }

  /**
   * from_int(2) yields PROJECT_GROUP_EMAIL_NOTIFICATIONS_STRUCT, while 5 or -1 throws BAD_PARAM.
   */
  public static eProjectGroupFields from_int(int value)
  {
    switch (value)
    {
      case _PROJECT_GROUP_ADDED_MEMBER_LONG: return PROJECT_GROUP_ADDED_MEMBER_LONG;
      case _PROJECT_GROUP_DELETED_MEMBER_LONG: return PROJECT_GROUP_DELETED_MEMBER_LONG;
      case _PROJECT_GROUP_EMAIL_NOTIFICATIONS_STRUCT: return PROJECT_GROUP_EMAIL_NOTIFICATIONS_STRUCT;
      case _PROJECT_GROUP_ADDED_SECURITY_PROFILE_LONG: return PROJECT_GROUP_ADDED_SECURITY_PROFILE_LONG;
      case _PROJECT_GROUP_DELETED_SECURITY_PROFILE_LONG: return PROJECT_GROUP_DELETED_SECURITY_PROFILE_LONG;
      default: throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  protected eProjectGroupFields(int value)
  {
    __value = value;
  }
}
