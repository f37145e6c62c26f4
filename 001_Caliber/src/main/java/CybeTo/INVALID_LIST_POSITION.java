/*
 * A CORBA user exception with no fields, whose message starts with the id from
 * INVALID_LIST_POSITIONHelper.
 */
package CybeTo;

public final class INVALID_LIST_POSITION extends org.omg.CORBA.UserException
{

  public INVALID_LIST_POSITION ()
  {
    super(INVALID_LIST_POSITIONHelper.id());
  } // ctor


  /**
   * The text is the id, a space, then the reason. For example, "x" gives
   * "IDL:CybeTo/INVALID_LIST_POSITION:1.0 x".
   */
  public INVALID_LIST_POSITION (String $reason)
  {
    super(INVALID_LIST_POSITIONHelper.id() + ' ' + $reason);
  } // ctor

} // class INVALID_LIST_POSITION
