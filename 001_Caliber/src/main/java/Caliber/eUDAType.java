/*
 * Lists fourteen attribute value kinds, from a dummy entry through boolean, text, user and group,
 * date, duration, number and selection-list kinds, as singleton constants with int codes 0 to 13
 * that travel on the wire. from_int maps a code to its shared instance, so comparison with ==
 * works. The protected constructor stops code outside the package from adding values.
 */
package Caliber;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eUDAType implements IDLEntity
{
  /**
   * Wire code of this constant, assigned once by the constructor.
   */
  private        int __value;

  public static final int _UDA_DUMMY = 0;
  public static final eUDAType UDA_DUMMY = new eUDAType(_UDA_DUMMY);
  public static final int _UDA_BOOLEAN = 1;
  public static final eUDAType UDA_BOOLEAN = new eUDAType(_UDA_BOOLEAN);
  public static final int _UDA_TEXT_LINE = 2;
  public static final eUDAType UDA_TEXT_LINE = new eUDAType(_UDA_TEXT_LINE);
  public static final int _UDA_TEXT_FIELD = 3;
  public static final eUDAType UDA_TEXT_FIELD = new eUDAType(_UDA_TEXT_FIELD);
  public static final int _UDA_USER = 4;
  public static final eUDAType UDA_USER = new eUDAType(_UDA_USER);
  public static final int _UDA_USER_LIST = 5;
  public static final eUDAType UDA_USER_LIST = new eUDAType(_UDA_USER_LIST);
  public static final int _UDA_GROUP = 6;
  public static final eUDAType UDA_GROUP = new eUDAType(_UDA_GROUP);
  public static final int _UDA_GROUP_LIST = 7;
  public static final eUDAType UDA_GROUP_LIST = new eUDAType(_UDA_GROUP_LIST);
  public static final int _UDA_UTC = 8;
  public static final eUDAType UDA_UTC = new eUDAType(_UDA_UTC);
  public static final int _UDA_DURATION = 9;
  public static final eUDAType UDA_DURATION = new eUDAType(_UDA_DURATION);
  public static final int _UDA_LONG = 10;
  public static final eUDAType UDA_LONG = new eUDAType(_UDA_LONG);
  public static final int _UDA_FLOAT = 11;
  public static final eUDAType UDA_FLOAT = new eUDAType(_UDA_FLOAT);
  public static final int _UDA_SINGLE_SELECTION_LIST = 12;
  public static final eUDAType UDA_SINGLE_SELECTION_LIST = new eUDAType(_UDA_SINGLE_SELECTION_LIST);
  public static final int _UDA_MULTIPLE_SELECTION_LIST = 13;
  public static final eUDAType UDA_MULTIPLE_SELECTION_LIST = new eUDAType(_UDA_MULTIPLE_SELECTION_LIST);

  public int value()
  {
    return __value;
  }

  public static eUDAType from_int(int value)
  {
    // Each case returns the constant whose code equals it: 8 gives UDA_UTC and 13 gives
    // UDA_MULTIPLE_SELECTION_LIST. Codes above 13 or below 0 throw BAD_PARAM, so adding a kind
    // means adding a constant, a case here and a label in eUDATypeHelper at the same index.
    switch (value) {
      case 0: return UDA_DUMMY;
      case 1: return UDA_BOOLEAN;
      case 2: return UDA_TEXT_LINE;
      case 3: return UDA_TEXT_FIELD;
      case 4: return UDA_USER;
      case 5: return UDA_USER_LIST;
      case 6: return UDA_GROUP;
      case 7: return UDA_GROUP_LIST;
      case 8: return UDA_UTC;
      case 9: return UDA_DURATION;
      case 10: return UDA_LONG;
      case 11: return UDA_FLOAT;
      case 12: return UDA_SINGLE_SELECTION_LIST;
      case 13: return UDA_MULTIPLE_SELECTION_LIST;
      default: throw new BAD_PARAM();
    }
  }

  protected eUDAType(int value)
  {
    __value = value;
  }
}
