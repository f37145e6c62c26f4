/*
 * Holds one UNKNOWN_UDA_VALUE_TYPE as a Streamable, so the helper's insert can place it in an Any;
 * _read, _write and _type all delegate to UNKNOWN_UDA_VALUE_TYPEHelper.
 */
package Caliber;

final public class UNKNOWN_UDA_VALUE_TYPEHolder implements org.omg.CORBA.portable.Streamable {
  public UNKNOWN_UDA_VALUE_TYPE value;

  public UNKNOWN_UDA_VALUE_TYPEHolder() {
  }

  public UNKNOWN_UDA_VALUE_TYPEHolder(UNKNOWN_UDA_VALUE_TYPE s) {
    value = s;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = UNKNOWN_UDA_VALUE_TYPEHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    UNKNOWN_UDA_VALUE_TYPEHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return UNKNOWN_UDA_VALUE_TYPEHelper.type();
  }

}
