/*
 * Enumeration of three license kinds, NOT_AUTHORIZED (0), NAMED_USER (1) and CONCURRENT (2), each
 * a single shared instance. value() exposes the ordinal sent on the wire, and from_int turns it
 * back, so from_int(2) gives CONCURRENT while 3 throws BAD_PARAM.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eLicenseType"
 */

public final class eLicenseType
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;

	public static final int _NOT_AUTHORIZED = 0;
	public static final eLicenseType NOT_AUTHORIZED = new eLicenseType(_NOT_AUTHORIZED);
	public static final int _NAMED_USER = 1;
	public static final eLicenseType NAMED_USER = new eLicenseType(_NAMED_USER);
	public static final int _CONCURRENT = 2;
	public static final eLicenseType CONCURRENT = new eLicenseType(_CONCURRENT);

	public int value ()
	{
		return __value;
	}

	public static eLicenseType from_int (int value)
	{
		switch (value) {
			case _NOT_AUTHORIZED:
				return NOT_AUTHORIZED;
			case _NAMED_USER:
				return NAMED_USER;
			case _CONCURRENT:
				return CONCURRENT;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eLicenseType (int value)
	{
		__value = value;
	}
}
