package Caliber;

/**
 * Type info of a multiple-group list attribute: the selectable group ids and the default ones.
 */
public final class UDAGroupListInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int[] selection_list = null;
  public int[] default_value = null;

  public UDAGroupListInfo ()
  {
  } // ctor

  public UDAGroupListInfo (int[] _selection_list, int[] _default_value)
  {
    selection_list = _selection_list;
    default_value = _default_value;
  } // ctor

} // class UDAGroupListInfo
