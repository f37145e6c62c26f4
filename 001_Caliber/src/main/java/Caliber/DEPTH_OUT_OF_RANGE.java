/*
 * Fieldless CORBA user exception whose message is its repository id, plus a space and the reason
 * if one is given.
 */
package Caliber;

public final class DEPTH_OUT_OF_RANGE extends org.omg.CORBA.UserException
{

	// Constructors 

	public
		DEPTH_OUT_OF_RANGE(
			)
	{
		super(
			DEPTH_OUT_OF_RANGEHelper.id());
	}

	public
		DEPTH_OUT_OF_RANGE(
			String reason)
	{
		super(
			DEPTH_OUT_OF_RANGEHelper.id() + ' ' + reason);
	}

}
