/*
 * Data carrier for a numeric id, a name and a description, streamed by SecurityProfileInfoHelper;
 * strings start as empty.
 */
package WeldaLor;

public final class SecurityProfileInfo
implements org.omg.CORBA.portable.IDLEntity
{
	public SecurityProfileInfo() {}
	public	int	id_number;
	public	String	name = "";
	public	String	description = "";
	public SecurityProfileInfo(
		int	id_number,
		String	name,
		String	description
		)
	{
		this.id_number = id_number;
		this.name = name;
		this.description = description;
	}
}
