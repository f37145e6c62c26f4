/*
 * Plain struct of three ints and an eUDAUTCDefaultValueType; the no-argument constructor leaves
 * the ints at zero and default_value_type null until it is assigned or read.
 */
package Caliber;

public final class UDAUTCInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int min_time;
  public int max_time;
  public int default_value;
  public eUDAUTCDefaultValueType default_value_type;

  public UDAUTCInfo () {
  }

  public UDAUTCInfo (
    int min_time,
    int max_time,
    int default_value,
    eUDAUTCDefaultValueType default_value_type)
  {
    this.min_time = min_time;
    this.max_time = max_time;
    this.default_value = default_value;
    this.default_value_type = default_value_type;
  }
} // class UDAUTCInfo
