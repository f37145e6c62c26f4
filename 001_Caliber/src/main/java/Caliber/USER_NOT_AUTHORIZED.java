/*
 * A field-less CORBA user exception whose message is USER_NOT_AUTHORIZEDHelper.id(), plus a space
 * and the reason if given.
 */
package Caliber;

final public class USER_NOT_AUTHORIZED extends org.omg.CORBA.UserException {

  public USER_NOT_AUTHORIZED() {
    super(USER_NOT_AUTHORIZEDHelper.id());
  }

  public USER_NOT_AUTHORIZED(String _reason) {
    super(USER_NOT_AUTHORIZEDHelper.id() + " " + _reason);
  }


}
