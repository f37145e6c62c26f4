/*
 * IDL struct describing a new requirement type: name, description, tag, an int array of UDA ids in
 * use, and an array of custom tabs. The strings default to "" and the arrays to null.
 */
package CybeTo;

public final class ANewRequirementType implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";
  public String description = "";
  public String tag = "";
  public int udas_used[] = null;
  public CustomTab custom_tabs[] = null;

  public ANewRequirementType ()
  {
    name = "";
    description = "";
    tag = "";
  } // ctor

  public ANewRequirementType (String _name, String _description, String _tag, int[] _udas_used, CustomTab[] _custom_tabs)
  {
    name = _name;
    description = _description;
    tag = _tag;
    udas_used = _udas_used;
    custom_tabs = _custom_tabs;
  } // ctor

} // class ANewRequirementType
