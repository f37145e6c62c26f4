/*
 * A CORBA user exception with no fields, whose message begins with the id from
 * INVALID_NAME_LENGTHHelper.
 */
package CybeTo;

public final class INVALID_NAME_LENGTH extends org.omg.CORBA.UserException
{

  public INVALID_NAME_LENGTH ()
  {
    super(INVALID_NAME_LENGTHHelper.id());
  } // ctor


  /**
   * The reason is appended after a space. For example, "x" gives
   * "IDL:CybeTo/INVALID_NAME_LENGTH:1.0 x".
   */
  public INVALID_NAME_LENGTH (String $reason)
  {
    super(INVALID_NAME_LENGTHHelper.id() + ' ' + $reason);
  } // ctor

} // class INVALID_NAME_LENGTH
