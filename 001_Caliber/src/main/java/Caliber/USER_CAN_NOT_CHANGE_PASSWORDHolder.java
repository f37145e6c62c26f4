/*
 * Holds one USER_CAN_NOT_CHANGE_PASSWORD as a Streamable so it can go into an Any through the
 * helper's insert; reading, writing and the TypeCode all come from
 * USER_CAN_NOT_CHANGE_PASSWORDHelper.
 */
package Caliber;

final public class USER_CAN_NOT_CHANGE_PASSWORDHolder implements org.omg.CORBA.portable.Streamable {
  public USER_CAN_NOT_CHANGE_PASSWORD value;

  public USER_CAN_NOT_CHANGE_PASSWORDHolder() {
  }

  public USER_CAN_NOT_CHANGE_PASSWORDHolder(USER_CAN_NOT_CHANGE_PASSWORD s) {
    value = s;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = USER_CAN_NOT_CHANGE_PASSWORDHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    USER_CAN_NOT_CHANGE_PASSWORDHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return USER_CAN_NOT_CHANGE_PASSWORDHelper.type();
  }

}
