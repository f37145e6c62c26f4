/*
 * Plain IDL struct holding an array of ModifySecurityProfileInfo changes. The no-argument
 * constructor leaves changes null.
 */
package WeldaLor;

public final class AModifySecurityProfile implements org.omg.CORBA.portable.IDLEntity
{
	public ModifySecurityProfileInfo changes[];
	public AModifySecurityProfile()
	{
	}

	public AModifySecurityProfile(
			ModifySecurityProfileInfo changes[])
	{
		this.changes = changes;
	}
}
