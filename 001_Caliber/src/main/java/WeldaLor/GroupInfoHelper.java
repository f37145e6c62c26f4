/*
 * Marshals a group record to and from CORBA streams and describes its wire shape as a TypeCode.
 * read and write walk five fields in one fixed order: id, name, description, email, then the
 * member list handed to seqOfUserIdHelper, and both sides must keep that order. insert wraps the
 * value in a GroupInfoHolder, and extract decodes the Any's stream with read. type builds the
 * struct TypeCode once and caches it.
 */
package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public final class GroupInfoHelper {
    private static boolean _inited = false;

    private static boolean _initing = false;

    /**
     * Cached struct TypeCode; it is volatile so the unlocked null check in type sees a fully built
     * value.
     */
    private static volatile org.omg.CORBA.TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static GroupInfo read(org.omg.CORBA.portable.InputStream input) {
        GroupInfo result = new GroupInfo();
        result.id_number = input.read_long();
        result.name = input.read_string();
        result.description = input.read_string();
        result.email_addr = input.read_string();
        result.members = seqOfUserIdHelper.read(input);
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, GroupInfo value) {
        output.write_long(value.id_number);
        output.write_string(value.name);
        output.write_string(value.description);
        output.write_string(value.email_addr);
        seqOfUserIdHelper.write(output, value.members);
    }

    public static void insert(org.omg.CORBA.Any any, GroupInfo value) {
        any.insert_Streamable(new GroupInfoHolder(value));
    }

    public static GroupInfo extract(org.omg.CORBA.Any any) {
        GroupInfo value = read(any.create_input_stream());
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Every helper here locks the same TypeCode.class monitor, so their TypeCode builds
            // run one at a time.
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // Set while the members are built; a nested call on the same thread passes the
                    // reentrant lock and gets a recursive TypeCode instead of looping.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[5];
                    {
                        members[0] = new org.omg.CORBA.StructMember("id_number",  _orb().get_primitive_tc(TCKind.tk_long), null);
                        members[1] = new org.omg.CORBA.StructMember("name",  _orb().get_primitive_tc(TCKind.tk_string), null);
                        members[2] = new org.omg.CORBA.StructMember("description",  _orb().get_primitive_tc(TCKind.tk_string), null);
                        members[3] = new org.omg.CORBA.StructMember("email_addr",  _orb().get_primitive_tc(TCKind.tk_string), null);
                        members[4] = new org.omg.CORBA.StructMember("members",  seqOfUserIdHelper.type(), null);
                    }
                    _type = _orb().create_struct_tc(id(), "GroupInfo", members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    private static boolean _initializing;

    public static String id() {
        return "IDL:WeldaLor/GroupInfo:1.0";
    }
}
