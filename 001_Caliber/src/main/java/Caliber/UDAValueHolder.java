/*
 * Wraps one UDAValue as a Streamable so it can be passed as an out or inout argument or placed in
 * an Any, handing all reading, writing and typing to UDAValueHelper.
 */
package Caliber;

final public class UDAValueHolder implements org.omg.CORBA.portable.Streamable {
  public UDAValue value;

  public UDAValueHolder() {
  }

  public UDAValueHolder(UDAValue s) {
    value = s;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = UDAValueHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    UDAValueHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return UDAValueHelper.type();
  }

}
