/*
 * Enumeration of two department fields, DEPARTMENT_NAME_STRING (0) and
 * DEPARTMENT_DESCRIPTION_STRING (1), held as shared instances keyed by ordinal. value() gives the
 * ordinal back, and from_int maps it to the instance, throwing BAD_PARAM for any other number such
 * as -1 or 2.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eDepartmentFields"
 */

public final class eDepartmentFields
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;

	public static final int _DEPARTMENT_NAME_STRING = 0;
	public static final eDepartmentFields DEPARTMENT_NAME_STRING = new eDepartmentFields(_DEPARTMENT_NAME_STRING);
	public static final int _DEPARTMENT_DESCRIPTION_STRING = 1;
	public static final eDepartmentFields DEPARTMENT_DESCRIPTION_STRING = new eDepartmentFields(_DEPARTMENT_DESCRIPTION_STRING);

	public int value ()
	{
		return __value;
	}

	public static eDepartmentFields from_int (int value)
	{
		switch (value) {
			case _DEPARTMENT_NAME_STRING:
				return DEPARTMENT_NAME_STRING;
			case _DEPARTMENT_DESCRIPTION_STRING:
				return DEPARTMENT_DESCRIPTION_STRING;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eDepartmentFields (int value)
	{
		__value = value;
	}
}
