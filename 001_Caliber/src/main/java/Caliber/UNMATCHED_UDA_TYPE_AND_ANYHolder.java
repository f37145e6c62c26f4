/*
 * A Streamable wrapper around one UNMATCHED_UDA_TYPE_AND_ANY, used when the exception is put into
 * an Any; it keeps no state beyond value and sends every operation to
 * UNMATCHED_UDA_TYPE_AND_ANYHelper.
 */
package Caliber;

final public class UNMATCHED_UDA_TYPE_AND_ANYHolder implements org.omg.CORBA.portable.Streamable {
  public UNMATCHED_UDA_TYPE_AND_ANY value;

  public UNMATCHED_UDA_TYPE_AND_ANYHolder() {
  }

  public UNMATCHED_UDA_TYPE_AND_ANYHolder(UNMATCHED_UDA_TYPE_AND_ANY s) {
    value = s;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = UNMATCHED_UDA_TYPE_AND_ANYHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    UNMATCHED_UDA_TYPE_AND_ANYHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return UNMATCHED_UDA_TYPE_AND_ANYHelper.type();
  }

}
