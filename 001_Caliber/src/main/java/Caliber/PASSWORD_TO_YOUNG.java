/*
 * An exception that carries one short, minimum_age, and whose message starts with its repository
 * id.
 */
package Caliber;

import org.omg.CORBA.UserException;

public final class PASSWORD_TO_YOUNG extends UserException
{
  public short minimum_age;

  public PASSWORD_TO_YOUNG()
	{
    super(PASSWORD_TO_YOUNGHelper.id());
  }

  public PASSWORD_TO_YOUNG(short minimum_age)
	{
    this();
    this.minimum_age = minimum_age;
  }

  /**
   * The message is the id, a space and the reason. For example, reason "x" gives
   * "IDL:Caliber/PASSWORD_TO_YOUNG:1.0 x".
   */
  public PASSWORD_TO_YOUNG(String $reason, short minimum_age)
	{
    super(PASSWORD_TO_YOUNGHelper.id() + " " + $reason);
    this.minimum_age = minimum_age;
  }

}
