/*
 * A CORBA user exception with no fields; its message is the repository id, plus a space and the
 * reason if one is given.
 */
package Caliber;

final public class UNKNOWN_UDA_TYPE extends org.omg.CORBA.UserException {

  public UNKNOWN_UDA_TYPE() {
    super(UNKNOWN_UDA_TYPEHelper.id());
  }

  public UNKNOWN_UDA_TYPE(String _reason) {
    super(UNKNOWN_UDA_TYPEHelper.id() + " " + _reason);
  }


}
