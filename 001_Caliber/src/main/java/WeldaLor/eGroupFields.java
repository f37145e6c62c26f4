/*
 * Enumeration of five group fields with ordinals 0 through 4, each backed by one static instance,
 * so from_int(3) returns GROUP_ADDED_MEMBER_LONG and value() on it returns 3.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eGroupFields"
 */

public final class eGroupFields
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;

	/**
	 * Each int constant must equal its name's position in the member list that eGroupFieldsHelper
	 * passes to create_enum_tc.
	 */
	public static final int _GROUP_NAME_STRING = 0;
	public static final eGroupFields GROUP_NAME_STRING = new eGroupFields(_GROUP_NAME_STRING);
	public static final int _GROUP_DESCRIPTION_STRING = 1;
	public static final eGroupFields GROUP_DESCRIPTION_STRING = new eGroupFields(_GROUP_DESCRIPTION_STRING);
	public static final int _GROUP_EMAIL_ADDR_STRING = 2;
	public static final eGroupFields GROUP_EMAIL_ADDR_STRING = new eGroupFields(_GROUP_EMAIL_ADDR_STRING);
	public static final int _GROUP_ADDED_MEMBER_LONG = 3;
	public static final eGroupFields GROUP_ADDED_MEMBER_LONG = new eGroupFields(_GROUP_ADDED_MEMBER_LONG);
	public static final int _GROUP_DELETED_MEMBER_LONG = 4;
	public static final eGroupFields GROUP_DELETED_MEMBER_LONG = new eGroupFields(_GROUP_DELETED_MEMBER_LONG);

	public int value ()
	{
		return __value;
	}

	/**
	 * Maps a wire ordinal back to its shared instance; the cases cover exactly 0..4, and anything
	 * else, such as 5, raises BAD_PARAM rather than returning null.
	 */
	public static eGroupFields from_int (int value)
	{
		switch (value) {
			case _GROUP_NAME_STRING:
				return GROUP_NAME_STRING;
			case _GROUP_DESCRIPTION_STRING:
				return GROUP_DESCRIPTION_STRING;
			case _GROUP_EMAIL_ADDR_STRING:
				return GROUP_EMAIL_ADDR_STRING;
			case _GROUP_ADDED_MEMBER_LONG:
				return GROUP_ADDED_MEMBER_LONG;
			case _GROUP_DELETED_MEMBER_LONG:
				return GROUP_DELETED_MEMBER_LONG;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eGroupFields (int value)
	{
		__value = value;
	}
}
