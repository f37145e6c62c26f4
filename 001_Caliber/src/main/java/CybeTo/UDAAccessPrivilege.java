package CybeTo;

/**
 *	Generated from IDL definition of struct "UDAAccessPrivilege"
 */

public final class UDAAccessPrivilege
	implements org.omg.CORBA.portable.IDLEntity
{		/**
	 * This attribute defines which UDA this attribute's access privileges will apply
	 * to.
	 */
	public int uda_id_number;
	/**
	 * This attribute defines the user's access privilege for the associated
	 * attribute.
	 */
	public CybeTo.eUDAModifyPrivilege access_privilege;

	/**
	 * Leaves uda_id_number at 0 and access_privilege null. Both must be set before the struct is
	 * written.
	 */
	public UDAAccessPrivilege ()
	{
	}

	public UDAAccessPrivilege (
		final int uda_id_number,
		final CybeTo.eUDAModifyPrivilege access_privilege)
	{
		this.uda_id_number = uda_id_number;
		this.access_privilege = access_privilege;
	}
}
