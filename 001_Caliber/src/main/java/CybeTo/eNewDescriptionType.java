/*
 * Defines a two-member CORBA enumeration as a final class with one shared constant per member;
 * value() gives the wire integer and from_int maps an integer back to its constant.
 */
package CybeTo;

public final class eNewDescriptionType implements org.omg.CORBA.portable.IDLEntity
{
  public static final int _eHTML_TEXT = 0;
  public static final int _eMASTER_REQUIREMENT_ID = 1;
  public static final CybeTo.eNewDescriptionType eHTML_TEXT = new CybeTo.eNewDescriptionType (_eHTML_TEXT);
  public static final CybeTo.eNewDescriptionType eMASTER_REQUIREMENT_ID = new CybeTo.eNewDescriptionType (_eMASTER_REQUIREMENT_ID);
  public int value ()
  {
    return __value;
  }

  /**
   * 0 gives eHTML_TEXT, 1 gives eMASTER_REQUIREMENT_ID, and anything else raises BAD_PARAM.
   */
  public static CybeTo.eNewDescriptionType from_int (int value)
  {
    switch (value) {
      case _eHTML_TEXT:
        return eHTML_TEXT;
      case _eMASTER_REQUIREMENT_ID:
        return eMASTER_REQUIREMENT_ID;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  private int __value;
  /**
   * Protected in a final class, so only code in the CybeTo package can create more instances.
   */
  protected eNewDescriptionType (int value)
  {
    __value = value;
  }
}
