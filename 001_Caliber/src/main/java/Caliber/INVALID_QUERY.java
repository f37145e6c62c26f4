/*
 * CORBA user exception that carries an integer error code. Its message is the repository id, with
 * a space and a reason added in the two-argument form.
 */
package Caliber;

public final class INVALID_QUERY extends org.omg.CORBA.UserException {
	public int error;
	public INVALID_QUERY () {
		super(INVALID_QUERYHelper.id());
	}
	public INVALID_QUERY (int error) {
		// Chaining to this() sets the message to the bare repository id before the code is stored.
		this();
		this.error = error;
	}
	public INVALID_QUERY (String $reason, int error) {
		super(INVALID_QUERYHelper.id() + " " + $reason);
		this.error = error;
	}
}
