/*
 * Marshals INVALID_SIGNATURE exceptions, whose whole wire form is their repository id string.
 * write sends id(), and read accepts only that exact string before returning a new exception with
 * no fields set. extract reads directly from the Any's stream, and insert wraps the value in a
 * holder. The exception TypeCode is built once with no members and then reused.
 */
package Caliber;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;

public final class INVALID_SIGNATUREHelper {

    private static ORB orb() {
        return ORB.init();
    }

    public static INVALID_SIGNATURE read (org.omg.CORBA.portable.InputStream istream) {
        // Any string other than this id raises MARSHAL.
        if (!istream.read_string().equals(id())) {
                throw new MARSHAL("Mismatched repository id");
        }
        INVALID_SIGNATURE value = new INVALID_SIGNATURE();
        return value;
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, INVALID_SIGNATURE value) {
        ostream.write_string(id());
    }
    public static void insert (org.omg.CORBA.Any a, INVALID_SIGNATURE that) {
        a.insert_Streamable(new INVALID_SIGNATUREHolder(that));
    }
    public static INVALID_SIGNATURE extract(org.omg.CORBA.Any any) {
        INVALID_SIGNATURE that = read(any.create_input_stream());
        return that;
    }
    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;
    public static org.omg.CORBA.TypeCode type() {
        // The volatile field plus the second null check inside the lock create the TypeCode only
        // once, even under concurrent first calls.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    org.omg.CORBA.StructMember [] _members = new org.omg.CORBA.StructMember[0];
                    _type = orb().create_exception_tc(id(),"INVALID_SIGNATURE",_members);
                }
            }
        }
        return _type;
    }
    public static String id() {
        return "IDL:Caliber/INVALID_SIGNATURE:1.0";
    }
}
