/*
 * IDL struct pairing a 32-bit id_number with an array of security-profile change entries. It is
 * serialized field by field by AModifySecurityProfileHelper.
 */
package CybeTo;

public final class AModifySecurityProfile implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public SecurityProfileModifyInfo changes[] = null;

  public AModifySecurityProfile ()
  {
  } // ctor

  public AModifySecurityProfile (int _id_number, SecurityProfileModifyInfo[] _changes)
  {
    id_number = _id_number;
    changes = _changes;
  } // ctor

} // class AModifySecurityProfile
