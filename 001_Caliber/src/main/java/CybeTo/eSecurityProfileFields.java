/*
 * Models a closed set of three security-profile field constants, each a shared instance tied to an
 * int code of 0, 1 or 2. The code is what value() returns for writing to a stream, and from_int
 * turns a received code back into the same shared instance, so values decoded this way compare
 * equal with ==.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eSecurityProfileFields"
 */

public final class eSecurityProfileFields
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;

	public static final int _SECURITY_PROFILE_NEW_TYPE_TYPEACCESSPRIVILEGE = 0;
	public static final eSecurityProfileFields SECURITY_PROFILE_NEW_TYPE_TYPEACCESSPRIVILEGE = new eSecurityProfileFields (_SECURITY_PROFILE_NEW_TYPE_TYPEACCESSPRIVILEGE);
	public static final int _SECURITY_PROFILE_DELETED_TYPE_LONG = 1;
	public static final eSecurityProfileFields SECURITY_PROFILE_DELETED_TYPE_LONG = new eSecurityProfileFields (_SECURITY_PROFILE_DELETED_TYPE_LONG);
	public static final int _SECURITY_PROFILE_MODIFIED_TYPE_TYPEACCESSMODIFICATIONS = 2;
	public static final eSecurityProfileFields SECURITY_PROFILE_MODIFIED_TYPE_TYPEACCESSMODIFICATIONS = new eSecurityProfileFields (_SECURITY_PROFILE_MODIFIED_TYPE_TYPEACCESSMODIFICATIONS);

	public int value ()
	{
		return __value;
	}

	/**
	 * For example, from_int(1) returns SECURITY_PROFILE_DELETED_TYPE_LONG.
	 */
	public static eSecurityProfileFields from_int (int value)
	{
		switch (value)
		{
			case _SECURITY_PROFILE_NEW_TYPE_TYPEACCESSPRIVILEGE:
				return SECURITY_PROFILE_NEW_TYPE_TYPEACCESSPRIVILEGE;
			case _SECURITY_PROFILE_DELETED_TYPE_LONG:
				return SECURITY_PROFILE_DELETED_TYPE_LONG;
			case _SECURITY_PROFILE_MODIFIED_TYPE_TYPEACCESSMODIFICATIONS:
				return SECURITY_PROFILE_MODIFIED_TYPE_TYPEACCESSMODIFICATIONS;
			default:
				// Codes outside 0 to 2, for example 5, end here with BAD_PARAM.
				throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	/**
	 * The class is final and this constructor protected, so only code in this package can make
	 * further instances; the three constants are built once when the class loads.
	 */
	protected eSecurityProfileFields (int v)
	{
		__value = v;
	}
} // class eSecurityProfileFields
