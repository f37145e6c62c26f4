/*
 * Builds the CORBA TypeCode for the ANewUser_v65 struct and converts its values to and from CDR
 * streams and Any containers. type() builds the TypeCode once, lazily, under a lock and caches it
 * in _type. read and write walk the seventeen fields in the order the TypeCode lists them, so the
 * three must stay in step for the wire format to match. The group-id and octet sequences go
 * through their own helpers, insert hands the value to an ANewUser_v65Holder, and extract decodes
 * with read.
 */
package WeldaLor;

import Caliber.seqOfGroupIdHelper;
import Caliber.seqOfOctetHelper;

/**
 * Helper class for : ANewUser_v65
 */
public final class ANewUser_v65Helper
{
    /**
     * Return the ANewUser_v65 TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Unlocked check of the volatile cache; once _type is set, later calls return it without
        // taking the lock.
        if (_type == null) {
            // The lock is the TypeCode class object, so every helper that locks on it builds its
            // TypeCode one at a time; AssignedLicenseInfoHelper uses the same lock.
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
				    // True only when this same thread re-enters type() while still building the
				    // members, since Java monitors are reentrant; it then gets a recursive
				    // placeholder TypeCode naming this struct's repository id instead of looping
				    // forever.
				    if (_initializing) {
				        return _orb().create_recursive_tc(id());
				    }
					_initializing = true;
				    // Seventeen slots, indices 0 to 16; the indices fix the member order that read
				    // and write must follow.
				    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[17];
                    org.omg.CORBA.TypeCode _tc;
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
				    members[0] = new org.omg.CORBA.StructMember("user_id", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
				    members[1] = new org.omg.CORBA.StructMember("first_name", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
				    members[2] = new org.omg.CORBA.StructMember("last_name", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
				    members[3] = new org.omg.CORBA.StructMember("title", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
				    members[4] = new org.omg.CORBA.StructMember("email_addr", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
				    members[5] = new org.omg.CORBA.StructMember("dept", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
				    members[6] = new org.omg.CORBA.StructMember("location", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
				    members[7] = new org.omg.CORBA.StructMember("phone_num", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
				    members[8] = new org.omg.CORBA.StructMember("fax_num", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
				    members[9] = new org.omg.CORBA.StructMember("pager_num", _tc, null);
				    // Sequence members take their TypeCodes from their own helpers, called while
				    // this thread holds the lock and _initializing is true.
				    members[10] = new org.omg.CORBA.StructMember("groups", seqOfGroupIdHelper.type(), null);
				    members[11] = new org.omg.CORBA.StructMember("password", seqOfOctetHelper.type(), null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean );
				    members[12] = new org.omg.CORBA.StructMember("must_change_password", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean );
				    members[13] = new org.omg.CORBA.StructMember("can_not_change_password", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean );
				    members[14] = new org.omg.CORBA.StructMember("password_never_expires", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean );
				    members[15] = new org.omg.CORBA.StructMember("account_disabled", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean );
				    members[16] = new org.omg.CORBA.StructMember("can_modify_baselines", _tc, null);
		            // Because _type is volatile, threads doing the unlocked check see the fully
		            // built TypeCode.
		            _type = _orb().create_struct_tc(id(), "ANewUser_v65", members);
		            _initializing = false;
                }
            }
        }
        return _type;
    }

    /**
     * Return the ANewUser_v65 IDL ID
     * @return an ID
     */
    public static String id()
    {
        return "IDL:WeldaLor/ANewUser_v65:1.0";
    }

    /**
     * Read ANewUser_v65 from a marshalled stream
     * @param istream the input stream
     * @return the readed ANewUser_v65 value
     */
    public static ANewUser_v65 read(org.omg.CORBA.portable.InputStream istream)
    {
        // Starts from the default constructor, then overwrites every field in TypeCode member
        // order.
        ANewUser_v65 new_one = new ANewUser_v65();

        new_one.user_id = istream.read_string();
        new_one.first_name = istream.read_string();
        new_one.last_name = istream.read_string();
        new_one.title = istream.read_string();
        new_one.email_addr = istream.read_string();
        new_one.dept = istream.read_long();
        new_one.location = istream.read_string();
        new_one.phone_num = istream.read_string();
        new_one.fax_num = istream.read_string();
        new_one.pager_num = istream.read_string();
        // groups and password sit between pager_num and the five flags on the wire, matching
        // members 10 and 11.
        new_one.groups = seqOfGroupIdHelper.read(istream);
        new_one.password = seqOfOctetHelper.read(istream);
        new_one.must_change_password = istream.read_boolean();
        new_one.can_not_change_password = istream.read_boolean();
        new_one.password_never_expires = istream.read_boolean();
        new_one.account_disabled = istream.read_boolean();
        new_one.can_modify_baselines = istream.read_boolean();

        return new_one;
    }

    /**
     * Write ANewUser_v65 into a marshalled stream
     * @param ostream the output stream
     * @param value ANewUser_v65 value to be writed on the stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, ANewUser_v65 value)
    {
        // Writes fields in exactly the order read expects; swapping any two lines would make the
        // receiver assign data to the wrong fields.
        ostream.write_string(value.user_id);
        ostream.write_string(value.first_name);
        ostream.write_string(value.last_name);
        ostream.write_string(value.title);
        ostream.write_string(value.email_addr);
        ostream.write_long(value.dept);
        ostream.write_string(value.location);
        ostream.write_string(value.phone_num);
        ostream.write_string(value.fax_num);
        ostream.write_string(value.pager_num);
        seqOfGroupIdHelper.write(ostream,value.groups);
        seqOfOctetHelper.write(ostream,value.password);
        ostream.write_boolean(value.must_change_password);
        ostream.write_boolean(value.can_not_change_password);
        ostream.write_boolean(value.password_never_expires);
        ostream.write_boolean(value.account_disabled);
        ostream.write_boolean(value.can_modify_baselines);
    }

    /**
     * Inserts ANewUser_v65 into a Any
     * @param any the instance for the insertion
     * @param value ANewUser_v65 value to be writed on the stream
     */
    public static void insert(org.omg.CORBA.Any any, ANewUser_v65 value)
    {
        // The holder carries the value and supplies this helper's TypeCode, so the Any records
        // both.
        any.insert_Streamable(new ANewUser_v65Holder(value));
    }

    /**
     * Extracts ANewUser_v65 from a Any
     * @param any the instance for the extraction
     * @return the extracted ANewUser_v65 value
     */
    public static ANewUser_v65 extract(org.omg.CORBA.Any any)
    {
        ANewUser_v65 result;
        // Decodes whatever the Any's stream holds with read, so the Any must already contain an
        // ANewUser_v65 or the fields will be misread.
        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        result = read(input);
        return result;
    }

    private static org.omg.CORBA.ORB _orb()
    {
        // The no-argument ORB.init returns the singleton ORB, which is enough for creating
        // TypeCodes.
        return org.omg.CORBA.ORB.init();
    }

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static volatile org.omg.CORBA.TypeCode _type = null;
	/**
	 * Marks a build in progress; read and written only while holding the TypeCode class lock.
	 */
	private static boolean _initializing = false;
}
