/*
 * Streamable box for one unlock exception; _read replaces value after the helper's id check, and
 * _write sends only the id, whatever value holds.
 */
package WeldaLor;

public final class INVALID_UNLOCK_ATTEMPTHolder implements org.omg.CORBA.portable.Streamable {
    public INVALID_UNLOCK_ATTEMPT value;
    public INVALID_UNLOCK_ATTEMPTHolder()  {

    }

    public INVALID_UNLOCK_ATTEMPTHolder(INVALID_UNLOCK_ATTEMPT initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = INVALID_UNLOCK_ATTEMPTHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        INVALID_UNLOCK_ATTEMPTHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return INVALID_UNLOCK_ATTEMPTHelper.type();
    }
}
