/*
 * Streamable wrapper for one INVALID_SIGNATURE. _read, _write and _type pass straight through to
 * INVALID_SIGNATUREHelper, so the holder writes and reads the bare repository id.
 */
package Caliber;

public final class INVALID_SIGNATUREHolder implements org.omg.CORBA.portable.Streamable {

    public  INVALID_SIGNATURE value;

    public INVALID_SIGNATUREHolder () {
    }
    public INVALID_SIGNATUREHolder (INVALID_SIGNATURE initialValue) {
		value = initialValue;
    }
    public void _read(org.omg.CORBA.portable.InputStream in) {
		value = INVALID_SIGNATUREHelper.read(in);
    }


    public void _write(org.omg.CORBA.portable.OutputStream out) {
		INVALID_SIGNATUREHelper.write(out,this.value);
    }


    public org.omg.CORBA.TypeCode _type() {
		return INVALID_SIGNATUREHelper.type();
    }
}
