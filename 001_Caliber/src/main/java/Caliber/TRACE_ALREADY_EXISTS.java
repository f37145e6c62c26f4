/*
 * Checked CORBA user exception whose message is the repository id, followed by a space and the
 * reason when one is given.
 */
package Caliber;


/// Exceptions
public final class TRACE_ALREADY_EXISTS extends org.omg.CORBA.UserException
{

  public TRACE_ALREADY_EXISTS ()
  {
    super(TRACE_ALREADY_EXISTSHelper.id());
  } // ctor


  public TRACE_ALREADY_EXISTS (String $reason)
  {
    super(TRACE_ALREADY_EXISTSHelper.id() + " " + $reason);
  } // ctor

} // class TRACE_ALREADY_EXISTS
