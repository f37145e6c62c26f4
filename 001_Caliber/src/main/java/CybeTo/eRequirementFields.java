/*
 * Defines a fourteen-member CORBA enumeration as a final class holding one shared constant per
 * member. Each constant carries an integer from 0 to 13. value() exposes that integer for
 * eRequirementFieldsHelper.write, and from_int turns an integer read from a stream back into the
 * same shared constant. Because the integers double as positions in the TypeCode's name list, the
 * numbering, the constants, the switch and the helper's name array must all change together.
 */
package CybeTo;

public final class eRequirementFields implements org.omg.CORBA.portable.IDLEntity
{

  /**
   * The codes run from 0 to 13 without gaps. Putting a new member anywhere but the end would shift
   * every later number, and values already being exchanged would then decode to different members.
   */
  public static final int _REQUIREMENT_NAME_STRING = 0;
  public static final int _REQUIREMENT_DESCRIPTION_NEWDESCRIPTION = 1;
  public static final int _REQUIREMENT_OWNER_LONG = 2;
  public static final int _REQUIREMENT_TEST_DESCRIPTION_STRING = 3;
  public static final int _REQUIREMENT_STATUS_LONG = 4;
  public static final int _REQUIREMENT_PRIORITY_LONG = 5;
  public static final int _REQUIREMENT_NEW_DOCUMENT_REFERENCE_NEWDOCUMENTREFERENCE = 6;
  public static final int _REQUIREMENT_MODIFIED_DOCUMENT_REFERENCE_DOCUMENTREFERENCEMODIFICATION = 7;
  public static final int _REQUIREMENT_DELETED_DOCUMENT_REFERENCE_LONG = 8;
  public static final int _REQUIREMENT_MODIFIED_GROUP_GROUPMODIFICATION = 9;
  public static final int _REQUIREMENT_UDA_CHANGE_UDAVALUE = 10;
  public static final int _REQUIREMENT_NEW_TRACE_ANEWTRACE = 11;
  public static final int _REQUIREMENT_DELETED_TRACE_LONG = 12;
  public static final int _REQUIREMENT_CATEGORY_BOOLEAN = 13;
  /**
   * Each constant is built from its matching integer above; pairing one with the wrong integer
   * would make value() and from_int disagree for that member.
   */
  public static final CybeTo.eRequirementFields REQUIREMENT_NAME_STRING = new CybeTo.eRequirementFields (_REQUIREMENT_NAME_STRING);
  public static final CybeTo.eRequirementFields REQUIREMENT_DESCRIPTION_NEWDESCRIPTION = new CybeTo.eRequirementFields (_REQUIREMENT_DESCRIPTION_NEWDESCRIPTION);
  public static final CybeTo.eRequirementFields REQUIREMENT_OWNER_LONG = new CybeTo.eRequirementFields (_REQUIREMENT_OWNER_LONG);
  public static final CybeTo.eRequirementFields REQUIREMENT_TEST_DESCRIPTION_STRING = new CybeTo.eRequirementFields (_REQUIREMENT_TEST_DESCRIPTION_STRING);
  public static final CybeTo.eRequirementFields REQUIREMENT_STATUS_LONG = new CybeTo.eRequirementFields (_REQUIREMENT_STATUS_LONG);
  public static final CybeTo.eRequirementFields REQUIREMENT_PRIORITY_LONG = new CybeTo.eRequirementFields (_REQUIREMENT_PRIORITY_LONG);
  public static final CybeTo.eRequirementFields REQUIREMENT_NEW_DOCUMENT_REFERENCE_NEWDOCUMENTREFERENCE = new CybeTo.eRequirementFields (_REQUIREMENT_NEW_DOCUMENT_REFERENCE_NEWDOCUMENTREFERENCE);
  public static final CybeTo.eRequirementFields REQUIREMENT_MODIFIED_DOCUMENT_REFERENCE_DOCUMENTREFERENCEMODIFICATION = new CybeTo.eRequirementFields (_REQUIREMENT_MODIFIED_DOCUMENT_REFERENCE_DOCUMENTREFERENCEMODIFICATION);
  public static final CybeTo.eRequirementFields REQUIREMENT_DELETED_DOCUMENT_REFERENCE_LONG = new CybeTo.eRequirementFields (_REQUIREMENT_DELETED_DOCUMENT_REFERENCE_LONG);
  public static final CybeTo.eRequirementFields REQUIREMENT_MODIFIED_GROUP_GROUPMODIFICATION = new CybeTo.eRequirementFields (_REQUIREMENT_MODIFIED_GROUP_GROUPMODIFICATION);
  public static final CybeTo.eRequirementFields REQUIREMENT_UDA_CHANGE_UDAVALUE = new CybeTo.eRequirementFields (_REQUIREMENT_UDA_CHANGE_UDAVALUE);
  public static final CybeTo.eRequirementFields REQUIREMENT_NEW_TRACE_ANEWTRACE = new CybeTo.eRequirementFields (_REQUIREMENT_NEW_TRACE_ANEWTRACE);
  public static final CybeTo.eRequirementFields REQUIREMENT_DELETED_TRACE_LONG = new CybeTo.eRequirementFields (_REQUIREMENT_DELETED_TRACE_LONG);
  public static final CybeTo.eRequirementFields REQUIREMENT_CATEGORY_BOOLEAN = new CybeTo.eRequirementFields (_REQUIREMENT_CATEGORY_BOOLEAN);
  /**
   * Returns the integer fixed at construction, which is what goes on the wire as a CORBA long.
   */
  public int value ()
  {
    return __value;
  }

  /**
   * A switch over the fourteen codes returns the existing constant, so results compare equal by
   * identity. For example, 6 yields REQUIREMENT_NEW_DOCUMENT_REFERENCE_NEWDOCUMENTREFERENCE and 13
   * yields REQUIREMENT_CATEGORY_BOOLEAN.
   */
  public static CybeTo.eRequirementFields from_int (int value)
  {
    switch (value) {
      case _REQUIREMENT_NAME_STRING:
        return REQUIREMENT_NAME_STRING;
      case _REQUIREMENT_DESCRIPTION_NEWDESCRIPTION:
        return REQUIREMENT_DESCRIPTION_NEWDESCRIPTION;
      case _REQUIREMENT_OWNER_LONG:
        return REQUIREMENT_OWNER_LONG;
      case _REQUIREMENT_TEST_DESCRIPTION_STRING:
        return REQUIREMENT_TEST_DESCRIPTION_STRING;
      case _REQUIREMENT_STATUS_LONG:
        return REQUIREMENT_STATUS_LONG;
      case _REQUIREMENT_PRIORITY_LONG:
        return REQUIREMENT_PRIORITY_LONG;
      case _REQUIREMENT_NEW_DOCUMENT_REFERENCE_NEWDOCUMENTREFERENCE:
        return REQUIREMENT_NEW_DOCUMENT_REFERENCE_NEWDOCUMENTREFERENCE;
      case _REQUIREMENT_MODIFIED_DOCUMENT_REFERENCE_DOCUMENTREFERENCEMODIFICATION:
        return REQUIREMENT_MODIFIED_DOCUMENT_REFERENCE_DOCUMENTREFERENCEMODIFICATION;
      case _REQUIREMENT_DELETED_DOCUMENT_REFERENCE_LONG:
        return REQUIREMENT_DELETED_DOCUMENT_REFERENCE_LONG;
      case _REQUIREMENT_MODIFIED_GROUP_GROUPMODIFICATION:
        return REQUIREMENT_MODIFIED_GROUP_GROUPMODIFICATION;
      case _REQUIREMENT_UDA_CHANGE_UDAVALUE:
        return REQUIREMENT_UDA_CHANGE_UDAVALUE;
      case _REQUIREMENT_NEW_TRACE_ANEWTRACE:
        return REQUIREMENT_NEW_TRACE_ANEWTRACE;
      case _REQUIREMENT_DELETED_TRACE_LONG:
        return REQUIREMENT_DELETED_TRACE_LONG;
      case _REQUIREMENT_CATEGORY_BOOLEAN:
        return REQUIREMENT_CATEGORY_BOOLEAN;
      // Any number outside 0 to 13, such as 14 or a negative value, is rejected with BAD_PARAM
      // rather than mapped to a member.
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  /**
   * Set once by the constructor and never changed afterwards.
   */
  private int __value;
  /**
   * Protected in a final class, so only code in the CybeTo package can make instances beyond the
   * fourteen constants.
   */
  protected eRequirementFields (int value)
  {
    __value = value;
  }
}
