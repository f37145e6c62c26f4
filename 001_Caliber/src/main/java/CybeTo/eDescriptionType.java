/*
 * Maps each description-branch code, 0, 1 or 2, to one shared constant and maps it back again.
 * from_int turns a code read from a stream into that constant and rejects every other code, so the
 * values it returns can be compared with == against the three constants.
 */
package CybeTo;

/**
 * Which branch a uDescription holds; value() is the code on the wire.
 */
public final class eDescriptionType implements org.omg.CORBA.portable.IDLEntity
{
  public static final int _eHTML_TEXT_DESCRIPTION = 0;
  public static final int _eMASTER_DESCRIPTION = 1;
  public static final int _eSLAVE_DESCRIPTION = 2;
  public static final CybeTo.eDescriptionType eHTML_TEXT_DESCRIPTION = new CybeTo.eDescriptionType (_eHTML_TEXT_DESCRIPTION);
  public static final CybeTo.eDescriptionType eMASTER_DESCRIPTION = new CybeTo.eDescriptionType (_eMASTER_DESCRIPTION);
  public static final CybeTo.eDescriptionType eSLAVE_DESCRIPTION = new CybeTo.eDescriptionType (_eSLAVE_DESCRIPTION);
  public int value ()
  {
    return __value;
  }

  /**
   * The cases cover exactly 0, 1 and 2. For example, from_int(2).value() gives 2 again, because
   * each case returns the constant that was built from the same code.
   */
  public static CybeTo.eDescriptionType from_int (int value)
  {
    switch (value) {
      case _eHTML_TEXT_DESCRIPTION:
        return eHTML_TEXT_DESCRIPTION;
      case _eMASTER_DESCRIPTION:
        return eMASTER_DESCRIPTION;
      case _eSLAVE_DESCRIPTION:
        return eSLAVE_DESCRIPTION;
      default:
        // A code outside 0..2, such as 3 or -1, ends here with BAD_PARAM and never yields null.
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  private int __value;
  /**
   * The class is final, so this constructor can only be called from inside the package. The three
   * constants above are the instances that from_int hands out.
   */
  protected eDescriptionType (int value)
  {
    __value = value;
  }
}
