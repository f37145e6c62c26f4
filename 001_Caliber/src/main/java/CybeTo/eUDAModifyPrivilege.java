/*
 * Models a closed set of three modify-privilege constants, each a shared instance with an int code
 * of 0, 1 or 2. value() yields the code for a stream and from_int maps a code back to the same
 * shared instance.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eUDAModifyPrivilege"
 */

public final class eUDAModifyPrivilege
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;

	public static final int _MODIFY_PRIVILEGE_NONE = 0;
	public static final eUDAModifyPrivilege MODIFY_PRIVILEGE_NONE = new eUDAModifyPrivilege (_MODIFY_PRIVILEGE_NONE);
	public static final int _MODIFY_PRIVILEGE_OWNED = 1;
	public static final eUDAModifyPrivilege MODIFY_PRIVILEGE_OWNED = new eUDAModifyPrivilege (_MODIFY_PRIVILEGE_OWNED);
	public static final int _MODIFY_PRIVILEGE_ALL = 2;
	public static final eUDAModifyPrivilege MODIFY_PRIVILEGE_ALL = new eUDAModifyPrivilege (_MODIFY_PRIVILEGE_ALL);

	public int value ()
	{
		return __value;
	}

	/**
	 * For example, from_int(1) returns MODIFY_PRIVILEGE_OWNED.
	 */
	public static eUDAModifyPrivilege from_int (int value)
	{
		switch (value)
		{
			case _MODIFY_PRIVILEGE_NONE:
				return MODIFY_PRIVILEGE_NONE;
			case _MODIFY_PRIVILEGE_OWNED:
				return MODIFY_PRIVILEGE_OWNED;
			case _MODIFY_PRIVILEGE_ALL:
				return MODIFY_PRIVILEGE_ALL;
			default:
				// Codes outside 0 to 2, such as 3, are refused here with BAD_PARAM.
				throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	/**
	 * Only code in this package can call this, since the class is final.
	 */
	protected eUDAModifyPrivilege (int v)
	{
		__value = v;
	}
} // class eUDAModifyPrivilege
