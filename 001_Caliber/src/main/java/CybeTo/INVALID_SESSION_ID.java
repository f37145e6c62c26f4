/*
 * A CORBA user exception with no fields, whose message starts with the id from
 * INVALID_SESSION_IDHelper.
 */
package CybeTo;

public final class INVALID_SESSION_ID extends org.omg.CORBA.UserException
{

  public INVALID_SESSION_ID ()
  {
    super(INVALID_SESSION_IDHelper.id());
  } // ctor


  /**
   * The message is the id, a space, then the reason. For example, "x" gives
   * "IDL:CybeTo/INVALID_SESSION_ID:1.0 x".
   */
  public INVALID_SESSION_ID (String $reason)
  {
    super(INVALID_SESSION_IDHelper.id() + ' ' + $reason);
  } // ctor

} // class INVALID_SESSION_ID
