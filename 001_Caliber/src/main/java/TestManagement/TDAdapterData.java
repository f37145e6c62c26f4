package TestManagement;

/**
*	Generated from IDL struct "TDAdapterData"
*/

public final class TDAdapterData
	implements org.omg.CORBA.portable.IDLEntity
{
	/**	struct member id_number	*/
	public int id_number;
	/**	struct member id_project	*/
	public int id_project;
	/**	struct member test_type	*/
	public Caliber.eObjectType test_type;
	/**	struct member test_id	*/
	public int test_id;
	/**	struct member step_id	*/
	public int step_id;
	/**	struct member test_name	*/
	public String test_name;
	/**	struct member set_name	*/
	public String set_name;
	/**	struct member test_td_type	*/
	public String test_td_type;
	/**	struct member status	*/
	public String status;

	/**
	 * Strings start empty so a fresh instance has no null strings; test_type stays null until
	 * assigned.
	 */
	public TDAdapterData ()
	{
		test_name = "";
		set_name = "";
		test_td_type = "";
		status = "";
	}
	/**
	 * Parameters follow IDL member order, with the enum third.
	 */
	public TDAdapterData(int id_number, int id_project, Caliber.eObjectType test_type, int test_id, int step_id, String test_name, String set_name, String test_td_type, String status)
	{
		this.id_number = id_number;
		this.id_project = id_project;
		this.test_type = test_type;
		this.test_id = test_id;
		this.step_id = step_id;
		this.test_name = test_name;
		this.set_name = set_name;
		this.test_td_type = test_td_type;
		this.status = status;
	}
}
