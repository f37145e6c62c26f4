/*
 * Marshals INVALID_QUERY exceptions as the repository id string followed by the error code as a
 * 32-bit CORBA long. read checks the id, then reads the code, so both sides must keep this order.
 * For example, error 7 is written as id() followed by 7. The reason text is not sent. type()
 * describes the same layout as an exception TypeCode with one tk_long member named error.
 */
package Caliber;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;

public final class INVALID_QUERYHelper {

    private static ORB orb() {
        return ORB.init();
    }

    public static INVALID_QUERY read (org.omg.CORBA.portable.InputStream istream) {
        // A mismatched id throws MARSHAL before the integer is read, so the stream is not consumed
        // any further.
        if (!istream.read_string().equals(id())) {
                throw new MARSHAL("Mismatched repository id");
        }
        INVALID_QUERY value = new INVALID_QUERY();
		value.error = istream.read_long();
        return value;
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, INVALID_QUERY value) {
        ostream.write_string(id());
		ostream.write_long(value.error);
    }
    public static void insert (org.omg.CORBA.Any a, INVALID_QUERY that) {
        a.insert_Streamable(new INVALID_QUERYHolder(that));
    }
    public static INVALID_QUERY extract(org.omg.CORBA.Any any) {
        INVALID_QUERY that = read(any.create_input_stream());
        return that;
    }
    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // The member array must list error in the same position and kind that read and
                    // write use on the stream.
                    org.omg.CORBA.StructMember [] _members = new org.omg.CORBA.StructMember[1];
				_members[0] = new org.omg.CORBA.StructMember("error",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);					
                    _type = orb().create_exception_tc(id(),"INVALID_QUERY",_members);
                }
            }
        }
        return _type;
    }
    public static String id() {
        return "IDL:Caliber/INVALID_QUERY:1.0";
    }
}
