/*
 * Models a closed set of three delete-privilege constants, each a shared instance with an int code
 * of 0, 1 or 2. value() gives the code for streams, and from_int returns the same shared instance
 * for a code.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eTypeDeletePrivilege"
 */

public final class eTypeDeletePrivilege
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;

	public static final int _DELETE_PRIVILEGE_NONE = 0;
	public static final eTypeDeletePrivilege DELETE_PRIVILEGE_NONE = new eTypeDeletePrivilege (_DELETE_PRIVILEGE_NONE);
	public static final int _DELETE_PRIVILEGE_OWNED = 1;
	public static final eTypeDeletePrivilege DELETE_PRIVILEGE_OWNED = new eTypeDeletePrivilege (_DELETE_PRIVILEGE_OWNED);
	public static final int _DELETE_PRIVILEGE_ALL = 2;
	public static final eTypeDeletePrivilege DELETE_PRIVILEGE_ALL = new eTypeDeletePrivilege (_DELETE_PRIVILEGE_ALL);

	public int value ()
	{
		return __value;
	}

	/**
	 * For example, from_int(2) returns DELETE_PRIVILEGE_ALL.
	 */
	public static eTypeDeletePrivilege from_int (int value)
	{
		switch (value)
		{
			case _DELETE_PRIVILEGE_NONE:
				return DELETE_PRIVILEGE_NONE;
			case _DELETE_PRIVILEGE_OWNED:
				return DELETE_PRIVILEGE_OWNED;
			case _DELETE_PRIVILEGE_ALL:
				return DELETE_PRIVILEGE_ALL;
			default:
				// Codes outside 0 to 2, such as -1, are refused here with BAD_PARAM.
				throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	/**
	 * Only code in this package can call this, since the class is final.
	 */
	protected eTypeDeletePrivilege (int v)
	{
		__value = v;
	}
} // class eTypeDeletePrivilege
