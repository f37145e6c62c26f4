/*
 * CORBA user exception that carries no fields; its message is the repository id, plus a space and
 * the reason when one is passed.
 */
package CybeTo;

public final class SECURITY_PROFILE_ALREADY_EXISTS extends org.omg.CORBA.UserException
{

  public SECURITY_PROFILE_ALREADY_EXISTS ()
  {
    super(SECURITY_PROFILE_ALREADY_EXISTSHelper.id());
  } // ctor


  public SECURITY_PROFILE_ALREADY_EXISTS (String $reason)
  {
    super(SECURITY_PROFILE_ALREADY_EXISTSHelper.id() + ' ' + $reason);
  } // ctor

} // class SECURITY_PROFILE_ALREADY_EXISTS
