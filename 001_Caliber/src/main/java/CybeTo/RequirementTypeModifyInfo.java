/*
 * IDL struct that names one requirement-type field by its eRequirementTypeFields value and carries
 * the new value for it as an untyped CORBA Any.
 */
package CybeTo;

public final class RequirementTypeModifyInfo implements org.omg.CORBA.portable.IDLEntity
{
  public CybeTo.eRequirementTypeFields field_id = null;
  public org.omg.CORBA.Any new_value = null;

  public RequirementTypeModifyInfo ()
  {
  } // ctor

  public RequirementTypeModifyInfo (CybeTo.eRequirementTypeFields _field_id, org.omg.CORBA.Any _new_value)
  {
    field_id = _field_id;
    new_value = _new_value;
  } // ctor

} // class RequirementTypeModifyInfo
