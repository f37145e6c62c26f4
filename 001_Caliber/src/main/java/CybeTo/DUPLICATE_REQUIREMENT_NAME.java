/*
 * CORBA user exception whose message is either its repository id alone, or the id, a space and the
 * reason passed in.
 */
package CybeTo;

public final class DUPLICATE_REQUIREMENT_NAME extends org.omg.CORBA.UserException
{

  public DUPLICATE_REQUIREMENT_NAME ()
  {
    super(DUPLICATE_REQUIREMENT_NAMEHelper.id());
  } // ctor

  public DUPLICATE_REQUIREMENT_NAME (String $reason)
  {
    super(DUPLICATE_REQUIREMENT_NAMEHelper.id() + " " + $reason);
  } // ctor

} // class DUPLICATE_REQUIREMENT_NAME
