/*
 * Marshals ANewUser over CORBA. write emits its seventeen fields in declaration order: mostly
 * strings, plus one integer, one group sequence and a run of booleans at the end. read builds a
 * fresh ANewUser by consuming them in that same order. insert wraps the value in ANewUserHolder
 * for an Any, extract reads it back from the Any's stream, and type() builds the matching struct
 * typecode once and caches it.
 */
package WeldaLor;

import Caliber.seqOfGroupIdHelper;

public final class ANewUserHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;

    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any any, WeldaLor.ANewUser val) {
        any.insert_Streamable(new WeldaLor.ANewUserHolder(val));
    }

    public static WeldaLor.ANewUser extract(org.omg.CORBA.Any any) {
        WeldaLor.ANewUser result;
        org.omg.CORBA.portable.InputStream in;
        in = any.create_input_stream();
        result = read(in);
        return result;
    }

    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    /**
     * The first call builds the typecode under a lock on TypeCode.class, and the volatile _type
     * lets later calls return the cached value without locking. The inner null check matters when
     * two threads both get past the outer one.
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
                    // Seventeen entries, one per ANewUser field. Each index must match that
                    // field's position in read and write, and adding a field also means changing
                    // the array size.
                    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[17];
                    _members[0] = new org.omg.CORBA.StructMember("user_id", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    _members[1] = new org.omg.CORBA.StructMember("first_name", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    _members[2] = new org.omg.CORBA.StructMember("last_name", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    _members[3] = new org.omg.CORBA.StructMember("title", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    _members[4] = new org.omg.CORBA.StructMember("email_addr", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    // dept is the only integer field; it is paired with read_long and write_long
                    // below.
                    _members[5] = new org.omg.CORBA.StructMember("dept", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null);
                    _members[6] = new org.omg.CORBA.StructMember("location", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    _members[7] = new org.omg.CORBA.StructMember("phone_num", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    _members[8] = new org.omg.CORBA.StructMember("fax_num", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    _members[9] = new org.omg.CORBA.StructMember("pager_num", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    // Uses the same Caliber.seqOfGroupIdHelper that read and write call, so the
                    // typecode and the wire layout agree.
                    _members[10] = new org.omg.CORBA.StructMember("groups", seqOfGroupIdHelper.type(), null);
                    _members[11] = new org.omg.CORBA.StructMember("password", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    _members[12] = new org.omg.CORBA.StructMember("must_change_password", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null);
                    _members[13] = new org.omg.CORBA.StructMember("can_not_change_password", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null);
                    _members[14] = new org.omg.CORBA.StructMember("password_never_expires", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null);
                    _members[15] = new org.omg.CORBA.StructMember("account_disabled", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null);
                    _members[16] = new org.omg.CORBA.StructMember("can_modify_baselines", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null);
                    _type = orb().create_struct_tc(id(), "ANewUser", _members);
                    // Reset once _type holds the finished typecode, so a later request gets the
                    // cached struct instead of a recursive reference.
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:WeldaLor/ANewUser:1.0";
    }

    /**
     * Each field is taken from the stream in the exact order write produces, since the wire has no
     * field tags. For example, swapping the title and email_addr reads would put each value into
     * the other's field.
     */
    public static WeldaLor.ANewUser read(org.omg.CORBA.portable.InputStream _input) {
        WeldaLor.ANewUser _result = new WeldaLor.ANewUser();
        _result.user_id = _input.read_string();
        _result.first_name = _input.read_string();
        _result.last_name = _input.read_string();
        _result.title = _input.read_string();
        _result.email_addr = _input.read_string();
        _result.dept = _input.read_long();
        _result.location = _input.read_string();
        _result.phone_num = _input.read_string();
        _result.fax_num = _input.read_string();
        _result.pager_num = _input.read_string();
        _result.groups = Caliber.seqOfGroupIdHelper.read(_input);
        _result.password = _input.read_string();
        // The five flags follow the password as a run of booleans; their order must match typecode
        // entries 12 through 16.
        _result.must_change_password = _input.read_boolean();
        _result.can_not_change_password = _input.read_boolean();
        _result.password_never_expires = _input.read_boolean();
        _result.account_disabled = _input.read_boolean();
        _result.can_modify_baselines = _input.read_boolean();
        return _result;
    }

    /**
     * Mirror of read. The password string goes between the group sequence and the flags, the same
     * position that read and the typecode give it.
     */
    public static void write(org.omg.CORBA.portable.OutputStream _output, WeldaLor.ANewUser _vis_value) {
        _output.write_string(_vis_value.user_id);
        _output.write_string(_vis_value.first_name);
        _output.write_string(_vis_value.last_name);
        _output.write_string(_vis_value.title);
        _output.write_string(_vis_value.email_addr);
        _output.write_long(_vis_value.dept);
        _output.write_string(_vis_value.location);
        _output.write_string(_vis_value.phone_num);
        _output.write_string(_vis_value.fax_num);
        _output.write_string(_vis_value.pager_num);
        Caliber.seqOfGroupIdHelper.write(_output, _vis_value.groups);
        _output.write_string(_vis_value.password);
        _output.write_boolean(_vis_value.must_change_password);
        _output.write_boolean(_vis_value.can_not_change_password);
        _output.write_boolean(_vis_value.password_never_expires);
        _output.write_boolean(_vis_value.account_disabled);
        _output.write_boolean(_vis_value.can_modify_baselines);
    }
}
