/*
 * Streamable box around one LicenseInfo; _read replaces value with a fresh decode, and _write and
 * _type delegate to LicenseInfoHelper.
 */
package WeldaLor;

public final class LicenseInfoHolder implements org.omg.CORBA.portable.Streamable {
    public LicenseInfo value;
    public LicenseInfoHolder()  {

    }

    public LicenseInfoHolder(LicenseInfo initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = LicenseInfoHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        LicenseInfoHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return LicenseInfoHelper.type();
    }
}
