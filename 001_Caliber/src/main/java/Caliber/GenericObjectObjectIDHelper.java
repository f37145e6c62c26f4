/*
 * Marshals GenericObjectObjectID structs. read and write move the two strings through CORBA
 * streams in one fixed order. insert and extract carry the struct through an Any by way of
 * GenericObjectObjectIDHolder. type lazily builds one struct TypeCode named by the repository id
 * from id(). read and write must keep the same field order, or the receiver would swap the sub
 * type and the user data.
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class GenericObjectObjectIDHelper {

    private static boolean _inited = false;

    private static boolean _initing = false;

    private static volatile TypeCode _type = null;

    private static boolean _initializing = false;

    private static ORB _orb () {
        return ORB.init();
    }

    /**
     * Builds a fresh struct and fills it in the order write emits: sub type first, then user data.
     */
    public static GenericObjectObjectID read (InputStream _input)   {
        GenericObjectObjectID _result = new GenericObjectObjectID();
        // next attribute is the name "generic_object_sub_type"
        _result.generic_object_sub_type = _input.read_string ();
        // next attribute is the name "user_data"
        _result.user_data = _input.read_string ();
        return _result;
    } // read

    /**
     * Writes exactly two strings and nothing else, so the encoding has no length or version prefix
     * for read to check.
     */
    public static void write (OutputStream _output, GenericObjectObjectID value) {
        // next attribute is the name "generic_object_sub_type"
        _output.write_string (value.generic_object_sub_type);
        // next attribute is the name "user_data"
        _output.write_string (value.user_data);
    } // write

    public static void insert (Any any, GenericObjectObjectID value) {
        any.insert_Streamable(new GenericObjectObjectIDHolder(value));
    } // insert

    public static GenericObjectObjectID extract (Any any) {
        // Reads the two strings straight from the Any's input stream, the same path read takes for
        // any other stream.
        GenericObjectObjectID value = read(any.create_input_stream());
        return value;
    } // extract

    /**
     * Double-checked lazy creation: once the volatile _type is set, later calls return it without
     * taking the lock, and the lock is on TypeCode.class, the same monitor the other helpers here
     * use.
     */
    public static TypeCode type () {
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    // A reentrant call on the same thread while the struct TypeCode is still being
                    // built gets a recursive TypeCode that refers to this id, instead of looping
                    // forever.
                    if (_initializing) {
                        return (_orb()).create_recursive_tc(id());
                    } // if

                    _initializing = true;
                    StructMember[] _members = null;
                    _members = new StructMember [2];
                    _members[0] = new StructMember ("generic_object_sub_type", _orb().get_primitive_tc(TCKind.tk_string), null);
                    _members[1] = new StructMember ("user_data", _orb().get_primitive_tc(TCKind.tk_string), null);
                    _type = _orb().create_struct_tc (id (), "GenericObjectObjectID", _members);
                    _initializing = false;
                } // if
            } // sync
        } // if
        return _type;
    } // type

    public static String id () {
        return "IDL:Caliber/GenericObjectObjectID:1.0";
    }

} // class GenericObjectObjectIDHelper
