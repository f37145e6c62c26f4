/*
 * An exception with no data fields whose message starts with the PASSWORD_EXPIRED repository id.
 */
package Caliber;

import org.omg.CORBA.UserException;

public final class PASSWORD_EXPIRED extends UserException
{
  public PASSWORD_EXPIRED()
	{
    super(PASSWORD_EXPIREDHelper.id());
  }

  public PASSWORD_EXPIRED(String reason)
	{
    super(PASSWORD_EXPIREDHelper.id() + " " + reason);
  }

}
