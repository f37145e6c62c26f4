/*
 * Fieldless CORBA user exception whose message is its repository id, plus a space and the reason
 * if one is given.
 */
package Caliber;

public final class BASELINE_NOT_LOCKED extends org.omg.CORBA.UserException
{

	// Constructors 

	public
		BASELINE_NOT_LOCKED(
			)
	{
		super(
			BASELINE_NOT_LOCKEDHelper.id());
	}

	public
		BASELINE_NOT_LOCKED(
			String reason)
	{
		super(
			BASELINE_NOT_LOCKEDHelper.id() + ' ' + reason);
	}

}
