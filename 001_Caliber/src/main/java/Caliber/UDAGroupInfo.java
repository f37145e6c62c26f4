package Caliber;

/**
 * Type info of a single-group list attribute: the selectable group ids and the default one.
 */
public final class UDAGroupInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int[] selection_list = null;
  public int default_value = 0;

  public UDAGroupInfo ()
  {
  } // ctor

  public UDAGroupInfo (int[] _selection_list, int _default_value)
  {
    selection_list = _selection_list;
    default_value = _default_value;
  } // ctor

} // class UDAGroupInfo
