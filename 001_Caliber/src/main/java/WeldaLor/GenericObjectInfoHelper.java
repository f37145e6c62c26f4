/*
 * Moves the GenericObjectInfo struct over CORBA streams. read and write handle its twelve fields
 * in one fixed order and pass the trace record and the three sequences to their own helpers.
 * insert wraps the value in a holder, and extract reads it back through read. type() lazily builds
 * a struct TypeCode whose members list the same fields in the same order.
 */
package WeldaLor;

import Caliber.TracesHelper;
import Caliber.seqOfDocumentReferenceInfoHelper;
import Caliber.seqOfGroupMembershipInfoHelper;
import Caliber.seqOfUDAValueHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class GenericObjectInfoHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;

    private static org.omg.CORBA.ORB _orb() {
        return ORB.init();
    }

    public static GenericObjectInfo read(final org.omg.CORBA.portable.InputStream _in) {
        // Fields are read in exactly the order write sends them, so swapping any two would
        // misalign every later field on the wire.
        final GenericObjectInfo result = new GenericObjectInfo();
        result.id_number = _in.read_long();
        result.name = _in.read_string();
        result.description = _in.read_string();
        result.project = _in.read_long();
        result.owner = _in.read_long();
        result.delete_with_no_traces = _in.read_long();
        result.generic_object_sub_type = _in.read_string();
        result.user_data = _in.read_string();
        result.trace_info = TracesHelper.read(_in);
        result.uda_values = seqOfUDAValueHelper.read(_in);
        result.document_references = seqOfDocumentReferenceInfoHelper.read(_in);
        result.group_member_info = seqOfGroupMembershipInfoHelper.read(_in);
        return result;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out, final GenericObjectInfo s) {
        _out.write_long(s.id_number);
        _out.write_string(s.name);
        _out.write_string(s.description);
        _out.write_long(s.project);
        _out.write_long(s.owner);
        _out.write_long(s.delete_with_no_traces);
        _out.write_string(s.generic_object_sub_type);
        _out.write_string(s.user_data);
        // trace_info must not be null. A null value is refused with BAD_PARAM, but the first eight
        // fields have already gone onto the stream by then.
        if (s.trace_info == null)
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        else
            TracesHelper.write(_out, s.trace_info);
        // The three sequences go to their helpers as they are, so how null is handled depends on
        // those helpers.
        seqOfUDAValueHelper.write(_out, s.uda_values);
        seqOfDocumentReferenceInfoHelper.write(_out, s.document_references);
        seqOfGroupMembershipInfoHelper.write(_out, s.group_member_info);
    }

    public static void insert(final Any any, final GenericObjectInfo s) {
        // Stores the value through a holder, so the Any's TypeCode comes from the holder's _type,
        // which is this helper's type().
        any.insert_Streamable(new GenericObjectInfoHolder(s));
    }

    public static GenericObjectInfo extract(final org.omg.CORBA.Any any) {
        // Reads the Any's contents through a fresh input stream, so the result is a new
        // GenericObjectInfo built field by field.
        final GenericObjectInfo result = read(any.create_input_stream());
        return result;
    }

    private static boolean _initializing;
    private static volatile TypeCode _type;

    public static org.omg.CORBA.TypeCode type() {
        // Built once under the shared TypeCode.class lock. The volatile _type lets the unlocked
        // first check see a finished TypeCode.
        if (_type == null)
            synchronized (TypeCode.class) {
                if (_type == null) {
                    // _initializing is true only while this thread builds the member list below.
                    // Java locks are reentrant, so if a member's type() call leads back here, the
                    // same thread gets a recursive TypeCode for this id instead of recursing
                    // without end.
                    if (_initializing)
                        return _orb().create_recursive_tc(id());
                    else {
                        _initializing = true;
                        // Member order and kinds match read and write. Index 0 is id_number, 1 and
                        // 2 are strings, 3 to 5 are longs, 6 and 7 are strings, and 8 to 11 are
                        // the nested types.
                        final StructMember[] _members = new StructMember[12];
                        _members[0] = new StructMember("id_number", _orb().get_primitive_tc(TCKind.tk_long), null);
                        _members[1] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_string), null);
                        _members[2] = new StructMember("description", _orb().get_primitive_tc(TCKind.tk_string), null);
                        _members[3] = new StructMember("project", _orb().get_primitive_tc(TCKind.tk_long), null);
                        _members[4] = new StructMember("owner", _orb().get_primitive_tc(TCKind.tk_long), null);
                        _members[5] = new StructMember("delete_with_no_traces", _orb().get_primitive_tc(TCKind.tk_long), null);
                        _members[6] = new StructMember("generic_object_sub_type", _orb().get_primitive_tc(TCKind.tk_string), null);
                        _members[7] = new StructMember("user_data", _orb().get_primitive_tc(TCKind.tk_string), null);
                        _members[8] = new StructMember("trace_info", TracesHelper.type(), null);
                        _members[9] = new StructMember("uda_values", seqOfUDAValueHelper.type(), null);
                        _members[10] = new StructMember("document_references", seqOfDocumentReferenceInfoHelper.type(), null);
                        _members[11] = new StructMember("group_member_info", seqOfGroupMembershipInfoHelper.type(), null);
                        _type = _orb().create_struct_tc(id(), "GenericObjectInfo", _members);
                        // Reset so the flag is set only while the member list is being built.
                        _initializing = false;
                    }
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:WeldaLor/GenericObjectInfo:1.0";
    }
}
