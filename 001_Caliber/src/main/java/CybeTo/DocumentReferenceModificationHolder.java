/*
 * A Streamable wrapper for DocumentReferenceModification. _read, _write and _type delegate to
 * DocumentReferenceModificationHelper, which lets the value travel through out-parameters or an
 * Any.
 */
package CybeTo;

public final class DocumentReferenceModificationHolder
        implements org.omg.CORBA.portable.Streamable
{
     public DocumentReferenceModification value;

    public DocumentReferenceModificationHolder()
    {
    }

    public DocumentReferenceModificationHolder(DocumentReferenceModification initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // A new struct replaces value on every read, including a new modifications array.
        value = DocumentReferenceModificationHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        DocumentReferenceModificationHelper.write(ostream,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        // The TypeCode is the cached one from the helper, and the first call builds it.
        return DocumentReferenceModificationHelper.type();
    }

}
