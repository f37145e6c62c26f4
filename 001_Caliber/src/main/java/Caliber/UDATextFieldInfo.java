/*
 * Plain struct of three shorts and a string, encoded by UDATextFieldInfoHelper in declaration
 * order; the no-argument constructor leaves zeros and an empty string.
 */
package Caliber;

public final class UDATextFieldInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short min_length = (short)0;
  public short max_length = (short)0;
  public short num_lines_displayed = (short)0;
  public String default_value = "";

  public UDATextFieldInfo () {
  }

  public UDATextFieldInfo (
    short min_length,
    short max_length,
    short num_lines_displayed,
    String default_value)
  {
    this.min_length = min_length;
    this.max_length = max_length;
    this.num_lines_displayed = num_lines_displayed;
    this.default_value = default_value;
  }
} // class UDATextFieldInfo
