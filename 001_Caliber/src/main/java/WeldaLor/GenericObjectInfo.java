/*
 * Carries one generic object between client and server as a plain record of public, mutable
 * fields, with no checks or behaviour of its own.
 */
package WeldaLor;

/**
 * A generic (integration) object, fields in the order GenericObjectInfoHelper reads them.
 */
public final class GenericObjectInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public String name = "";
  public String description = "";
  public int project = 0;
  public int owner = 0;
  public int delete_with_no_traces = 0;
  public String generic_object_sub_type = "";
  public String user_data = "";
  public Caliber.Traces trace_info = null;
  public Caliber.UDAValue[] uda_values = null;
  public Caliber.DocumentReferenceInfo[] document_references = null;
  public Caliber.GroupMembershipInfo[] group_member_info = null;

  /**
   * Leaves the ints at 0, the strings empty and the trace, UDA-value, document-reference and
   * group-membership fields null, so code reading a default-built record must allow for null
   * arrays.
   */
  public GenericObjectInfo ()
  {
  } // ctor

  /**
   * Assigns each argument to the field of the same name; the Traces object and the three arrays
   * are stored by reference, so later changes made through the caller's references show up in this
   * record.
   */
  public GenericObjectInfo (int _id_number, String _name, String _description, int _project, int _owner, int _delete_with_no_traces, String _generic_object_sub_type, String _user_data, Caliber.Traces _trace_info, Caliber.UDAValue[] _uda_values, Caliber.DocumentReferenceInfo[] _document_references, Caliber.GroupMembershipInfo[] _group_member_info)
  {
    id_number = _id_number;
    name = _name;
    description = _description;
    project = _project;
    owner = _owner;
    delete_with_no_traces = _delete_with_no_traces;
    generic_object_sub_type = _generic_object_sub_type;
    user_data = _user_data;
    trace_info = _trace_info;
    uda_values = _uda_values;
    document_references = _document_references;
    group_member_info = _group_member_info;
  } // ctor

} // class GenericObjectInfo
