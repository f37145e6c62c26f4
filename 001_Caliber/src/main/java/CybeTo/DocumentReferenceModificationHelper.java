/*
 * Marshals DocumentReferenceModification to and from CORBA streams and Any values, and builds its
 * struct TypeCode. write sends id_number, then hands the array to
 * seqOfADocumentReferenceModificationHelper, and read mirrors that order exactly. insert marshals
 * the value into a buffer and loads the Any from those bytes together with type(), so the TypeCode
 * is built no later than the first insertion. type() builds the TypeCode lazily and caches it
 * under a lock on the TypeCode class.
 */
package CybeTo;

import org.omg.CORBA.ORB;

public final class DocumentReferenceModificationHelper
{
    private static boolean inited = false;
    private static boolean initing = false;
    private static boolean initializing;
    private static ORB orb()
    {
        return ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, DocumentReferenceModification s)
    {
        // The value goes into the Any in marshalled form; the ORB cannot marshal an Any that holds a
        // Streamable of a constructed type.
        org.omg.CORBA.portable.OutputStream _out = a.create_output_stream();
        // The value is written into a stream created by the Any itself, so the bytes use the
        // encoding that the Any will read back.
        write(_out, s);
        // read_value copies the marshalled bytes into the Any and sets its TypeCode in one step.
        // extract later decodes those bytes through read.
        a.read_value(_out.create_input_stream(), type());
    }
    
    public static DocumentReferenceModification extract(org.omg.CORBA.Any a)
    {
        org.omg.CORBA.portable.InputStream is = a.create_input_stream();
        return read(is);
    }
    
    private static volatile org.omg.CORBA.TypeCode typeCode = null;
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (typeCode == null)
                {
                    // a nested request while building refers back to this type
                    if (initializing)
                    {
                        // The placeholder refers back to this id by name, and the caller embeds it
                        // where the struct would nest inside itself.
                        return orb().create_recursive_tc(id());
                    }
                    // The flag is set before the members are built, so a nested call back into
                    // type(), for example from the sequence helper, gets the recursive placeholder
                    // instead of recursing without end.
                    initializing = true;
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];        

                    int _memberIndex = 0;
                    members[_memberIndex++] = new org.omg.CORBA.StructMember("id_number", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    members[_memberIndex++] = new org.omg.CORBA.StructMember("modifications", seqOfADocumentReferenceModificationHelper.type(), null);

                    typeCode = orb().create_struct_tc(id(), "DocumentReferenceModification", members);
                    // The flag is cleared only after typeCode is assigned, so later calls take the
                    // cached path.
                    initializing = false;
                }
            }
        }
        return typeCode;
    }
    
    public static String id()
    {
        return _id;
    }


    public static DocumentReferenceModification read(org.omg.CORBA.portable.InputStream istream)
    {
        DocumentReferenceModification new_one = new DocumentReferenceModification();

        new_one.id_number = istream.read_long();
        // The sequence helper reads its own element count and elements, and must consume exactly
        // what its write produced.
        new_one.modifications = seqOfADocumentReferenceModificationHelper.read(istream);

        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, DocumentReferenceModification value)
    {
        ostream.write_long(value.id_number);
        // This mirrors read: id first, then the sequence written by the same helper that read
        // uses.
        seqOfADocumentReferenceModificationHelper.write(ostream, value.modifications);
    }

    private final static String _id = "IDL:CybeTo/DocumentReferenceModification:1.0";

}
