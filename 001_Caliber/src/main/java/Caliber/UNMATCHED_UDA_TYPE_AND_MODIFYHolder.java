/*
 * A Streamable box for one UNMATCHED_UDA_TYPE_AND_MODIFY, used by the helper's insert to store it
 * in an Any; _read replaces value with a fresh exception each time, and _write and _type delegate
 * to UNMATCHED_UDA_TYPE_AND_MODIFYHelper.
 */
package Caliber;

final public class UNMATCHED_UDA_TYPE_AND_MODIFYHolder implements org.omg.CORBA.portable.Streamable {
  public UNMATCHED_UDA_TYPE_AND_MODIFY value;

  public UNMATCHED_UDA_TYPE_AND_MODIFYHolder() {
  }

  public UNMATCHED_UDA_TYPE_AND_MODIFYHolder(UNMATCHED_UDA_TYPE_AND_MODIFY s) {
    value = s;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = UNMATCHED_UDA_TYPE_AND_MODIFYHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    UNMATCHED_UDA_TYPE_AND_MODIFYHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return UNMATCHED_UDA_TYPE_AND_MODIFYHelper.type();
  }

}
