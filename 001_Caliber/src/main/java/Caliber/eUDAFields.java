/*
 * Names seven attribute fields as singleton constants with int codes 0 to 6, which is the form
 * sent over the wire. from_int returns the shared instance for a code, so two values for the same
 * code are the same object and compare equal with ==. The protected constructor keeps code outside
 * the package from making new ones.
 */
package Caliber;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eUDAFields implements IDLEntity
{
  /**
   * Wire code of this constant, fixed at construction and returned by value().
   */
  private        int __value;

  public static final int _UDA_NAME_STRING = 0;
  public static final eUDAFields UDA_NAME_STRING = new eUDAFields(_UDA_NAME_STRING);
  public static final int _UDA_DESCRIPTION_STRING = 1;
  public static final eUDAFields UDA_DESCRIPTION_STRING = new eUDAFields(_UDA_DESCRIPTION_STRING);
  public static final int _UDA_CAUSES_VERSION_CHANGE_BOOLEAN = 2;
  public static final eUDAFields UDA_CAUSES_VERSION_CHANGE_BOOLEAN = new eUDAFields(_UDA_CAUSES_VERSION_CHANGE_BOOLEAN);
  public static final int _UDA_INHERIT_INITIAL_VALUE_FROM_PARENT_BOOLEAN = 3;
  public static final eUDAFields UDA_INHERIT_INITIAL_VALUE_FROM_PARENT_BOOLEAN = new eUDAFields(_UDA_INHERIT_INITIAL_VALUE_FROM_PARENT_BOOLEAN);
  public static final int _UDA_CHANGE_MAKES_TRACABILITY_LINKS_SUSPECT_BOOLEAN = 4;
  public static final eUDAFields UDA_CHANGE_MAKES_TRACABILITY_LINKS_SUSPECT_BOOLEAN = new eUDAFields(_UDA_CHANGE_MAKES_TRACABILITY_LINKS_SUSPECT_BOOLEAN);
  public static final int _UDA_MANDATORY_SET_ON_CREATE_BOOLEAN = 5;
  public static final eUDAFields UDA_MANDATORY_SET_ON_CREATE_BOOLEAN = new eUDAFields(_UDA_MANDATORY_SET_ON_CREATE_BOOLEAN);
  public static final int _UDA_TYPE_INFO_UDATYPEINFO = 6;
  public static final eUDAFields UDA_TYPE_INFO_UDATYPEINFO = new eUDAFields(_UDA_TYPE_INFO_UDATYPEINFO);

  public int value()
  {
    return __value;
  }

  public static eUDAFields from_int(int value)
  {
    // Cases mirror the _UDA_ constants; for example 5 gives UDA_MANDATORY_SET_ON_CREATE_BOOLEAN,
    // and anything outside 0 to 6 throws BAD_PARAM.
    switch (value) {
      case 0: return UDA_NAME_STRING;
      case 1: return UDA_DESCRIPTION_STRING;
      case 2: return UDA_CAUSES_VERSION_CHANGE_BOOLEAN;
      case 3: return UDA_INHERIT_INITIAL_VALUE_FROM_PARENT_BOOLEAN;
      case 4: return UDA_CHANGE_MAKES_TRACABILITY_LINKS_SUSPECT_BOOLEAN;
      case 5: return UDA_MANDATORY_SET_ON_CREATE_BOOLEAN;
      case 6: return UDA_TYPE_INFO_UDATYPEINFO;
      default: throw new BAD_PARAM();
    }
  }

  protected eUDAFields(int value)
  {
    __value = value;
  }
}
