/*
 * Marshals GroupMembershipInfo. The group id travels as a CORBA long, and the member array is
 * handed to seqOfUserIdHelper in read, in write and when the TypeCode is built. insert and extract
 * carry the struct through an Any by way of GroupMembershipInfoHolder, and type lazily creates one
 * struct TypeCode.
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class GroupMembershipInfoHelper {

    private static boolean _inited = false;

    private static boolean _initing = false;

    private static volatile TypeCode _type = null;

    private static boolean _initializing = false;

    private static ORB _orb () {
        return ORB.init();
    }

    /**
     * Field order must mirror write: group id first, then the member sequence read by
     * seqOfUserIdHelper.
     */
    public static GroupMembershipInfo read (InputStream _input)   {
        GroupMembershipInfo _result = new GroupMembershipInfo();
        // next attribute is the name "group_id"
        _result.group_id = _input.read_long ();
        // next attribute is the name "members"
        _result.members = seqOfUserIdHelper.read(_input);
        return _result;
    } // read

    /**
     * A CORBA long is 32 bits, so the Java int group id fits exactly with no narrowing.
     */
    public static void write (OutputStream _output, GroupMembershipInfo value) {
        // next attribute is the name "group_id"
        _output.write_long (value.group_id);
        // next attribute is the name "members"
        seqOfUserIdHelper.write(_output, value.members);
    } // write

    public static void insert (Any any, GroupMembershipInfo value) {
        any.insert_Streamable(new GroupMembershipInfoHolder(value));
    } // insert

    public static GroupMembershipInfo extract (Any any) {
        GroupMembershipInfo value = read(any.create_input_stream());
        return value;
    } // extract

    /**
     * Built once under the TypeCode.class lock, with the volatile field letting later calls skip
     * the lock.
     */
    public static TypeCode type () {
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    // Guards against re-entry on the same thread while this struct is being built:
                    // such a call gets a recursive TypeCode for this id rather than starting the
                    // build again.
                    if (_initializing) {
                        return (_orb()).create_recursive_tc(id());
                    } // if

                    _initializing = true;
                    StructMember[] _members = null;
                    _members = new StructMember [2];
                    _members[0] = new StructMember ("group_id", _orb().get_primitive_tc(TCKind.tk_long), null);
                    // The member type comes from seqOfUserIdHelper.type(), which is called while
                    // this lock is held, so its TypeCode is nested inside this struct's.
                    _members[1] = new StructMember ("members", seqOfUserIdHelper.type(), null);
                    _type = _orb().create_struct_tc (id (), "GroupMembershipInfo", _members);
                    _initializing = false;
                } // if
            } // sync
        } // if
        return _type;
    } // type

    public static String id () {
        return "IDL:Caliber/GroupMembershipInfo:1.0";
    }

} // class GroupMembershipInfoHelper
