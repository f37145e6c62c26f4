package CybeTo;

/**
 *	Generated from IDL definition of struct "TypeAccessPrivilege"
 */

public final class TypeAccessPrivilege
	implements org.omg.CORBA.portable.IDLEntity
{		/**
	 * This attribute defines the type against which access privileges will be used.
	 */
	public int type_id_number;
	/**
	 * This attribute defines the access privilege for the provided type.
	 */
	public CybeTo.eTypeAccessPrivilege access_privilege;
	/**
	 * This attribute defines if the user is allowed to delete an instance of this
	 * type.
	 */
	public CybeTo.eTypeDeletePrivilege delete_privilege;
	/**
	 * This attribute holds the access privileges of the type's UDAs.
	 */
	public CybeTo.UDAAccessPrivilege[] uda_privileges;

	/**
	 * Leaves type_id_number at 0 and both enums and uda_privileges null, so every field must be
	 * set before the struct is written through its helper.
	 */
	public TypeAccessPrivilege ()
	{
	}

	/**
	 * Stores uda_privileges by reference, so later changes the caller makes to that array show
	 * through this struct.
	 */
	public TypeAccessPrivilege (
		final int type_id_number,
		final CybeTo.eTypeAccessPrivilege access_privilege,
		final CybeTo.eTypeDeletePrivilege delete_privilege,
		final CybeTo.UDAAccessPrivilege[] uda_privileges)
	{
		this.type_id_number = type_id_number;
		this.access_privilege = access_privilege;
		this.delete_privilege = delete_privilege;
		this.uda_privileges = uda_privileges;
	}
}
