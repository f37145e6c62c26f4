/*
 * Converts INVALID_MEANING exceptions to and from CORBA streams and Any values, and supplies their
 * TypeCode. On the wire the exception is nothing but its repository id string. write emits id(),
 * and read checks that the next string matches it before building a new instance with no fields.
 * extract reads back through the Any's input stream, and type() builds a member-less exception
 * TypeCode once and caches it.
 */
package Caliber;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;

public final class INVALID_MEANINGHelper {

    private static ORB orb() {
        return ORB.init();
    }

    public static INVALID_MEANING read (org.omg.CORBA.portable.InputStream istream) {
        // A stream holding any other string, such as another exception's id, fails here with
        // MARSHAL instead of producing the wrong exception type.
        if (!istream.read_string().equals(id())) {
                throw new MARSHAL("Mismatched repository id");
        }
        INVALID_MEANING value = new INVALID_MEANING();
        return value;
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, INVALID_MEANING value) {
        ostream.write_string(id());
    }
    public static void insert (org.omg.CORBA.Any a, INVALID_MEANING that) {
        a.insert_Streamable(new INVALID_MEANINGHolder(that));
    }
    public static INVALID_MEANING extract(org.omg.CORBA.Any any) {
        INVALID_MEANING that = read(any.create_input_stream());
        return that;
    }
    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;
    public static org.omg.CORBA.TypeCode type() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // inner check stops two racing threads from both building the TypeCode.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    org.omg.CORBA.StructMember [] _members = new org.omg.CORBA.StructMember[0];
                    _type = orb().create_exception_tc(id(),"INVALID_MEANING",_members);
                }
            }
        }
        return _type;
    }
    public static String id() {
        return "IDL:Caliber/INVALID_MEANING:1.0";
    }
}
