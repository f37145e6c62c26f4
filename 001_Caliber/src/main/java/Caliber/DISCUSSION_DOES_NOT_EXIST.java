/*
 * Fieldless CORBA user exception whose message is its helper's repository id, then a space and any
 * reason.
 */
package Caliber;

public final class DISCUSSION_DOES_NOT_EXIST extends org.omg.CORBA.UserException
{

	// Constructors 

	public
		DISCUSSION_DOES_NOT_EXIST(
			)
	{
		super(
			DISCUSSION_DOES_NOT_EXISTHelper.id());
	}

	public
		DISCUSSION_DOES_NOT_EXIST(
			String reason)
	{
		super(
			DISCUSSION_DOES_NOT_EXISTHelper.id() + ' ' + reason);
	}

}
