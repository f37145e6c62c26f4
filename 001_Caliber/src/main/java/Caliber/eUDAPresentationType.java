/*
 * Defines three presentation kinds, check box, radio buttons and list box, as singleton constants
 * with int codes 0, 1 and 2; from_int turns a received code back into the shared instance, and the
 * protected constructor keeps new values from being made outside the package.
 */
package Caliber;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eUDAPresentationType implements IDLEntity
{
  private        int __value;

  public static final int _UDA_PRESENTATION_CHECK_BOX = 0;
  public static final eUDAPresentationType UDA_PRESENTATION_CHECK_BOX = new eUDAPresentationType(_UDA_PRESENTATION_CHECK_BOX);
  public static final int _UDA_PRESENTATION_RADIO_BUTTONS = 1;
  public static final eUDAPresentationType UDA_PRESENTATION_RADIO_BUTTONS = new eUDAPresentationType(_UDA_PRESENTATION_RADIO_BUTTONS);
  public static final int _UDA_PRESENTATION_LIST_BOX = 2;
  public static final eUDAPresentationType UDA_PRESENTATION_LIST_BOX = new eUDAPresentationType(_UDA_PRESENTATION_LIST_BOX);

  public int value()
  {
    return __value;
  }

  public static eUDAPresentationType from_int(int value)
  {
    // Any code other than 0, 1 or 2 throws BAD_PARAM.
    switch (value) {
      case 0: return UDA_PRESENTATION_CHECK_BOX;
      case 1: return UDA_PRESENTATION_RADIO_BUTTONS;
      case 2: return UDA_PRESENTATION_LIST_BOX;
      default: throw new BAD_PARAM();
    }
  }

  protected eUDAPresentationType(int value)
  {
    __value = value;
  }
}
