/*
 * Same shape as UserModifyInfo, except that the field selector is an eUserFields_v71 value; it is
 * paired with the new value in a CORBA Any.
 */
package WeldaLor;

public final class UserModifyInfo_v71 implements org.omg.CORBA.portable.IDLEntity
{
  public WeldaLor.eUserFields_v71 field_id = null;
  public org.omg.CORBA.Any new_value = null;

  public UserModifyInfo_v71 ()
  {
  } // ctor

  public UserModifyInfo_v71 (WeldaLor.eUserFields_v71 _field_id, org.omg.CORBA.Any _new_value)
  {
    field_id = _field_id;
    new_value = _new_value;
  } // ctor

} // class UserModifyInfo_v71
