/*
 * Describes one change to a user record: the field, as an eUserFields value, and its new value
 * carried in a CORBA Any that can hold any type.
 */
package WeldaLor;

public final class UserModifyInfo implements org.omg.CORBA.portable.IDLEntity
{
  public WeldaLor.eUserFields field_id = null;
  public org.omg.CORBA.Any new_value = null;

  public UserModifyInfo ()
  {
  } // ctor

  public UserModifyInfo (WeldaLor.eUserFields _field_id, org.omg.CORBA.Any _new_value)
  {
    field_id = _field_id;
    new_value = _new_value;
  } // ctor

} // class UserModifyInfo
