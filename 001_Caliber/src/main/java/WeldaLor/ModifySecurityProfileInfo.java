/*
 * Carries one change to a security profile: which field to change, as an eSecurityProfileFields
 * value, and the new value in an Any, so a value of any IDL type fits.
 */
package WeldaLor;

public final class ModifySecurityProfileInfo implements org.omg.CORBA.portable.IDLEntity
{
  public WeldaLor.eSecurityProfileFields field_id = null;
  public org.omg.CORBA.Any new_value = null;

  public ModifySecurityProfileInfo ()
  {
  } // ctor

  public ModifySecurityProfileInfo (WeldaLor.eSecurityProfileFields _field_id, org.omg.CORBA.Any _new_value)
  {
    field_id = _field_id;
    new_value = _new_value;
  } // ctor

} // class ModifySecurityProfileInfo
