/*
 * IDL struct carrying an array of UserModifyInfo_v71 changes. The array is null until it is
 * assigned.
 */
package WeldaLor;

public final class AModifyUser_v71 implements org.omg.CORBA.portable.IDLEntity
{
	public UserModifyInfo_v71 changes[];
	public AModifyUser_v71()
	{
	}

	public AModifyUser_v71(
			UserModifyInfo_v71 changes[])
	{
		this.changes = changes;
	}
}
