/*
 * Marshals a two-counter struct as two CORBA longs, named first and concurrent second. read and
 * write must keep that order, because swapping them would quietly exchange the values on the other
 * side. insert wraps the value in LicenseCountHolder, extract decodes the Any's stream with read,
 * and type builds and caches the struct TypeCode.
 */
package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public final class LicenseCountHelper {
    private static boolean _inited = false;

    private static boolean _initing = false;

    private static volatile org.omg.CORBA.TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static LicenseCount read(org.omg.CORBA.portable.InputStream input) {
        LicenseCount result = new LicenseCount();
        result.named = input.read_long();
        // Each count is a signed 32-bit long, so any int value, negatives included, round-trips
        // unchanged.
        result.concurrent = input.read_long();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, LicenseCount value) {
        output.write_long(value.named);
        output.write_long(value.concurrent);
    }

    public static void insert(org.omg.CORBA.Any any, LicenseCount value) {
        any.insert_Streamable(new LicenseCountHolder(value));
    }

    public static LicenseCount extract(org.omg.CORBA.Any any) {
        LicenseCount value = read(any.create_input_stream());
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // A nested call on the same thread during the build gets a recursive TypeCode
                    // for this id instead of recursing without end.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[2];
                    {
                        members[0] = new org.omg.CORBA.StructMember("named",  _orb().get_primitive_tc(TCKind.tk_long), null);
                        members[1] = new org.omg.CORBA.StructMember("concurrent",  _orb().get_primitive_tc(TCKind.tk_long), null);
                    }
                    // _type is assigned only once both members are set, so readers of the volatile
                    // field never see a partial struct.
                    _type = _orb().create_struct_tc(id(), "LicenseCount", members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    private static boolean _initializing;

    public static String id() {
        return "IDL:WeldaLor/LicenseCount:1.0";
    }
}
