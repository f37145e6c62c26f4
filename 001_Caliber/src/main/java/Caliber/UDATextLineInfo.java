/*
 * Plain struct of two shorts and two strings (input mask and default value), encoded by
 * UDATextLineInfoHelper; the no-argument constructor gives zeros and empty strings.
 */
package Caliber;

public final class UDATextLineInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short min_length = (short)0;
  public short max_length = (short)0;
  public String input_mask = "";
  public String default_value = "";

  public UDATextLineInfo () {
  }

  public UDATextLineInfo (
    short min_length,
    short max_length,
    String input_mask,
    String default_value)
  {
    this.min_length = min_length;
    this.max_length = max_length;
    this.input_mask = input_mask;
    this.default_value = default_value;
  }
} // class UDATextLineInfo
