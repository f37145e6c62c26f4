/*
 * Models a closed set of three requirement-type field constants, each a shared instance carrying
 * an int code of 0, 1 or 2 that is the form sent on the wire. value() yields the code for writing,
 * and from_int maps a received code back to the matching shared instance, so decoded values can be
 * compared with ==.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eRequirementTypeFields"
 */

public final class eRequirementTypeFields
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Wire code of this constant, set once in the constructor and never changed.
	 */
	private        int __value;

	public static final int _REQUIREMENT_TYPE_NAME_STRING = 0;
	public static final eRequirementTypeFields REQUIREMENT_TYPE_NAME_STRING = new eRequirementTypeFields (_REQUIREMENT_TYPE_NAME_STRING);
	public static final int _REQUIREMENT_TYPE_DESCRIPTION_STRING = 1;
	public static final eRequirementTypeFields REQUIREMENT_TYPE_DESCRIPTION_STRING = new eRequirementTypeFields (_REQUIREMENT_TYPE_DESCRIPTION_STRING);
	public static final int _REQUIREMENT_TYPE_TAG_TYPETAGSTRING = 2;
	public static final eRequirementTypeFields REQUIREMENT_TYPE_TAG_TYPETAGSTRING = new eRequirementTypeFields (_REQUIREMENT_TYPE_TAG_TYPETAGSTRING);

	public int value ()
	{
		return __value;
	}

	public static eRequirementTypeFields from_int (int value)
	{
		switch (value)
		{
			case _REQUIREMENT_TYPE_NAME_STRING:
				return REQUIREMENT_TYPE_NAME_STRING;
			case _REQUIREMENT_TYPE_DESCRIPTION_STRING:
				return REQUIREMENT_TYPE_DESCRIPTION_STRING;
			case _REQUIREMENT_TYPE_TAG_TYPETAGSTRING:
				return REQUIREMENT_TYPE_TAG_TYPETAGSTRING;
			default:
				// Any code outside 0 to 2, such as 3 or -1, is rejected here instead of yielding a
				// new instance.
				throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	protected eRequirementTypeFields (int v)
	{
		__value = v;
	}
} // class eRequirementTypeFields
