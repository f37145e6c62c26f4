/*
 * An exception with no data fields. Both constructors start its message with the
 * PROJECT_ALREADY_EXISTS repository id.
 */
package Caliber;

import org.omg.CORBA.UserException;

public final class PROJECT_ALREADY_EXISTS extends UserException
{
  public PROJECT_ALREADY_EXISTS()
	{
    super(PROJECT_ALREADY_EXISTSHelper.id());
  }

  /**
   * With a reason, the message is the id, a space and the reason.
   */
  public PROJECT_ALREADY_EXISTS(String reason)
	{
    super(PROJECT_ALREADY_EXISTSHelper.id() + " " + reason);
  }

}
