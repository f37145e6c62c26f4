/*
 * Converts NewDocumentReference to and from CORBA streams: read and write handle the three strings
 * and the boolean in declaration order, so both ends must agree on that order. insert stores the
 * value in encoded form inside an Any and extract decodes it with read. type builds the struct
 * TypeCode once, listing the same four members in the same order.
 */
package Caliber;

public final class NewDocumentReferenceHelper
{

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static Caliber.NewDocumentReference read(org.omg.CORBA.portable.InputStream _input) {
        Caliber.NewDocumentReference _result = new Caliber.NewDocumentReference();
        // This order must match write and the members in type(); swapping two reads would
        // misassign the strings and misalign the boolean.
        _result.reference_name = _input.read_string();
        _result.document_fdn = _input.read_string();
        _result.description = _input.read_string();
        _result.primary_reference = _input.read_boolean();

        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, Caliber.NewDocumentReference _vis_value) {
        _output.write_string(_vis_value.reference_name);
        _output.write_string(_vis_value.document_fdn);
        _output.write_string(_vis_value.description);
        _output.write_boolean(_vis_value.primary_reference);

    }

    public static void insert(org.omg.CORBA.Any any, Caliber.NewDocumentReference _vis_value) {
        // The value goes into the Any in marshalled form; the ORB cannot marshal an Any that holds a
        // Streamable of a constructed type.
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write(_out, _vis_value);
        // read_value fills the Any from the encoded stream using type(), so the first insert may
        // also trigger building the TypeCode.
        any.read_value(_out.create_input_stream(), type());
    }

    public static Caliber.NewDocumentReference extract(org.omg.CORBA.Any any) {
        Caliber.NewDocumentReference _vis_value = null;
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
                    // _initializing marks a build in progress; if building the members re-enters
                    // type() on this thread (the lock is reentrant), a recursive TypeCode for this
                    // id is returned instead of recursing without end.
                    if (_initializing) {
						return _orb().create_recursive_tc(Caliber.NewDocumentReferenceHelper.id());
 					}
 					_initializing = true;
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
					members[0] = new org.omg.CORBA.StructMember( "reference_name",
													_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
					members[1] = new org.omg.CORBA.StructMember( "document_fdn",
													_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
					members[2] = new org.omg.CORBA.StructMember( "description",
													_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
					members[3] = new org.omg.CORBA.StructMember( "primary_reference",
													_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
                    _type = _orb().create_struct_tc(Caliber.NewDocumentReferenceHelper.id(), "NewDocumentReference", members);
                    // Cleared after _type is assigned.
                    _initializing = false;
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/NewDocumentReference:1.0";
    }

}
