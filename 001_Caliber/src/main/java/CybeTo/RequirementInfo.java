/*
 * Plain CORBA struct whose public fields describe one requirement: numeric ids and type, text,
 * version and baseline data, owner, tree links, status flags, traces and attached references. It
 * has no logic. The default constructor keeps the field initialisers, and the long constructor
 * assigns each argument to the same-named field, storing array and object references as passed.
 */
package CybeTo;

import Caliber.CaliberObjectID;
import Caliber.DocumentReferenceInfo;
import Caliber.GroupMembershipInfo;
import Caliber.Traces;
import Caliber.UDAValue;
import Caliber.VersionInfo;

import org.omg.CORBA.portable.IDLEntity;

public final class RequirementInfo implements IDLEntity {
  /**
   * Scalars default to 0 or false and strings to empty, while every array and object field starts
   * null, so code that reads a default-built instance must check those fields for null.
   */
  public short exclusion_flags = 0;
  public int id_number = 0;
  public int type = 0;
  public int type_version = 0;
  public String name = "";
  public CybeTo.uDescription description = null;
  public VersionInfo requirement_version = null;
  public VersionInfo[] available_versions = null;
  public int[] baselines = null;
  public int owner = 0;
  public int[] children = null;
  public String test_description = "";
  public CaliberObjectID parent = null;
  public CreateModInfo creation_info = null;
  public int status = 0;
  public boolean category = false;
  public int priority = 0;
  public int project = 0;

  public Traces trace_info = null;

  public UDAValue[] uda_values = null;
  public DocumentReferenceInfo[] document_references = null;
  public GroupMembershipInfo[] group_member_info = null;
  public int[] hierarchy = null;

  public RequirementInfo() {}

  /**
   * Arguments follow the order in which the fields are declared, so any change to the field list
   * must be mirrored here and in callers.
   */
  public RequirementInfo( short _exclusion_flags, int _id_number, int _type,int _type_version, String _name,CybeTo.uDescription _description,                          VersionInfo _requirement_version, VersionInfo[] _available_versions, int[] _baselines,                          int _owner, int[] _children, String _test_description, CaliberObjectID _parent,                          CreateModInfo _creation_info, int _status, boolean _category,                          int _priority, int _project, Traces _trace_info,                          UDAValue[] _uda_values, DocumentReferenceInfo[] _document_references,                          GroupMembershipInfo[] _group_member_info,int[] _hierarchy ) {
    this.exclusion_flags = _exclusion_flags;
    this.id_number = _id_number;
    this.type = _type;
    this.type_version = _type_version;
    this.name = _name;
    this.description = _description;
    this.requirement_version = _requirement_version;
    this.available_versions = _available_versions;
    this.baselines = _baselines;
    this.owner = _owner;
    this.children = _children;
    this.test_description = _test_description;
    this.parent = _parent;
    this.creation_info = _creation_info;
    this.status = _status;
    this.category = _category;
    this.priority = _priority;
    this.project = _project;
    this.trace_info = _trace_info;
    this.uda_values = _uda_values;
    this.document_references = _document_references;
    this.group_member_info = _group_member_info;
    this.hierarchy = _hierarchy;
  }
}
