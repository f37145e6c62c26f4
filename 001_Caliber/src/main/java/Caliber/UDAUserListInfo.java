/*
 * Plain struct of a boolean, a short limit and two int arrays, encoded by UDAUserListInfoHelper;
 * the no-argument constructor leaves both arrays null and max_users_in_list at zero.
 */
package Caliber;

public final class UDAUserListInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean expandable_list;
  public short max_users_in_list = (short)0;
  public int[] selection_list;
  public int[] default_value;

  public UDAUserListInfo () {
  }

  public UDAUserListInfo (
    boolean expandable_list,
    short max_users_in_list,
    int[] selection_list,
    int[] default_value)
  {
    this.expandable_list = expandable_list;
    this.max_users_in_list = max_users_in_list;
    this.selection_list = selection_list;
    this.default_value = default_value;
  }
} // class UDAUserListInfo
