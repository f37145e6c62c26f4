/*
 * IDL struct pairing an integer type id with its description text; the fields default to 0 and the
 * empty string when it is built with the no-argument constructor.
 */
package CybeTo;

public final class RequirementTypeDescriptionInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int type_id = 0;
  public String type_description = "";

  public RequirementTypeDescriptionInfo ()
  {
  } // ctor

  public RequirementTypeDescriptionInfo (int _type_id, String _type_description)
  {
    type_id = _type_id;
    type_description = _type_description;
  } // ctor

} // class RequirementTypeDescriptionInfo
