/*
 * Marshals INVALID_PRODUCT_CODE exceptions, which carry no data beyond their repository id. write
 * puts only id() on the stream, and read consumes one string and rejects anything that differs
 * from that id. It then returns a fresh exception, so any reason text from the sender is not
 * carried across. insert stores the value through a holder, and extract reads from the Any's input
 * stream.
 */
package Caliber;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;

public final class INVALID_PRODUCT_CODEHelper {

    private static ORB orb() {
        return ORB.init();
    }

    public static INVALID_PRODUCT_CODE read (org.omg.CORBA.portable.InputStream istream) {
        // The repository id acts as a tag: a string that does not match id() throws MARSHAL.
        if (!istream.read_string().equals(id())) {
                throw new MARSHAL("Mismatched repository id");
        }
        INVALID_PRODUCT_CODE value = new INVALID_PRODUCT_CODE();
        return value;
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, INVALID_PRODUCT_CODE value) {
        ostream.write_string(id());
    }
    public static void insert (org.omg.CORBA.Any a, INVALID_PRODUCT_CODE that) {
        a.insert_Streamable(new INVALID_PRODUCT_CODEHolder(that));
    }
    public static INVALID_PRODUCT_CODE extract(org.omg.CORBA.Any any) {
        INVALID_PRODUCT_CODE that = read(any.create_input_stream());
        return that;
    }
    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;
    public static org.omg.CORBA.TypeCode type() {
        // Built lazily under a class-wide lock and cached in the volatile field. The TypeCode is
        // an exception TypeCode with zero members.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    org.omg.CORBA.StructMember [] _members = new org.omg.CORBA.StructMember[0];
                    _type = orb().create_exception_tc(id(),"INVALID_PRODUCT_CODE",_members);
                }
            }
        }
        return _type;
    }
    public static String id() {
        return "IDL:Caliber/INVALID_PRODUCT_CODE:1.0";
    }
}
