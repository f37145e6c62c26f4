/*
 * Defines a six-member CORBA enumeration as a final class that holds one shared constant per
 * member. Each constant carries a fixed integer from 0 to 5. value() yields that integer for the
 * wire, and from_int turns a received integer back into the matching shared constant.
 */
package CybeTo;

public final class eProjectFields implements org.omg.CORBA.portable.IDLEntity
{

  /**
   * The integers run 0 through 5 with no gaps, matching each name's position in the list that
   * eProjectFieldsHelper.type() passes to create_enum_tc.
   */
  public static final int _PROJECT_DELETED_REQUIREMENT_TYPE_LONG = 0;
  public static final int _PROJECT_ADDED_REQUIREMENT_TYPE_LONG = 1;

  public static final int _PROJECT_SECURITY_DISABLED_BOOLEAN = 2;
  public static final int _PROJECT_REQUIREMENT_TYPE_DESCRIPTION_DESCRIPTIONCHANGE = 3;
  public static final int _PROJECT_NEW_SLAVES_ALLOWED_BOOLEAN = 4;
  public static final int _PROJECT_NEW_MASTER_RELATIONSHIPS_ALLOWED_BOOLEAN = 5;
  /**
   * One instance per member; from_int returns these same objects, so members can be compared with
   * ==.
   */
  public static final CybeTo.eProjectFields PROJECT_DELETED_REQUIREMENT_TYPE_LONG = new CybeTo.eProjectFields (_PROJECT_DELETED_REQUIREMENT_TYPE_LONG);
  public static final CybeTo.eProjectFields PROJECT_ADDED_REQUIREMENT_TYPE_LONG = new CybeTo.eProjectFields (_PROJECT_ADDED_REQUIREMENT_TYPE_LONG);
  public static final CybeTo.eProjectFields PROJECT_SECURITY_DISABLED_BOOLEAN = new CybeTo.eProjectFields (_PROJECT_SECURITY_DISABLED_BOOLEAN);
  public static final CybeTo.eProjectFields PROJECT_REQUIREMENT_TYPE_DESCRIPTION_DESCRIPTIONCHANGE = new CybeTo.eProjectFields (_PROJECT_REQUIREMENT_TYPE_DESCRIPTION_DESCRIPTIONCHANGE);
  public static final CybeTo.eProjectFields PROJECT_NEW_SLAVES_ALLOWED_BOOLEAN = new CybeTo.eProjectFields (_PROJECT_NEW_SLAVES_ALLOWED_BOOLEAN);
  public static final CybeTo.eProjectFields PROJECT_NEW_MASTER_RELATIONSHIPS_ALLOWED_BOOLEAN = new CybeTo.eProjectFields (_PROJECT_NEW_MASTER_RELATIONSHIPS_ALLOWED_BOOLEAN);
  public int value ()
  {
    return __value;
  }

  /**
   * Looks the integer up in a switch over the six codes; for example, 3 yields
   * PROJECT_REQUIREMENT_TYPE_DESCRIPTION_DESCRIPTIONCHANGE, while 6 or -1 raise BAD_PARAM.
   */
  public static CybeTo.eProjectFields from_int (int value)
  {
    switch (value) {
      case _PROJECT_DELETED_REQUIREMENT_TYPE_LONG:
        return PROJECT_DELETED_REQUIREMENT_TYPE_LONG;
      case _PROJECT_ADDED_REQUIREMENT_TYPE_LONG:
        return PROJECT_ADDED_REQUIREMENT_TYPE_LONG;
      case _PROJECT_SECURITY_DISABLED_BOOLEAN:
        return PROJECT_SECURITY_DISABLED_BOOLEAN;
      case _PROJECT_REQUIREMENT_TYPE_DESCRIPTION_DESCRIPTIONCHANGE:
        return PROJECT_REQUIREMENT_TYPE_DESCRIPTION_DESCRIPTIONCHANGE;
      case _PROJECT_NEW_SLAVES_ALLOWED_BOOLEAN:
        return PROJECT_NEW_SLAVES_ALLOWED_BOOLEAN;
      case _PROJECT_NEW_MASTER_RELATIONSHIPS_ALLOWED_BOOLEAN:
        return PROJECT_NEW_MASTER_RELATIONSHIPS_ALLOWED_BOOLEAN;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  private int __value;
  /**
   * Protected in a final class, so only code in the CybeTo package can add instances beyond the
   * six constants.
   */
  protected eProjectFields (int value)
  {
    __value = value;
  }
}
