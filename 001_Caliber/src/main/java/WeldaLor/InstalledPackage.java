/*
 * Single-string struct; the no-argument constructor starts package_name as non-null empty text.
 */
package WeldaLor;

public final class InstalledPackage implements org.omg.CORBA.portable.IDLEntity {
    public String package_name;

    public InstalledPackage() {
        package_name = "";
    }

    public InstalledPackage(String _package_name) {
        package_name = _package_name;
    }
}
