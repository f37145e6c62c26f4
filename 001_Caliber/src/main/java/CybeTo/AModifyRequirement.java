/*
 * Data struct pairing an int id_number with an array of RequirementModifyInfo changes; the second
 * constructor sets both public fields directly.
 */
package CybeTo;

public final class AModifyRequirement
    implements org.omg.CORBA.portable.IDLEntity
{
    public int id_number;

    public CybeTo.RequirementModifyInfo changes[];

    public AModifyRequirement()
    {
    }

    public AModifyRequirement(int _id_number, CybeTo.RequirementModifyInfo[] _changes)
    {
        id_number = _id_number;
        changes = _changes;
    }
}
