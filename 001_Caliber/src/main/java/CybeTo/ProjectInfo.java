/*
 * Holds a project as returned: id number, security flag, requirement type descriptions, two
 * permission flags and baseline records. Unlike NewProject, it carries full type description
 * records instead of type ids.
 */
package CybeTo;

/**
 * The requirement manager's part of a project.
 */
public final class ProjectInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public boolean security_disabled = false;
  public CybeTo.RequirementTypeDescriptionInfo[] type_descriptions = null;
  public boolean new_slaves_allowed = false;
  public boolean new_master_relationships_allowed = false;
  /**
   * Null until set, like type_descriptions; ProjectInfoHelper passes both to their sequence
   * helpers unchanged.
   */
  public CybeTo.BaselineInfo[] baseline_info = null;

  public ProjectInfo ()
  {
  } // ctor

  public ProjectInfo (int _id_number, boolean _security_disabled, CybeTo.RequirementTypeDescriptionInfo[] _type_descriptions, boolean _new_slaves_allowed, boolean _new_master_relationships_allowed, CybeTo.BaselineInfo[] _baseline_info)
  {
    id_number = _id_number;
    security_disabled = _security_disabled;
    type_descriptions = _type_descriptions;
    new_slaves_allowed = _new_slaves_allowed;
    new_master_relationships_allowed = _new_master_relationships_allowed;
    baseline_info = _baseline_info;
  } // ctor

} // class ProjectInfo
