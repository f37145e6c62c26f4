/*
 * Streamable wrapper for a single INVALID_PRODUCT_CODE. Its stream reads and writes, and its
 * TypeCode, all come from INVALID_PRODUCT_CODEHelper, so it matches the helper's format exactly.
 */
package Caliber;

public final class INVALID_PRODUCT_CODEHolder implements org.omg.CORBA.portable.Streamable {

    public  INVALID_PRODUCT_CODE value;

    public INVALID_PRODUCT_CODEHolder () {
    }
    public INVALID_PRODUCT_CODEHolder (INVALID_PRODUCT_CODE initialValue) {
		value = initialValue;
    }
    public void _read(org.omg.CORBA.portable.InputStream in) {
		value = INVALID_PRODUCT_CODEHelper.read(in);
    }


    public void _write(org.omg.CORBA.portable.OutputStream out) {
		INVALID_PRODUCT_CODEHelper.write(out,this.value);
    }


    public org.omg.CORBA.TypeCode _type() {
		return INVALID_PRODUCT_CODEHelper.type();
    }
}
