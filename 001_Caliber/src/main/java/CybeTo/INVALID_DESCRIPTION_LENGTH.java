/*
 * A CORBA user exception with no fields, whose message begins with the repository id from
 * INVALID_DESCRIPTION_LENGTHHelper.
 */
package CybeTo;

public final class INVALID_DESCRIPTION_LENGTH extends org.omg.CORBA.UserException
{

  public INVALID_DESCRIPTION_LENGTH ()
  {
    super(INVALID_DESCRIPTION_LENGTHHelper.id());
  } // ctor


  /**
   * The message is the id, a space, then the reason, so the reason "x" gives
   * "IDL:CybeTo/INVALID_DESCRIPTION_LENGTH:1.0 x".
   */
  public INVALID_DESCRIPTION_LENGTH (String $reason)
  {
    super(INVALID_DESCRIPTION_LENGTHHelper.id() + ' ' + $reason);
  } // ctor

} // class INVALID_DESCRIPTION_LENGTH
