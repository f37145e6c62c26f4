/*
 * Pairs an int uda_id_number with an Any, so one struct can carry a value of any IDL type.
 */
package Caliber;

import org.omg.CORBA.Any;

public final class UDAValue implements org.omg.CORBA.portable.IDLEntity
{
  public int uda_id_number;
  public Any value;

  public UDAValue () {
  }

  public UDAValue (
    int uda_id_number,
    Any value)
  {
    this.uda_id_number = uda_id_number;
    this.value = value;
  }
} // class UDAValue
