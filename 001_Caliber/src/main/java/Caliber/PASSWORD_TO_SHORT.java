/*
 * An exception that carries one short, minimum_length, and whose message starts with its
 * repository id.
 */
package Caliber;

import org.omg.CORBA.UserException;

public final class PASSWORD_TO_SHORT extends UserException
{
  public short minimum_length;

  public PASSWORD_TO_SHORT()
	{
    super(PASSWORD_TO_SHORTHelper.id());
  }

  public PASSWORD_TO_SHORT(short minimum_length)
	{
    this();
    this.minimum_length = minimum_length;
  }

  /**
   * The message is the id, a space and the reason. For example, reason "x" gives
   * "IDL:Caliber/PASSWORD_TO_SHORT:1.0 x".
   */
  public PASSWORD_TO_SHORT(String $reason, short minimum_length)
	{
    super(PASSWORD_TO_SHORTHelper.id() + " " + $reason);
    this.minimum_length = minimum_length;
  }

}
