/*
 * CORBA user exception with no fields of its own; its message starts with the repository id from
 * ACCOUNT_DISABLEDHelper.
 */
package Caliber;

public final class ACCOUNT_DISABLED extends org.omg.CORBA.UserException
{

  //  constructors
  public ACCOUNT_DISABLED()
  {
    super(ACCOUNT_DISABLEDHelper.id());
  }

  public ACCOUNT_DISABLED(String s)
  {
    // A detail string is added to the message after a space, so the message still begins with the
    // id.
    super(ACCOUNT_DISABLEDHelper.id() + " " + s);
  }

}
