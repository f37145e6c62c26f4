/*
 * Struct pairing one eRequirementFields selector with an Any that carries the new value. Both
 * fields are null until they are assigned or set by the two-argument constructor.
 */
package CybeTo;

public final class RequirementModifyInfo implements org.omg.CORBA.portable.IDLEntity
{
  public CybeTo.eRequirementFields field_id = null;
  public org.omg.CORBA.Any new_value = null;

  public RequirementModifyInfo ()
  {
  } // ctor

  public RequirementModifyInfo (CybeTo.eRequirementFields _field_id, org.omg.CORBA.Any _new_value)
  {
    field_id = _field_id;
    new_value = _new_value;
  } // ctor

} // class RequirementModifyInfo
