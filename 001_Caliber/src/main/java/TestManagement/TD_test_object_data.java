/*
 * A plain struct of nine public string fields. TD_test_object_dataHelper writes and reads them one
 * by one, in the order they are declared here.
 */
package TestManagement;

public final class TD_test_object_data
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Each field starts as an empty string, so an instance made with the no-arg constructor holds
	 * no null strings. The full constructor stores its arguments exactly as given, including any
	 * nulls.
	 */
	public String test_name = "";
	public String set_name = "";
	public String status = "";
	public String designer_name = "";
	public String tester_name = "";
	public String creation_date = "";
	public String exec_date = "";
	public String exec_time = "";
	public String test_td_type = "";

	public TD_test_object_data()
	{
	}

	public TD_test_object_data(
		String test_name,
		String set_name,
		String status,
		String designer_name,
		String tester_name,
		String creation_date,
		String exec_date,
		String exec_time,
		String test_td_type)
	{
		this.test_name = test_name;
		this.set_name = set_name;
		this.status = status;
		this.designer_name = designer_name;
		this.tester_name = tester_name;
		this.creation_date = creation_date;
		this.exec_date = exec_date;
		this.exec_time = exec_time;
		this.test_td_type = test_td_type;
	}
}
