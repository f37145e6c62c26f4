/*
 * Marshals ANewProject between CORBA streams, Any values and its struct typecode. write emits
 * three strings, a boolean and four sequences in a fixed order, and read consumes them in that
 * same order, with each sequence handed to its own helper. insert goes through ANewProjectHolder
 * and extract goes through read. type() builds the typecode once and caches it in a volatile
 * static field.
 */
package WeldaLor;

import Caliber.seqOfLongHelper;

public final class ANewProjectHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;


    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any any, WeldaLor.ANewProject val) {
        any.insert_Streamable(new WeldaLor.ANewProjectHolder(val));
    }

    public static WeldaLor.ANewProject extract(org.omg.CORBA.Any any) {
        WeldaLor.ANewProject result;
        org.omg.CORBA.portable.InputStream in;
        in = any.create_input_stream();
        result = read(in);
        return result;
    }

    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    /**
     * The unsynchronized null check keeps later calls lock-free, and the second check inside the
     * lock on TypeCode.class stops two threads from both building the typecode.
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
                    // Eight entries, one per ANewProject field, in the order read and write use.
                    // Adding a field means updating the array size, this list, read and write
                    // together.
                    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[8];
                    _members[0] = new org.omg.CORBA.StructMember("name", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    _members[1] = new org.omg.CORBA.StructMember("description", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    _members[2] = new org.omg.CORBA.StructMember("email_addr", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)), null);
                    _members[3] = new org.omg.CORBA.StructMember("overrideGroupUserInfo", orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null);
                    // The nested sequence typecodes are requested while _initializing is still
                    // set, so a nested reference back to ANewProject gets the recursive typecode
                    // described above.
                    _members[4] = new org.omg.CORBA.StructMember("groups", seqOfProjectGroupInfoHelper.type(), null);
                    _members[5] = new org.omg.CORBA.StructMember("baselines", seqOfANewBaselineHelper.type(), null);
                    _members[6] = new org.omg.CORBA.StructMember("integrations", seqOfProjectIntegrationEnableHelper.type(), null);
                    _members[7] = new org.omg.CORBA.StructMember("enabled_glossaries", seqOfLongHelper.type(), null);
                    _type = orb().create_struct_tc(id(), "ANewProject", _members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:WeldaLor/ANewProject:1.0";
    }

    /**
     * The stream holds no field tags, so the order here must match write exactly; a mismatch
     * shifts every later value.
     */
    public static WeldaLor.ANewProject read(org.omg.CORBA.portable.InputStream _input) {
        WeldaLor.ANewProject _result = new WeldaLor.ANewProject();
        _result.name = _input.read_string();
        _result.description = _input.read_string();
        _result.email_addr = _input.read_string();
        _result.overrideGroupUserInfo = _input.read_boolean();
        _result.groups = seqOfProjectGroupInfoHelper.read(_input);
        _result.baselines = seqOfANewBaselineHelper.read(_input);
        _result.integrations = seqOfProjectIntegrationEnableHelper.read(_input);
        _result.enabled_glossaries = Caliber.seqOfLongHelper.read(_input);
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, WeldaLor.ANewProject _vis_value) {
        _output.write_string(_vis_value.name);
        _output.write_string(_vis_value.description);
        _output.write_string(_vis_value.email_addr);
        // The boolean sits between the strings and the sequences, so a reader must consume it at
        // this same position.
        _output.write_boolean(_vis_value.overrideGroupUserInfo);
        seqOfProjectGroupInfoHelper.write(_output, _vis_value.groups);
        seqOfANewBaselineHelper.write(_output, _vis_value.baselines);
        seqOfProjectIntegrationEnableHelper.write(_output, _vis_value.integrations);
        Caliber.seqOfLongHelper.write(_output, _vis_value.enabled_glossaries);
    }
}
