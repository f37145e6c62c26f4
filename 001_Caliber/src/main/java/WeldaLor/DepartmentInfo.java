package WeldaLor;

/**
 * Plain data struct for CORBA marshalling. name and description start as empty strings, and the
 * four-argument constructor stores whatever it is given, null included.
 */
public final class DepartmentInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	public int id_number;
	public short status;
	public String name = "";
	public String description = "";

	public DepartmentInfo ()
	{
	}

	public DepartmentInfo (
		int id_number,
		short status,
		String name,
		String description)
	{
		this.id_number = id_number;
		this.status = status;
		this.name = name;
		this.description = description;
	}
}
