/*
 * IDL struct holding a requirement-type change: an array of change entries, a tabs_changed flag
 * and an array of custom tabs. Both arrays start null until a caller or
 * AModifyRequirementTypeHelper.read sets them.
 */
package CybeTo;

public final class AModifyRequirementType implements org.omg.CORBA.portable.IDLEntity
{
  public RequirementTypeModifyInfo changes[] = null;
  public boolean tabs_changed = false;
  public CustomTab custom_tabs[] = null;

  public AModifyRequirementType ()
  {
  } // ctor

  public AModifyRequirementType (RequirementTypeModifyInfo[] _changes, boolean _tabs_changed, CustomTab[] _custom_tabs)
  {
    changes = _changes;
    tabs_changed = _tabs_changed;
    custom_tabs = _custom_tabs;
  } // ctor

} // class AModifyRequirementType
