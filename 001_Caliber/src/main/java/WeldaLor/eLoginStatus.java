/*
 * Enumeration of six login outcomes with ordinals 0 through 5, from LOGIN_STATUS_INVALID_PASSWORD
 * to LOGIN_STATUS_NO_LICENSE_AVAILABLE. Each ordinal has exactly one shared instance created at
 * class load, which value() maps to its int and from_int maps back.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eLoginStatus"
 */

public final class eLoginStatus
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;

	/**
	 * The int values are what goes on the wire, so changing one changes how the other side reads
	 * that status.
	 */
	public static final int _LOGIN_STATUS_INVALID_PASSWORD = 0;
	public static final eLoginStatus LOGIN_STATUS_INVALID_PASSWORD = new eLoginStatus(_LOGIN_STATUS_INVALID_PASSWORD);
	public static final int _LOGIN_STATUS_USER_NOT_AUTHORIZED = 1;
	public static final eLoginStatus LOGIN_STATUS_USER_NOT_AUTHORIZED = new eLoginStatus(_LOGIN_STATUS_USER_NOT_AUTHORIZED);
	public static final int _LOGIN_STATUS_PASSWORD_EXPIRED = 2;
	public static final eLoginStatus LOGIN_STATUS_PASSWORD_EXPIRED = new eLoginStatus(_LOGIN_STATUS_PASSWORD_EXPIRED);
	public static final int _LOGIN_STATUS_INVALID_USER_ID = 3;
	public static final eLoginStatus LOGIN_STATUS_INVALID_USER_ID = new eLoginStatus(_LOGIN_STATUS_INVALID_USER_ID);
	public static final int _LOGIN_STATUS_LICENSE_OBTAINED = 4;
	public static final eLoginStatus LOGIN_STATUS_LICENSE_OBTAINED = new eLoginStatus(_LOGIN_STATUS_LICENSE_OBTAINED);
	public static final int _LOGIN_STATUS_NO_LICENSE_AVAILABLE = 5;
	public static final eLoginStatus LOGIN_STATUS_NO_LICENSE_AVAILABLE = new eLoginStatus(_LOGIN_STATUS_NO_LICENSE_AVAILABLE);

	public int value ()
	{
		return __value;
	}

	/**
	 * Returns the preset instance for the ordinal, e.g. from_int(4) gives
	 * LOGIN_STATUS_LICENSE_OBTAINED; values below 0 or above 5 throw BAD_PARAM rather than
	 * returning null.
	 */
	public static eLoginStatus from_int (int value)
	{
		switch (value) {
			case _LOGIN_STATUS_INVALID_PASSWORD:
				return LOGIN_STATUS_INVALID_PASSWORD;
			case _LOGIN_STATUS_USER_NOT_AUTHORIZED:
				return LOGIN_STATUS_USER_NOT_AUTHORIZED;
			case _LOGIN_STATUS_PASSWORD_EXPIRED:
				return LOGIN_STATUS_PASSWORD_EXPIRED;
			case _LOGIN_STATUS_INVALID_USER_ID:
				return LOGIN_STATUS_INVALID_USER_ID;
			case _LOGIN_STATUS_LICENSE_OBTAINED:
				return LOGIN_STATUS_LICENSE_OBTAINED;
			case _LOGIN_STATUS_NO_LICENSE_AVAILABLE:
				return LOGIN_STATUS_NO_LICENSE_AVAILABLE;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eLoginStatus (int value)
	{
		__value = value;
	}
}
