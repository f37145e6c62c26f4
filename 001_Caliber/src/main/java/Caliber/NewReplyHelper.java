/*
 * Marshals NewReply: the object id via CaliberObjectIDHelper, then replied_to_message_id and the
 * two version numbers as 32-bit IDL longs, then subject and body. read, write and the six TypeCode
 * members all use this one order, so a change to one must be made to all three. insert wraps the
 * value in a NewReplyHolder inside an Any; extract decodes through read.
 */
package Caliber;

public final class NewReplyHelper
{

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static Caliber.NewReply read(org.omg.CORBA.portable.InputStream _input) {
        Caliber.NewReply _result = new Caliber.NewReply();
        _result.caliber_object_id = Caliber.CaliberObjectIDHelper.read(_input);
        // The layout is NewMessage's plus this long between the object id and the versions, so a
        // NewMessage stream read here would misalign every later field.
        _result.replied_to_message_id = _input.read_long();
        _result.object_major_version_number = _input.read_long();
        _result.object_minor_version_number = _input.read_long();
        _result.subject = _input.read_string();
        _result.body = _input.read_string();

        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, Caliber.NewReply _vis_value) {
        // Checked before writing anything, so a null object id leaves the stream unchanged and
        // fails with BAD_PARAM.
        if (_vis_value.caliber_object_id == null) {
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
        Caliber.CaliberObjectIDHelper.write(_output, _vis_value.caliber_object_id);
        _output.write_long(_vis_value.replied_to_message_id);
        _output.write_long(_vis_value.object_major_version_number);
        _output.write_long(_vis_value.object_minor_version_number);
        _output.write_string(_vis_value.subject);
        _output.write_string(_vis_value.body);

    }

    public static void insert(org.omg.CORBA.Any any, Caliber.NewReply _vis_value) {
        any.insert_Streamable(new Caliber.NewReplyHolder(_vis_value));
    }

    public static Caliber.NewReply extract(org.omg.CORBA.Any any) {
        Caliber.NewReply _vis_value = null;
        _vis_value = read(any.create_input_stream());
        return _vis_value;
    }

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    public static org.omg.CORBA.TypeCode type() {
        // Double-checked under a lock on the TypeCode class; the volatile field publishes the
        // finished TypeCode to callers that skip the lock.
        if (_type == null)
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // A nested call that reaches this point on the same thread while members are
                    // being built (the lock is reentrant) receives a recursive TypeCode for this
                    // id rather than starting the build again.
                    if (_initializing) {
						return _orb().create_recursive_tc(Caliber.NewReplyHelper.id());
 					}
 					_initializing = true;
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];
					members[0] = new org.omg.CORBA.StructMember( "caliber_object_id",
													Caliber.CaliberObjectIDHelper.type(), null);
					members[1] = new org.omg.CORBA.StructMember( "replied_to_message_id",
													_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
					members[2] = new org.omg.CORBA.StructMember( "object_major_version_number",
													_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
					members[3] = new org.omg.CORBA.StructMember( "object_minor_version_number",
													_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
					members[4] = new org.omg.CORBA.StructMember( "subject",
													_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
					members[5] = new org.omg.CORBA.StructMember( "body",
													_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    _type = _orb().create_struct_tc(Caliber.NewReplyHelper.id(), "NewReply", members);
                    _initializing = false;
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/NewReply:1.0";
    }

}
