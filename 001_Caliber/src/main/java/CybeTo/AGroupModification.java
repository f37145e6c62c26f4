/*
 * Data struct pairing an eGroupFields selector with a new value in a CORBA Any, marshalled by
 * AGroupModificationHelper.
 */
package CybeTo;

public final class AGroupModification
    implements org.omg.CORBA.portable.IDLEntity
{
    public CybeTo.eGroupFields field_id;

    public org.omg.CORBA.Any new_value;

    public AGroupModification()
    {
    }

    public AGroupModification(CybeTo.eGroupFields _field_id, org.omg.CORBA.Any _new_value)
    {
        field_id = _field_id;
        new_value = _new_value;
    }
}
