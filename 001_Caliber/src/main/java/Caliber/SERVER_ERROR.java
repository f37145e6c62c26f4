/*
 * An exception that carries a single int error code and whose message starts with its repository
 * id.
 */
package Caliber;

import org.omg.CORBA.UserException;

public final class SERVER_ERROR extends UserException
{
  /**
   * The helper sends this as a CORBA long.
   */
  public int error;

  public SERVER_ERROR()
	{
    super(SERVER_ERRORHelper.id());
  }

  public SERVER_ERROR(int error)
	{
    this();
    this.error = error;
  }

  public SERVER_ERROR(String $reason, int error)
	{
    super(SERVER_ERRORHelper.id() + " " + $reason);
    this.error = error;
  }

}
