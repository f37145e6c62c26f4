/*
 * Streamable wrapper that carries one INVALID_MEANING through CORBA out-parameters and Any values.
 * _read, _write and _type all defer to INVALID_MEANINGHelper, so the holder always uses the
 * helper's wire format.
 */
package Caliber;

public final class INVALID_MEANINGHolder implements org.omg.CORBA.portable.Streamable {

    public  INVALID_MEANING value;

    public INVALID_MEANINGHolder () {
    }
    public INVALID_MEANINGHolder (INVALID_MEANING initialValue) {
		value = initialValue;
    }
    public void _read(org.omg.CORBA.portable.InputStream in) {
		value = INVALID_MEANINGHelper.read(in);
    }


    public void _write(org.omg.CORBA.portable.OutputStream out) {
		INVALID_MEANINGHelper.write(out,this.value);
    }


    public org.omg.CORBA.TypeCode _type() {
		return INVALID_MEANINGHelper.type();
    }
}
