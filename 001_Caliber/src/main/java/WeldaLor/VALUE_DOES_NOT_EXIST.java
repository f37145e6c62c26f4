/*
 * CORBA user exception with no fields; its message is its repository id, plus a space and a reason
 * when one is given.
 */
package WeldaLor;

public final class VALUE_DOES_NOT_EXIST extends org.omg.CORBA.UserException
{

  public VALUE_DOES_NOT_EXIST ()
  {
    super(VALUE_DOES_NOT_EXISTHelper.id());
  } // ctor


  public VALUE_DOES_NOT_EXIST (String $reason)
  {
    super(VALUE_DOES_NOT_EXISTHelper.id() + " " + $reason);
  } // ctor

} // class VALUE_DOES_NOT_EXIST
