/*
 * Plain data struct pairing a field selector with a new value held in a CORBA Any;
 * ADocumentReferenceModificationHelper marshals both fields in declaration order.
 */
package CybeTo;

public final class ADocumentReferenceModification
    implements org.omg.CORBA.portable.IDLEntity
{
    public CybeTo.eDocumentReferenceFields field_id;

    public org.omg.CORBA.Any new_value;

    public ADocumentReferenceModification()
    {
    }

    public ADocumentReferenceModification(CybeTo.eDocumentReferenceFields _field_id, org.omg.CORBA.Any _new_value)
    {
        field_id = _field_id;
        new_value = _new_value;
    }
}
