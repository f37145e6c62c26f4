/*
 * Streamable container that carries a DocumentReferenceInfo through parameters and Any values,
 * marshaling it with DocumentReferenceInfoHelper.
 */
package Caliber;

/** Defines a reference to an outside document. */
public final class DocumentReferenceInfoHolder    implements org.omg.CORBA.portable.Streamable

{
    public DocumentReferenceInfo value;


    public DocumentReferenceInfoHolder()
    {


    }


    public DocumentReferenceInfoHolder(DocumentReferenceInfo _vis_value)
    {
        value = _vis_value;
    }


    public void _read(org.omg.CORBA.portable.InputStream input)
    {

        // Each read allocates a new DocumentReferenceInfo rather than filling the one already
        // held.
        value = DocumentReferenceInfoHelper.read(input);

    }


    public void _write(org.omg.CORBA.portable.OutputStream output)
    {

        DocumentReferenceInfoHelper.write(output, value);

    }


    public org.omg.CORBA.TypeCode _type()
    {
        return DocumentReferenceInfoHelper.type();
    }
}
