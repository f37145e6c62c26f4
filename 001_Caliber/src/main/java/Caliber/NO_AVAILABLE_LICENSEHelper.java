/*
 * Marshals NO_AVAILABLE_LICENSE exceptions, which have no fields. The wire form is just the
 * repository id string. write sends id(), and read accepts only that same string before returning
 * a new, empty exception. insert places the value in an Any via a holder, and extract reads it
 * back from the Any's input stream. type() lazily builds and caches a member-less exception
 * TypeCode.
 */
package Caliber;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;

public final class NO_AVAILABLE_LICENSEHelper {

    private static ORB orb() {
        return ORB.init();
    }

    public static NO_AVAILABLE_LICENSE read (org.omg.CORBA.portable.InputStream istream) {
        // Any other string on the stream, including another exception's id, fails with MARSHAL.
        if (!istream.read_string().equals(id())) {
                throw new MARSHAL("Mismatched repository id");
        }
        NO_AVAILABLE_LICENSE value = new NO_AVAILABLE_LICENSE();
        return value;
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, NO_AVAILABLE_LICENSE value) {
        ostream.write_string(id());
    }
    public static void insert (org.omg.CORBA.Any a, NO_AVAILABLE_LICENSE that) {
        a.insert_Streamable(new NO_AVAILABLE_LICENSEHolder(that));
    }
    public static NO_AVAILABLE_LICENSE extract(org.omg.CORBA.Any any) {
        NO_AVAILABLE_LICENSE that = read(any.create_input_stream());
        return that;
    }
    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;
    public static org.omg.CORBA.TypeCode type() {
        // The outer check avoids locking once the TypeCode exists; the inner check under the lock
        // prevents a second creation by a racing thread.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    org.omg.CORBA.StructMember [] _members = new org.omg.CORBA.StructMember[0];
                    _type = orb().create_exception_tc(id(),"NO_AVAILABLE_LICENSE",_members);
                }
            }
        }
        return _type;
    }
    public static String id() {
        return "IDL:Caliber/NO_AVAILABLE_LICENSE:1.0";
    }
}
