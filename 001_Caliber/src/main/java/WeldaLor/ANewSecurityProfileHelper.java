/*
 * Marshals ANewSecurityProfile for CORBA. read and write move its two strings in a fixed order,
 * insert and extract go through ANewSecurityProfileHolder and read, and type() builds the struct
 * typecode on first use and caches it.
 */
package WeldaLor;

public final class ANewSecurityProfileHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;

    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any any, WeldaLor.ANewSecurityProfile val) {
        any.insert_Streamable(new WeldaLor.ANewSecurityProfileHolder(val));
    }

    public static WeldaLor.ANewSecurityProfile extract(org.omg.CORBA.Any any) {
        WeldaLor.ANewSecurityProfile result;
        org.omg.CORBA.portable.InputStream in;
        in = any.create_input_stream();
        result = read(in);
        return result;
    }

    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    /**
     * The typecode is cached once in the volatile _type, and later calls skip the lock. The check
     * and the build run under a lock on TypeCode.class, which the other helpers in this package
     * also take.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // a nested reference to this type while it is being built gets a recursive typecode
                    if (_initializing) {
                        return orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    // Two members, named and ordered exactly as the fields are read and written
                    // below.
                    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
                    _members[0] = new org.omg.CORBA.StructMember("name", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    _members[1] = new org.omg.CORBA.StructMember("description", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    _type = orb().create_struct_tc(id(), "ANewSecurityProfile", _members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:WeldaLor/ANewSecurityProfile:1.0";
    }

    /**
     * Builds a fresh profile and overwrites both empty defaults from the stream, name first and
     * then description.
     */
    public static WeldaLor.ANewSecurityProfile read(org.omg.CORBA.portable.InputStream _input) {
        WeldaLor.ANewSecurityProfile _result = new WeldaLor.ANewSecurityProfile();
        _result.name = _input.read_string();
        _result.description = _input.read_string();
        return _result;
    }

    /**
     * Emits name and then description, the order that read expects.
     */
    public static void write(org.omg.CORBA.portable.OutputStream _output, WeldaLor.ANewSecurityProfile _vis_value) {
        _output.write_string(_vis_value.name);
        _output.write_string(_vis_value.description);
    }
}
