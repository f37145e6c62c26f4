/*
 * Defines a two-member CORBA enumeration as a final class with one shared constant per member,
 * each holding the integer that goes on the wire. value() gives that integer for writing, and
 * from_int turns a received integer back into the shared constant.
 */
package CybeTo;

public final class eGroupFields implements org.omg.CORBA.portable.IDLEntity
{

      public static final int _REQUIREMENT_GROUP_NEW_MEMBER_LONG = 0;
   public static final int _REQUIREMENT_GROUP_DELETED_MEMBER_LONG = 1;

      public static final CybeTo.eGroupFields REQUIREMENT_GROUP_NEW_MEMBER_LONG = new CybeTo.eGroupFields (_REQUIREMENT_GROUP_NEW_MEMBER_LONG);
  public static final CybeTo.eGroupFields REQUIREMENT_GROUP_DELETED_MEMBER_LONG = new CybeTo.eGroupFields (_REQUIREMENT_GROUP_DELETED_MEMBER_LONG);
  public int value ()
  {
    return __value;
  }

  /**
   * Maps 0 or 1 to its shared constant, so decoded values can be compared with ==; any other
   * number, such as 2, raises BAD_PARAM.
   */
  public static CybeTo.eGroupFields from_int (int value)
  {
    switch (value) {
      case _REQUIREMENT_GROUP_NEW_MEMBER_LONG:
        return REQUIREMENT_GROUP_NEW_MEMBER_LONG;
      case _REQUIREMENT_GROUP_DELETED_MEMBER_LONG:
        return REQUIREMENT_GROUP_DELETED_MEMBER_LONG;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  private int __value;
  /**
   * The class is final and this constructor is protected, so outside the CybeTo package no new
   * members can be made.
   */
  protected eGroupFields (int value)
  {
    __value = value;
  }
}
