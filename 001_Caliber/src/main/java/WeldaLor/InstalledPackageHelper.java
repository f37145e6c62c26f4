/*
 * Marshals a one-field struct holding a package name: read and write move a single string, insert
 * wraps the value in InstalledPackageHolder, and extract decodes the Any's stream with read. type
 * builds the struct TypeCode once under the shared TypeCode.class lock and caches it in volatile
 * _type, so later calls skip the lock.
 */
package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public final class InstalledPackageHelper {
    private static boolean _inited = false;

    private static boolean _initing = false;

    private static volatile org.omg.CORBA.TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static InstalledPackage read(org.omg.CORBA.portable.InputStream input) {
        InstalledPackage result = new InstalledPackage();
        // The wire form is this one CORBA string and nothing else, so both directions stay
        // symmetric.
        result.package_name = input.read_string();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, InstalledPackage value) {
        output.write_string(value.package_name);
    }

    public static void insert(org.omg.CORBA.Any any, InstalledPackage value) {
        any.insert_Streamable(new InstalledPackageHolder(value));
    }

    public static InstalledPackage extract(org.omg.CORBA.Any any) {
        InstalledPackage value = read(any.create_input_stream());
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // A nested call on the same thread during the build gets past the reentrant
                    // lock, and this branch hands it a recursive TypeCode for this id.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[1];
                    {
                        members[0] = new org.omg.CORBA.StructMember("package_name",  _orb().get_primitive_tc(TCKind.tk_string), null);
                    }
                    _type = _orb().create_struct_tc(id(), "InstalledPackage", members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    private static boolean _initializing;

    public static String id() {
        return "IDL:WeldaLor/InstalledPackage:1.0";
    }
}
