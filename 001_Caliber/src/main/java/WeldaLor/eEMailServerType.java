/*
 * Two-valued enumeration, EMAIL_TYPE_NONE (0) and EMAIL_TYPE_SMTP (1), with one instance per
 * ordinal built at class load. Callers can compare instances by identity or by value(); from_int
 * rejects any other ordinal with BAD_PARAM.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eEMailServerType"
 */

public final class eEMailServerType
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;

	public static final int _EMAIL_TYPE_NONE = 0;
	public static final eEMailServerType EMAIL_TYPE_NONE = new eEMailServerType(_EMAIL_TYPE_NONE);
	public static final int _EMAIL_TYPE_SMTP = 1;
	public static final eEMailServerType EMAIL_TYPE_SMTP = new eEMailServerType(_EMAIL_TYPE_SMTP);

	public int value ()
	{
		return __value;
	}

	public static eEMailServerType from_int (int value)
	{
		switch (value) {
			case _EMAIL_TYPE_NONE:
				return EMAIL_TYPE_NONE;
			case _EMAIL_TYPE_SMTP:
				return EMAIL_TYPE_SMTP;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eEMailServerType (int value)
	{
		__value = value;
	}
}
