/*
 * CORBA user exception carrying one int error code; its message is the repository id, plus a space
 * and the reason if one is given.
 */
package Caliber;

public final class CLIENT_ERROR extends org.omg.CORBA.UserException
{
	public int error;

	// Constructors 

	public
		CLIENT_ERROR(
			)
	{
		super(
			CLIENT_ERRORHelper.id());
	}

	public
		CLIENT_ERROR( int _error )
	{
		super(
			CLIENT_ERRORHelper.id());
		error = _error;
	}

	public
		CLIENT_ERROR(
			String reason, int _error )
	{
		super(
			CLIENT_ERRORHelper.id() + ' ' + reason);
		error = _error;
	}

}
