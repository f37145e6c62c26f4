/*
 * Marshals DocumentReferenceInfo as five fields in a fixed order (a 32-bit id, three strings and a
 * boolean) and rebuilds it field by field from a stream. insert and extract route through
 * DocumentReferenceInfoHolder and read. type() builds a matching five-member struct TypeCode once
 * and caches it.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

/** Defines a reference to an outside document. */
public final class DocumentReferenceInfoHelper
{
    private static boolean _inited = false;
    private static boolean _initing = false;
    private static volatile TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb() {return org.omg.CORBA.ORB.init();}

    public static DocumentReferenceInfo read(org.omg.CORBA.portable.InputStream _input)
    {
        DocumentReferenceInfo _result = new DocumentReferenceInfo();
        // The order here must match write and the member order in type(). A CORBA long is 32 bits
        // and maps to the Java int id_number.
        _result.id_number = _input.read_long();
        // These reads overwrite the empty-string defaults set by the no-argument constructor.
        _result.reference_name = _input.read_string();
        _result.document_fdn = _input.read_string();
        _result.description = _input.read_string();
        _result.primary_reference = _input.read_boolean();
        return _result;
    }


    public static void write(org.omg.CORBA.portable.OutputStream _output, DocumentReferenceInfo _vis_value)
    {
        // Example: id 7, names "Spec", "" and "Design notes", primary true goes out as long 7, the
        // three strings in that order, then true; read consumes them in the same sequence.
        _output.write_long(_vis_value.id_number);
        _output.write_string(_vis_value.reference_name);
        _output.write_string(_vis_value.document_fdn);
        _output.write_string(_vis_value.description);
        _output.write_boolean(_vis_value.primary_reference);
    }



    public static void insert(org.omg.CORBA.Any any, DocumentReferenceInfo _vis_value)
    {
        any.insert_Streamable( new DocumentReferenceInfoHolder(_vis_value));
    }


    public static DocumentReferenceInfo extract(org.omg.CORBA.Any any)
    {
        DocumentReferenceInfo _vis_value = read(any.create_input_stream());
        
        return _vis_value;    
    }
    

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    // A same-thread re-entry while members are being built finds _initializing set
                    // and gets a recursive TypeCode for id(). The reentrant monitor makes that
                    // re-entry possible.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    } else {
                        _initializing = true;
                        org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
                        // Every member here is an ORB primitive TypeCode, and names and kinds
                        // mirror the field order used by read and write.
                        members[0] = new org.omg.CORBA.StructMember("id_number", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                        members[1] = new org.omg.CORBA.StructMember("reference_name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                        members[2] = new org.omg.CORBA.StructMember("document_fdn", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                        members[3] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                        members[4] = new org.omg.CORBA.StructMember("primary_reference", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
                        _type = _orb().create_struct_tc(id(), "DocumentReferenceInfo",
                                                        members);
                        _initializing = false;
                    }
                }
            }
        }

        return _type;
    }


    public static String id()
    {
        return "IDL:Caliber/DocumentReferenceInfo:1.0";
    }
}
