/*
 * Builds and caches the CORBA TypeCode for ANewUser_v71 and marshals its values to and from
 * streams and Any containers. The layout matches the v65 record with one more member, license,
 * appended as index 17, so read and write end with the licence sequence after the five flags.
 * type() builds the eighteen-member description once under the TypeCode class lock, and read and
 * write must keep the same field order as that description. insert wraps values in
 * ANewUser_v71Holder, and extract decodes an Any's stream through read.
 */
package WeldaLor;

import Caliber.seqOfGroupIdHelper;
import Caliber.seqOfOctetHelper;

public final class ANewUser_v71Helper
{
    public static org.omg.CORBA.TypeCode type()
    {
        // Fast path: no lock once the volatile _type is set.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
				    // Reentry on the same thread during the build, for example through a member
				    // helper that asks for this type, yields a recursive TypeCode naming this id
				    // rather than starting a second build.
				    if (_initializing) {
				        return _orb().create_recursive_tc(id());
				    }
					_initializing = true;
				    // Eighteen slots, 0 to 17; slot 17 holds license.
				    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[18];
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
				    // The licence sequence TypeCode comes from its own helper, called while this
				    // thread holds the lock; reentrant locking lets a nested helper that also
				    // locks on the TypeCode class proceed.
				    members[17] = new org.omg.CORBA.StructMember("license", seqOfAssignedLicenseInfoHelper.type(), null);
		            // Publishing to the volatile field makes the complete TypeCode visible to the
		            // unlocked check.
		            _type = _orb().create_struct_tc(id(), "ANewUser_v71", members);
		            _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:WeldaLor/ANewUser_v71:1.0";
    }

    public static ANewUser_v71 read(org.omg.CORBA.portable.InputStream istream)
    {
        // Default construction first gives empty strings; each field is then replaced from the
        // stream.
        ANewUser_v71 new_one = new ANewUser_v71();

        new_one.user_id = istream.read_string();
        new_one.first_name = istream.read_string();
        new_one.last_name = istream.read_string();
        new_one.title = istream.read_string();
        new_one.email_addr = istream.read_string();
        // dept is the sixth value on the wire, between email_addr and location.
        new_one.dept = istream.read_long();
        new_one.location = istream.read_string();
        new_one.phone_num = istream.read_string();
        new_one.fax_num = istream.read_string();
        new_one.pager_num = istream.read_string();
        new_one.groups = seqOfGroupIdHelper.read(istream);
        new_one.password = seqOfOctetHelper.read(istream);
        new_one.must_change_password = istream.read_boolean();
        new_one.can_not_change_password = istream.read_boolean();
        new_one.password_never_expires = istream.read_boolean();
        new_one.account_disabled = istream.read_boolean();
        new_one.can_modify_baselines = istream.read_boolean();
        // license is last on the wire, after can_modify_baselines, matching member 17.
        new_one.license = seqOfAssignedLicenseInfoHelper.read(istream);

        return new_one;
    }

    /**
     * Mirror of read; each field is written in TypeCode order so a peer using read recovers the
     * same values.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, ANewUser_v71 value)
    {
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
        seqOfAssignedLicenseInfoHelper.write(ostream,value.license);
    }

    public static void insert(org.omg.CORBA.Any any, ANewUser_v71 value)
    {
        // The Any takes the value through the holder, which also reports this helper's TypeCode.
        any.insert_Streamable(new ANewUser_v71Holder(value));
    }

    public static ANewUser_v71 extract(org.omg.CORBA.Any any)
    {
        ANewUser_v71 result;
        // No TypeCode check happens here; read simply decodes the Any's stream as an ANewUser_v71.
        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        result = read(input);
        return result;
    }

    private static org.omg.CORBA.ORB _orb()
    {
        // Uses the singleton ORB from the no-argument init as a TypeCode factory.
        return org.omg.CORBA.ORB.init();
    }

    private static boolean _inited = false;
    private static boolean _initing = false;
    /**
     * Cached TypeCode shared by every caller; volatile for the double-checked read in type().
     */
    private static volatile org.omg.CORBA.TypeCode _type = null;
	/**
	 * Build-in-progress flag, touched only under the lock.
	 */
	private static boolean _initializing = false;
}
