/*
 * CORBA user exception whose message is its repository id, followed by a space and the reason when
 * one is given.
 */
package Caliber;

public final class INVALID_PRODUCT_CODE extends org.omg.CORBA.UserException {
	public INVALID_PRODUCT_CODE () {
		super(INVALID_PRODUCT_CODEHelper.id());
	}
	public INVALID_PRODUCT_CODE (String $reason) {
		super(INVALID_PRODUCT_CODEHelper.id() + " " + $reason);
	}
}
