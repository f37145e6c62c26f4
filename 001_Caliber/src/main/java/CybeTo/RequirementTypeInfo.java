/*
 * IDL struct describing a requirement type: id, version, name, description, a short tag, an int
 * array and an array of CustomTab entries. RequirementTypeInfoHelper limits tag to 100 characters
 * on both read and write.
 */
package CybeTo;

public final class RequirementTypeInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public int version = 0;
  public String name = "";
  public String description = "";
  public String tag = "";
  public int[] udas_used = null;
  public CybeTo.CustomTab[] custom_tabs = null;

  public RequirementTypeInfo ()
  {
  } // ctor

  public RequirementTypeInfo (int _id_number, int _version, String _name, String _description, String _tag, int[] _udas_used, CybeTo.CustomTab[] _custom_tabs)
  {
    id_number = _id_number;
    version = _version;
    name = _name;
    description = _description;
    tag = _tag;
    udas_used = _udas_used;
    custom_tabs = _custom_tabs;
  } // ctor

} // class RequirementTypeInfo
