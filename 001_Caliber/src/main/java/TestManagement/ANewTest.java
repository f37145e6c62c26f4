package TestManagement;

/**
*	Generated from IDL struct "ANewTest"
*/

public final class ANewTest
	implements org.omg.CORBA.portable.IDLEntity
{
	/**	struct member test_name	*/
	public String test_name;
	/**	struct member description	*/
	public String description;
	/**	struct member id_project	*/
	public int id_project;
	/**	struct member test_type	*/
	public Caliber.eObjectType test_type;
	/**	struct member aTestNewData	*/
	public org.omg.CORBA.Any aTestNewData;

	/**
	 * Strings start empty; test_type and aTestNewData stay null until assigned.
	 */
	public ANewTest ()
	{
		test_name = "";
		description = "";
	}
	public ANewTest(String test_name, String description, int id_project, Caliber.eObjectType test_type, org.omg.CORBA.Any aTestNewData)
	{
		this.test_name = test_name;
		this.description = description;
		this.id_project = id_project;
		this.test_type = test_type;
		// An Any carries its own TypeCode on the wire, so any IDL type fits here.
		this.aTestNewData = aTestNewData;
	}
}
