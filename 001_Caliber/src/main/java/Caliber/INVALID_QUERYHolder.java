/*
 * Streamable wrapper for one INVALID_QUERY. It delegates reading, writing and its TypeCode to
 * INVALID_QUERYHelper, so the error code travels along with the id.
 */
package Caliber;

public final class INVALID_QUERYHolder implements org.omg.CORBA.portable.Streamable {

    public  INVALID_QUERY value;

    public INVALID_QUERYHolder () {
    }
    public INVALID_QUERYHolder (INVALID_QUERY initialValue) {
		value = initialValue;
    }
    public void _read(org.omg.CORBA.portable.InputStream in) {
		value = INVALID_QUERYHelper.read(in);
    }


    public void _write(org.omg.CORBA.portable.OutputStream out) {
		INVALID_QUERYHelper.write(out,this.value);
    }


    public org.omg.CORBA.TypeCode _type() {
		return INVALID_QUERYHelper.type();
    }
}
