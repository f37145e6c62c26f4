/*
 * IDL struct with name and description strings.
 */
package WeldaLor;

public final class ANewDepartment implements org.omg.CORBA.portable.IDLEntity
{
	public String name;
	public String description;
	/**
	 * The no-argument constructor sets both strings to empty instead of leaving them null.
	 */
	public ANewDepartment()
	{
		name = "";
		description = "";
	}

	public ANewDepartment(
			String name,
			String description)
	{
		this.name = name;
		this.description = description;
	}
}
