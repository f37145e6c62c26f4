/*
 * Streamable box around one LicenseCount; _read replaces value with a fresh decode, and _write and
 * _type delegate to LicenseCountHelper.
 */
package WeldaLor;

public final class LicenseCountHolder implements org.omg.CORBA.portable.Streamable {
    public LicenseCount value;
    public LicenseCountHolder()  {

    }

    public LicenseCountHolder(LicenseCount initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = LicenseCountHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        LicenseCountHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return LicenseCountHelper.type();
    }
}
