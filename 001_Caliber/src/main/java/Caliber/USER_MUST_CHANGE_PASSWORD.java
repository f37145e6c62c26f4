/*
 * A CORBA user exception with no fields, whose message is its repository id followed by a space
 * and the reason if one is given.
 */
package Caliber;

final public class USER_MUST_CHANGE_PASSWORD extends org.omg.CORBA.UserException {

  public USER_MUST_CHANGE_PASSWORD() {
    super(USER_MUST_CHANGE_PASSWORDHelper.id());
  }

  public USER_MUST_CHANGE_PASSWORD(String _reason) {
    super(USER_MUST_CHANGE_PASSWORDHelper.id() + " " + _reason);
  }


}
