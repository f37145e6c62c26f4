/*
 * Streamable wrapper around one ADocumentReferenceModification that lets the Helper put it into an
 * Any; _read, _write and _type all delegate to ADocumentReferenceModificationHelper.
 */
package CybeTo;

public final class ADocumentReferenceModificationHolder
    implements org.omg.CORBA.portable.Streamable
{
    public CybeTo.ADocumentReferenceModification value;

    public ADocumentReferenceModificationHolder()
    {
    }

    public ADocumentReferenceModificationHolder(CybeTo.ADocumentReferenceModification initialValue)
    {
        value = initialValue;
    }

    /**
     * Replaces value with a fresh struct decoded from the stream.
     */
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = ADocumentReferenceModificationHelper.read(i);

    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        ADocumentReferenceModificationHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ADocumentReferenceModificationHelper.type();
    }
}
