/*
 * Marshals MESSAGE_DOES_NOT_EXIST exceptions, represented on the wire only by their repository id
 * string. write emits id(), and read requires that exact string before building an empty instance,
 * so no reason text survives the trip. insert stores the value through a holder, and extract reads
 * it back from the Any's input stream. type() returns a cached exception TypeCode with no members.
 */
package Caliber;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;

public final class MESSAGE_DOES_NOT_EXISTHelper {

    private static ORB orb() {
        return ORB.init();
    }

    public static MESSAGE_DOES_NOT_EXIST read (org.omg.CORBA.portable.InputStream istream) {
        // A stream whose next string is not this id throws MARSHAL.
        if (!istream.read_string().equals(id())) {
                throw new MARSHAL("Mismatched repository id");
        }
        MESSAGE_DOES_NOT_EXIST value = new MESSAGE_DOES_NOT_EXIST();
        return value;
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, MESSAGE_DOES_NOT_EXIST value) {
        ostream.write_string(id());
    }
    public static void insert (org.omg.CORBA.Any a, MESSAGE_DOES_NOT_EXIST that) {
        a.insert_Streamable(new MESSAGE_DOES_NOT_EXISTHolder(that));
    }
    public static MESSAGE_DOES_NOT_EXIST extract(org.omg.CORBA.Any any) {
        MESSAGE_DOES_NOT_EXIST that = read(any.create_input_stream());
        return that;
    }
    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;
    public static org.omg.CORBA.TypeCode type() {
        // Double-checked lazy creation: the volatile field is checked once without the lock and
        // once inside it, so only one TypeCode is built.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    org.omg.CORBA.StructMember [] _members = new org.omg.CORBA.StructMember[0];
                    _type = orb().create_exception_tc(id(),"MESSAGE_DOES_NOT_EXIST",_members);
                }
            }
        }
        return _type;
    }
    public static String id() {
        return "IDL:Caliber/MESSAGE_DOES_NOT_EXIST:1.0";
    }
}
