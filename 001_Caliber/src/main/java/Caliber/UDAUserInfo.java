/*
 * Plain struct of a boolean, an int array and an int default, encoded by UDAUserInfoHelper; the
 * full constructor keeps the array reference without copying it.
 */
package Caliber;

public final class UDAUserInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean expandable_list;
  public int[] selection_list;
  public int default_value;

  public UDAUserInfo () {
  }

  public UDAUserInfo (
    boolean expandable_list,
    int[] selection_list,
    int default_value)
  {
    this.expandable_list = expandable_list;
    this.selection_list = selection_list;
    this.default_value = default_value;
  }
} // class UDAUserInfo
