/*
 * A CORBA user exception with no fields; its message is the repository id, plus a space and the
 * caller's reason when that constructor is used.
 */
package Caliber;

final public class UNMATCHED_UDA_TYPE_AND_MODIFY extends org.omg.CORBA.UserException {

  public UNMATCHED_UDA_TYPE_AND_MODIFY() {
    super(UNMATCHED_UDA_TYPE_AND_MODIFYHelper.id());
  }

  public UNMATCHED_UDA_TYPE_AND_MODIFY(String _reason) {
    super(UNMATCHED_UDA_TYPE_AND_MODIFYHelper.id() + " " + _reason);
  }


}
