/*
 * Integer-backed enumeration with two constants, RADIO_BUTTONS (0) and CHECK_BOXES (1). Each
 * ordinal maps to one shared instance, so from_int(1) returns the same CHECK_BOXES object every
 * time and identity comparison works.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eControlTypeFlag"
 */

public final class eControlTypeFlag
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;

	public static final int _RADIO_BUTTONS = 0;
	public static final eControlTypeFlag RADIO_BUTTONS = new eControlTypeFlag(_RADIO_BUTTONS);
	public static final int _CHECK_BOXES = 1;
	public static final eControlTypeFlag CHECK_BOXES = new eControlTypeFlag(_CHECK_BOXES);

	public int value ()
	{
		return __value;
	}

	public static eControlTypeFlag from_int (int value)
	{
		switch (value) {
			case _RADIO_BUTTONS:
				return RADIO_BUTTONS;
			case _CHECK_BOXES:
				return CHECK_BOXES;
			default:
				// Any other ordinal, such as 2, raises BAD_PARAM.
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eControlTypeFlag (int value)
	{
		__value = value;
	}
}
