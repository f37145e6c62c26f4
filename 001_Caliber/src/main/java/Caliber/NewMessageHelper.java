/*
 * Encodes and decodes NewMessage: the object id goes first through CaliberObjectIDHelper, then
 * major and minor versions as 32-bit IDL longs, then subject and body. read and write follow this
 * same order, and type describes it with five members. insert wraps the value in a
 * NewMessageHolder inside an Any, while extract decodes through read.
 */
package Caliber;

public final class NewMessageHelper
{

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static Caliber.NewMessage read(org.omg.CORBA.portable.InputStream _input) {
        Caliber.NewMessage _result = new Caliber.NewMessage();
        // The object id's encoding is handled entirely by its own helper; this method continues
        // from wherever that read stopped.
        _result.caliber_object_id = Caliber.CaliberObjectIDHelper.read(_input);
        _result.object_major_version_number = _input.read_long();
        _result.object_minor_version_number = _input.read_long();
        _result.subject = _input.read_string();
        _result.body = _input.read_string();

        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, Caliber.NewMessage _vis_value) {
        // The null check runs before any write, so a missing object id fails with BAD_PARAM
        // without putting partial data on the stream.
        if (_vis_value.caliber_object_id == null) {
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
        Caliber.CaliberObjectIDHelper.write(_output, _vis_value.caliber_object_id);
        // Each Java int version number is written as a 32-bit IDL long.
        _output.write_long(_vis_value.object_major_version_number);
        _output.write_long(_vis_value.object_minor_version_number);
        _output.write_string(_vis_value.subject);
        _output.write_string(_vis_value.body);

    }

    public static void insert(org.omg.CORBA.Any any, Caliber.NewMessage _vis_value) {
        any.insert_Streamable(new Caliber.NewMessageHolder(_vis_value));
    }

    public static Caliber.NewMessage extract(org.omg.CORBA.Any any) {
        Caliber.NewMessage _vis_value = null;
        _vis_value = read(any.create_input_stream());
        return _vis_value;
    }

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null)
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // Set while members are being built; member 0 calls
                    // CaliberObjectIDHelper.type(), and if that path ever asks for this TypeCode
                    // again on the same thread, the reentrant lock lets it in and a recursive
                    // TypeCode for this id is handed back.
                    if (_initializing) {
						return _orb().create_recursive_tc(Caliber.NewMessageHelper.id());
 					}
 					_initializing = true;
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
					members[0] = new org.omg.CORBA.StructMember( "caliber_object_id",
													Caliber.CaliberObjectIDHelper.type(), null);
					members[1] = new org.omg.CORBA.StructMember( "object_major_version_number",
													_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
					members[2] = new org.omg.CORBA.StructMember( "object_minor_version_number",
													_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
					members[3] = new org.omg.CORBA.StructMember( "subject",
													_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
					members[4] = new org.omg.CORBA.StructMember( "body",
													_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    _type = _orb().create_struct_tc(Caliber.NewMessageHelper.id(), "NewMessage", members);
                    _initializing = false;
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/NewMessage:1.0";
    }

}
