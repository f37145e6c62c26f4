/*
 * Marshals MessageThread structs as seven fields in a fixed order: depth, subject, date, the major
 * and minor version numbers, user_id and body_id. Every field except subject is a 32-bit CORBA
 * long; subject is a string. Unlike the exception helpers, no repository id is written, so read
 * and write must list the fields in exactly the same order. type() describes that same order in a
 * struct TypeCode, which is built once and cached. The _initializing flag lets a nested call made
 * during that build get a recursive TypeCode instead of starting over.
 */
package Caliber;

import org.omg.CORBA.ORB;

public final class MessageThreadHelper {

    private static ORB orb() {
        return ORB.init();
    }

    public static MessageThread read (org.omg.CORBA.portable.InputStream istream) {
        // No id tag is read first; the stream must already be positioned at the start of the
        // struct's fields.
        MessageThread value = new MessageThread();
        value.depth = istream.read_long();
        value.subject = istream.read_string();
        // date goes through read_long and write_long like the numeric fields, so it is carried as
        // a 32-bit CORBA long.
        value.date = istream.read_long();
        value.object_major_version_number = istream.read_long();
        value.object_minor_version_number = istream.read_long();
        value.user_id = istream.read_long();
        value.body_id = istream.read_long();
        return value;
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, MessageThread value) {
        // For example, a thread with depth 2 and subject Re writes 2, then the string Re, then
        // date and the remaining four longs. Swapping any two of these lines would make the
        // receiver assign values to the wrong fields.
        ostream.write_long(value.depth);
        ostream.write_string(value.subject);
        ostream.write_long(value.date);
        ostream.write_long(value.object_major_version_number);
        ostream.write_long(value.object_minor_version_number);
        ostream.write_long(value.user_id);
        ostream.write_long(value.body_id);
    }
    public static void insert (org.omg.CORBA.Any a, MessageThread that) {
        a.insert_Streamable(new MessageThreadHolder(that));
    }
    public static MessageThread extract(org.omg.CORBA.Any any) {
        MessageThread that = read(any.create_input_stream());
        return that;
    }
    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // True only while the member list below is being built. A nested call to
                    // type() on the same thread in that window, which can enter the lock again,
                    // gets a recursive TypeCode by id instead of looping.
                    if (_initializing) {
                        return orb().create_recursive_tc(id());
                    }
                    _initializing=true;
                    // Seven members, whose names and kinds mirror the read and write order above.
                    org.omg.CORBA.StructMember [] _members = new org.omg.CORBA.StructMember[7];
				_members[0] = new org.omg.CORBA.StructMember("depth",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);					
				_members[1] = new org.omg.CORBA.StructMember("subject",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);					
				_members[2] = new org.omg.CORBA.StructMember("date",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);					
				_members[3] = new org.omg.CORBA.StructMember("object_major_version_number",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);					
				_members[4] = new org.omg.CORBA.StructMember("object_minor_version_number",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);					
				_members[5] = new org.omg.CORBA.StructMember("user_id",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);					
				_members[6] = new org.omg.CORBA.StructMember("body_id",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);					
                    _type = orb().create_struct_tc(id(),"MessageThread",_members);
                    // Cleared once _type is set, so later calls return the cached TypeCode from
                    // the outer check.
                    _initializing=false;
                }
            }
        }
        return _type;
    }
    public static String id() {
        return "IDL:Caliber/MessageThread:1.0";
    }
}
