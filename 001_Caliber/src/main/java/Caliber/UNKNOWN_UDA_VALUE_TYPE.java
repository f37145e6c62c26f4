/*
 * A CORBA user exception with no fields, whose message is its repository id followed by a space
 * and the reason when one is passed.
 */
package Caliber;

final public class UNKNOWN_UDA_VALUE_TYPE extends org.omg.CORBA.UserException {

  public UNKNOWN_UDA_VALUE_TYPE() {
    super(UNKNOWN_UDA_VALUE_TYPEHelper.id());
  }

  public UNKNOWN_UDA_VALUE_TYPE(String _reason) {
    super(UNKNOWN_UDA_VALUE_TYPEHelper.id() + " " + _reason);
  }


}
