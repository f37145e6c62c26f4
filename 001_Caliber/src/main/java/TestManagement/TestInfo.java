/*
 * A struct describing one test object: an id number, a name, a description, a project number and
 * name, an object type, traces, UDA values, document references, group memberships, and an Any
 * payload. TestInfoHelper marshals these in the order they are declared.
 */
package TestManagement;

public final class TestInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	public int id_number;
	public String name = "";
	public String description = "";
	public int project;
	public String project_name = "";
	/**
	 * The reference and array fields have no default, so they are null after the no-arg
	 * constructor. TestInfoHelper.write rejects a null trace_info with BAD_PARAM.
	 */
	public Caliber.eObjectType type;
	public Caliber.Traces trace_info;
	public Caliber.UDAValue[] uda_values;
	public Caliber.DocumentReferenceInfo[] document_references;
	public Caliber.GroupMembershipInfo[] group_member_info;
	/**
	 * Holds a value of any type together with its TypeCode. The helper writes it with write_any,
	 * so the receiver can decode it without knowing its type in advance.
	 */
	public org.omg.CORBA.Any test_object_data;

	public TestInfo()
	{
	}

	public TestInfo(
		int id_number,
		String name,
		String description,
		int project,
		String project_name,
		Caliber.eObjectType type,
		Caliber.Traces trace_info,
		Caliber.UDAValue[] uda_values,
		Caliber.DocumentReferenceInfo[] document_references,
		Caliber.GroupMembershipInfo[] group_member_info,
		org.omg.CORBA.Any test_object_data)
	{
		this.id_number = id_number;
		this.name = name;
		this.description = description;
		this.project = project;
		this.project_name = project_name;
		this.type = type;
		this.trace_info = trace_info;
		this.uda_values = uda_values;
		this.document_references = document_references;
		this.group_member_info = group_member_info;
		this.test_object_data = test_object_data;
	}
}
