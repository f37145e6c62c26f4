/*
 * Defines a three-member CORBA enumeration as a final class with one shared constant per member.
 * Each constant holds an integer from 0 to 2, which value() reports for the wire, and from_int
 * maps a received integer back to its constant.
 */
package CybeTo;

public final class eRequirementActions implements org.omg.CORBA.portable.IDLEntity
{
  public static final int _CREATE_REQUIREMENT = 0;
  public static final int _MODIFY_REQUIREMENT = 1;
  public static final int _DELETE_REQUIREMENT = 2;
  public static final CybeTo.eRequirementActions CREATE_REQUIREMENT = new CybeTo.eRequirementActions (_CREATE_REQUIREMENT);
  public static final CybeTo.eRequirementActions MODIFY_REQUIREMENT = new CybeTo.eRequirementActions (_MODIFY_REQUIREMENT);
  public static final CybeTo.eRequirementActions DELETE_REQUIREMENT = new CybeTo.eRequirementActions (_DELETE_REQUIREMENT);
  public int value ()
  {
    return __value;
  }

  /**
   * 0, 1 and 2 map to CREATE_REQUIREMENT, MODIFY_REQUIREMENT and DELETE_REQUIREMENT; any other
   * number, such as 3, raises BAD_PARAM.
   */
  public static CybeTo.eRequirementActions from_int (int value)
  {
    switch (value) {
      case _CREATE_REQUIREMENT:
        return CREATE_REQUIREMENT;
      case _MODIFY_REQUIREMENT:
        return MODIFY_REQUIREMENT;
      case _DELETE_REQUIREMENT:
        return DELETE_REQUIREMENT;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  private int __value;
  /**
   * Protected in a final class, so only code in the CybeTo package can create further instances.
   */
  protected eRequirementActions (int value)
  {
    __value = value;
  }
}
