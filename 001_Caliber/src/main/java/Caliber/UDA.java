/*
 * Record describing one UDA: its name, description and eUDAType, five boolean settings, and
 * type-specific details held in an Any.
 */
package Caliber;


/// UDA info
public final class UDA implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";
  public String description = "";
  /**
   * Null until set; the no-argument constructor gives no default eUDAType.
   */
  public Caliber.eUDAType type = null;
  public boolean causes_version_change = false;
  public boolean inherit_initial_value_from_parent = false;
  public boolean change_makes_tracability_links_suspect = false;
  public boolean system_attribute = false;
  public boolean mandatory_set_on_create = false;
  /**
   * An Any can carry a value of any IDL type together with its TypeCode, such as a UDABooleanInfo
   * placed there with UDABooleanInfoHelper.insert; the no-argument constructor leaves this null.
   */
  public org.omg.CORBA.Any type_info = null;

  public UDA ()
  {
  } // ctor

  public UDA (String _name, String _description, Caliber.eUDAType _type, boolean _causes_version_change, boolean _inherit_initial_value_from_parent, boolean _change_makes_tracability_links_suspect, boolean _system_attribute, boolean _mandatory_set_on_create, org.omg.CORBA.Any _type_info)
  {
    name = _name;
    description = _description;
    type = _type;
    causes_version_change = _causes_version_change;
    inherit_initial_value_from_parent = _inherit_initial_value_from_parent;
    change_makes_tracability_links_suspect = _change_makes_tracability_links_suspect;
    system_attribute = _system_attribute;
    mandatory_set_on_create = _mandatory_set_on_create;
    type_info = _type_info;
  } // ctor

} // class UDA
