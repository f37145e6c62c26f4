/*
 * A CORBA user exception with no fields, whose message begins with the repository id from
 * INVALID_TEST_DESCRIPTION_LENGTHHelper.
 */
package CybeTo;

public final class INVALID_TEST_DESCRIPTION_LENGTH extends org.omg.CORBA.UserException
{

  public INVALID_TEST_DESCRIPTION_LENGTH ()
  {
    super(INVALID_TEST_DESCRIPTION_LENGTHHelper.id());
  } // ctor


  /**
   * The reason is added after the id and a space. For example, "x" gives
   * "IDL:CybeTo/INVALID_TEST_DESCRIPTION_LENGTH:1.0 x".
   */
  public INVALID_TEST_DESCRIPTION_LENGTH (String $reason)
  {
    super(INVALID_TEST_DESCRIPTION_LENGTHHelper.id() + ' ' + $reason);
  } // ctor

} // class INVALID_TEST_DESCRIPTION_LENGTH
