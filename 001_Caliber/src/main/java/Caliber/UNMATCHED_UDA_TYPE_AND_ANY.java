/*
 * A CORBA user exception with no fields; the message is the repository id, optionally followed by
 * a space and a reason.
 */
package Caliber;

final public class UNMATCHED_UDA_TYPE_AND_ANY extends org.omg.CORBA.UserException {

  public UNMATCHED_UDA_TYPE_AND_ANY() {
    super(UNMATCHED_UDA_TYPE_AND_ANYHelper.id());
  }

  public UNMATCHED_UDA_TYPE_AND_ANY(String _reason) {
    // For example, new UNMATCHED_UDA_TYPE_AND_ANY("bad") gets the message
    // "IDL:Caliber/UNMATCHED_UDA_TYPE_AND_ANY:1.0 bad".
    super(UNMATCHED_UDA_TYPE_AND_ANYHelper.id() + " " + _reason);
  }


}
