/*
 * IDL struct describing a new requirement: numeric ids, name and test text, a description, a
 * parent object id, position, status, category and priority, plus arrays of UDA values, document
 * references, group memberships and traces. The string fields default to empty strings and the
 * object and array fields to null. ANewRequirementHelper writes every field as it stands.
 */
package CybeTo;

import Caliber.ANewTrace;
import Caliber.CaliberObjectID;
import Caliber.GroupMembershipInfo;
import Caliber.NewDocumentReference;
import Caliber.UDAValue;

public final class ANewRequirement implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public int project = 0;
  public String name = "";
  public NewDescription description = null;
  public int owner = 0;
  public String test_description = "";
  /**
   * Must be set before writing. ANewRequirementHelper.write throws BAD_PARAM when parent is null,
   * so a default-constructed instance cannot be written as is.
   */
  public CaliberObjectID parent = null;
  public int position = 0;
  public int status = 0;
  public boolean category = false;
  public int priority = 0;
  public UDAValue uda_values[] = null;
  public NewDocumentReference document_references[] = null;
  public GroupMembershipInfo group_member_info[] = null;
  public ANewTrace traces[] = null;

  /**
   * Sets the two strings to "" again, matching their field initializers, so both can be passed to
   * write_string without first being assigned.
   */
  public ANewRequirement ()
  {
    name = "";
    test_description = "";
  } // ctor

  public ANewRequirement (int _id_number, int _project, String _name, NewDescription _description, int _owner, String _test_description, CaliberObjectID _parent, int _position, int _status, boolean _category, int _priority, UDAValue[] _uda_values, NewDocumentReference[] _document_references, GroupMembershipInfo[] _group_member_info, ANewTrace[] _traces)
  {
    id_number = _id_number;
    project = _project;
    name = _name;
    description = _description;
    owner = _owner;
    test_description = _test_description;
    parent = _parent;
    position = _position;
    status = _status;
    category = _category;
    priority = _priority;
    uda_values = _uda_values;
    document_references = _document_references;
    group_member_info = _group_member_info;
    traces = _traces;
  } // ctor

} // class ANewRequirement
