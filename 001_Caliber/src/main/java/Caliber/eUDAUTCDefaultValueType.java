/*
 * Three default-value choices, user defined, current date and blank, held as singleton constants
 * with codes 0, 1 and 2; from_int maps a code back to its shared instance.
 */
package Caliber;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eUDAUTCDefaultValueType implements IDLEntity
{
  private        int __value;

  public static final int _USER_DEFINED = 0;
  public static final eUDAUTCDefaultValueType USER_DEFINED = new eUDAUTCDefaultValueType(_USER_DEFINED);
  public static final int _CURRENT_DATE = 1;
  public static final eUDAUTCDefaultValueType CURRENT_DATE = new eUDAUTCDefaultValueType(_CURRENT_DATE);
  public static final int _BLANK = 2;
  public static final eUDAUTCDefaultValueType BLANK = new eUDAUTCDefaultValueType(_BLANK);

  public int value()
  {
    return __value;
  }

  public static eUDAUTCDefaultValueType from_int(int value)
  {
    // Only 0, 1 and 2 are accepted; any other code throws BAD_PARAM.
    switch (value) {
      case 0: return USER_DEFINED;
      case 1: return CURRENT_DATE;
      case 2: return BLANK;
      default: throw new BAD_PARAM();
    }
  }

  protected eUDAUTCDefaultValueType(int value)
  {
    __value = value;
  }
}
