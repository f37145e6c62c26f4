/*
 * IDL struct carrying an array of UserModifyInfo changes, null until set.
 */
package WeldaLor;

public final class AModifyUser implements org.omg.CORBA.portable.IDLEntity
{
	public UserModifyInfo changes[];
	public AModifyUser()
	{
	}

	public AModifyUser(
			UserModifyInfo changes[])
	{
		this.changes = changes;
	}
}
