/*
 * Marshals the fieldless unlock exception. write puts only its repository id on the stream, and
 * read takes one string and accepts it only if it equals that id. insert goes through
 * INVALID_UNLOCK_ATTEMPTHolder, extract goes through read, and type caches an exception TypeCode
 * with zero members.
 */
package WeldaLor;

import org.omg.CORBA.ORB;

public final class INVALID_UNLOCK_ATTEMPTHelper {
    private static volatile org.omg.CORBA.TypeCode _type;

    private static boolean _initializing;

    private static ORB _orb() {
        return ORB.init();
    }

    public static INVALID_UNLOCK_ATTEMPT read(org.omg.CORBA.portable.InputStream input) {
        // A first string holding any other id, such as another exception's, fails with MARSHAL
        // instead of yielding this exception.
        if (!input.read_string().equals(id())) {
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        }
        // Only the id travels, so the result uses the no-reason constructor and any reason text
        // stays on the sending side.
        INVALID_UNLOCK_ATTEMPT result = new INVALID_UNLOCK_ATTEMPT();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, INVALID_UNLOCK_ATTEMPT value) {
        output.write_string(id());
    }

    public static void insert(org.omg.CORBA.Any any, INVALID_UNLOCK_ATTEMPT value) {
        any.insert_Streamable(new INVALID_UNLOCK_ATTEMPTHolder(value));
    }

    public static INVALID_UNLOCK_ATTEMPT extract(org.omg.CORBA.Any any) {
        INVALID_UNLOCK_ATTEMPT value = read(any.create_input_stream());
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[0];
                    _type = _orb().create_exception_tc(id(), "INVALID_UNLOCK_ATTEMPT", members);
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:WeldaLor/INVALID_UNLOCK_ATTEMPT:1.0";
    }

}
