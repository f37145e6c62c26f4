/*
 * CORBA user exception with no data members, whose message starts with its repository id from
 * BASELINE_ALREADY_EXISTSHelper.
 */
package CybeTo;

public final class BASELINE_ALREADY_EXISTS extends org.omg.CORBA.UserException
{

  public BASELINE_ALREADY_EXISTS ()
  {
    super(BASELINE_ALREADY_EXISTSHelper.id());
  } // ctor

  public BASELINE_ALREADY_EXISTS (String $reason)
  {
    // The message is the repository id, a space, then the reason.
    super(BASELINE_ALREADY_EXISTSHelper.id() + " " + $reason);
  } // ctor

} // class BASELINE_ALREADY_EXISTS
