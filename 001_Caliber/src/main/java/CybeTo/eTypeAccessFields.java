/*
 * Models a closed set of five type-access field constants, each a shared instance tied to an int
 * code from 0 to 4 in declaration order. value() exposes the code that goes on the wire, and
 * from_int maps a received code back to the matching shared instance. Because from_int hands out
 * those same instances, decoded values can be compared with ==.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eTypeAccessFields"
 */

public final class eTypeAccessFields
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Wire code of this constant, set once by the constructor.
	 */
	private        int __value;

	public static final int _TYPE_ACCESS_ACCESS_PRIVILEGE_ETYPEACCESSPRIVILEGE = 0;
	public static final eTypeAccessFields TYPE_ACCESS_ACCESS_PRIVILEGE_ETYPEACCESSPRIVILEGE = new eTypeAccessFields (_TYPE_ACCESS_ACCESS_PRIVILEGE_ETYPEACCESSPRIVILEGE);
	public static final int _TYPE_ACCESS_DELETE_PRIVILEGE_ETYPEDELETEPRIVILEGE = 1;
	public static final eTypeAccessFields TYPE_ACCESS_DELETE_PRIVILEGE_ETYPEDELETEPRIVILEGE = new eTypeAccessFields (_TYPE_ACCESS_DELETE_PRIVILEGE_ETYPEDELETEPRIVILEGE);
	public static final int _TYPE_ACCESS_ADDED_UDA_UDAACCESSPRIVILEGE = 2;
	public static final eTypeAccessFields TYPE_ACCESS_ADDED_UDA_UDAACCESSPRIVILEGE = new eTypeAccessFields (_TYPE_ACCESS_ADDED_UDA_UDAACCESSPRIVILEGE);
	/**
	 * Code 3 is the only member whose name ends in LONG rather than a privilege type name; it is
	 * still just an ordinal code like the others.
	 */
	public static final int _TYPE_ACCESS_DELETED_UDA_LONG = 3;
	public static final eTypeAccessFields TYPE_ACCESS_DELETED_UDA_LONG = new eTypeAccessFields (_TYPE_ACCESS_DELETED_UDA_LONG);
	public static final int _TYPE_ACCESS_MODIFIED_UDA_UDAACCESSPRIVILEGE = 4;
	public static final eTypeAccessFields TYPE_ACCESS_MODIFIED_UDA_UDAACCESSPRIVILEGE = new eTypeAccessFields (_TYPE_ACCESS_MODIFIED_UDA_UDAACCESSPRIVILEGE);

	public int value ()
	{
		return __value;
	}

	/**
	 * For example, a code of 4 returns TYPE_ACCESS_MODIFIED_UDA_UDAACCESSPRIVILEGE, and 2 returns
	 * TYPE_ACCESS_ADDED_UDA_UDAACCESSPRIVILEGE.
	 */
	public static eTypeAccessFields from_int (int value)
	{
		switch (value)
		{
			case _TYPE_ACCESS_ACCESS_PRIVILEGE_ETYPEACCESSPRIVILEGE:
				return TYPE_ACCESS_ACCESS_PRIVILEGE_ETYPEACCESSPRIVILEGE;
			case _TYPE_ACCESS_DELETE_PRIVILEGE_ETYPEDELETEPRIVILEGE:
				return TYPE_ACCESS_DELETE_PRIVILEGE_ETYPEDELETEPRIVILEGE;
			case _TYPE_ACCESS_ADDED_UDA_UDAACCESSPRIVILEGE:
				return TYPE_ACCESS_ADDED_UDA_UDAACCESSPRIVILEGE;
			case _TYPE_ACCESS_DELETED_UDA_LONG:
				return TYPE_ACCESS_DELETED_UDA_LONG;
			case _TYPE_ACCESS_MODIFIED_UDA_UDAACCESSPRIVILEGE:
				return TYPE_ACCESS_MODIFIED_UDA_UDAACCESSPRIVILEGE;
			default:
				// Codes below 0 or above 4 have no constant, so they are refused here with
				// BAD_PARAM.
				throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	/**
	 * The class is final and this constructor protected, so only code in this package can make
	 * further instances; the five constants above are created once.
	 */
	protected eTypeAccessFields (int v)
	{
		__value = v;
	}
} // class eTypeAccessFields
