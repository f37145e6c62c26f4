/*
 * A Streamable box for one UNKNOWN_UDA_TYPE; the helper's insert uses it to put the exception into
 * an Any, and reading and writing go through UNKNOWN_UDA_TYPEHelper.
 */
package Caliber;

final public class UNKNOWN_UDA_TYPEHolder implements org.omg.CORBA.portable.Streamable {
  public UNKNOWN_UDA_TYPE value;

  public UNKNOWN_UDA_TYPEHolder() {
  }

  public UNKNOWN_UDA_TYPEHolder(UNKNOWN_UDA_TYPE s) {
    value = s;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = UNKNOWN_UDA_TYPEHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    UNKNOWN_UDA_TYPEHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return UNKNOWN_UDA_TYPEHelper.type();
  }

}
