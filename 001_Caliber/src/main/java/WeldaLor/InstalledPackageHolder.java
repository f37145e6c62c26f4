/*
 * Streamable box around one InstalledPackage, used by insert; a holder built empty keeps a null
 * value until _read fills it through the helper.
 */
package WeldaLor;

public final class InstalledPackageHolder implements org.omg.CORBA.portable.Streamable {
    public InstalledPackage value;
    public InstalledPackageHolder()  {

    }

    public InstalledPackageHolder(InstalledPackage initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = InstalledPackageHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        InstalledPackageHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return InstalledPackageHelper.type();
    }
}
