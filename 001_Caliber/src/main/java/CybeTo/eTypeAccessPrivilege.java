/*
 * Models a closed set of three access-privilege constants, each a shared instance with an int code
 * of 0, 1 or 2. value() gives the code for streams and from_int maps a code back to the same
 * instance.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eTypeAccessPrivilege"
 */

public final class eTypeAccessPrivilege
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;

	public static final int _ACCESS_PRIVILEGE_NONE = 0;
	public static final eTypeAccessPrivilege ACCESS_PRIVILEGE_NONE = new eTypeAccessPrivilege (_ACCESS_PRIVILEGE_NONE);
	public static final int _ACCESS_PRIVILEGE_READ = 1;
	public static final eTypeAccessPrivilege ACCESS_PRIVILEGE_READ = new eTypeAccessPrivilege (_ACCESS_PRIVILEGE_READ);
	public static final int _ACCESS_PRIVILEGE_ADD = 2;
	public static final eTypeAccessPrivilege ACCESS_PRIVILEGE_ADD = new eTypeAccessPrivilege (_ACCESS_PRIVILEGE_ADD);

	public int value ()
	{
		return __value;
	}

	public static eTypeAccessPrivilege from_int (int value)
	{
		switch (value)
		{
			case _ACCESS_PRIVILEGE_NONE:
				return ACCESS_PRIVILEGE_NONE;
			case _ACCESS_PRIVILEGE_READ:
				return ACCESS_PRIVILEGE_READ;
			case _ACCESS_PRIVILEGE_ADD:
				return ACCESS_PRIVILEGE_ADD;
			// Any other code, for example 3, has no constant and is refused with BAD_PARAM.
			default:
				throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	/**
	 * Only code in this package can call this, since the class is final.
	 */
	protected eTypeAccessPrivilege (int v)
	{
		__value = v;
	}
} // class eTypeAccessPrivilege
