/*
 * Defines a one-member enum whose only code, 0, maps to the shared NONE_YET instance.
 */
package Caliber;

public final class eSubactionType implements org.omg.CORBA.portable.IDLEntity {
	private int value;

	public static final int _NONE_YET = 0;

	public static final eSubactionType NONE_YET = new eSubactionType(_NONE_YET);

	protected eSubactionType(int t) {
		value = t;
	}

	public int value() {
		return value;
	}

	/**
	 * Only 0 decodes; any other code, such as 1, throws BAD_PARAM.
	 */
	public static eSubactionType from_int(int i) {
		switch (i) {
			case _NONE_YET:
				return NONE_YET;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

}
