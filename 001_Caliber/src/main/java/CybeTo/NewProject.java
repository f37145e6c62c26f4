/*
 * Holds the settings sent to create a project: a 32-bit id number, a security flag, requirement
 * type ids and two permission flags. NewProjectHelper marshals the fields in declaration order.
 */
package CybeTo;

/**
 * The requirement manager's part of a new project.
 */
public final class NewProject implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public boolean security_disabled = false;
  /**
   * Null until set; the helper passes it on unchanged.
   */
  public int[] requirement_type_ids = null;
  public boolean new_slaves_allowed = false;
  public boolean new_master_relationships_allowed = false;

  public NewProject ()
  {
  } // ctor

  public NewProject (int _id_number, boolean _security_disabled, int[] _requirement_type_ids, boolean _new_slaves_allowed, boolean _new_master_relationships_allowed)
  {
    id_number = _id_number;
    security_disabled = _security_disabled;
    requirement_type_ids = _requirement_type_ids;
    new_slaves_allowed = _new_slaves_allowed;
    new_master_relationships_allowed = _new_master_relationships_allowed;
  } // ctor

} // class NewProject
