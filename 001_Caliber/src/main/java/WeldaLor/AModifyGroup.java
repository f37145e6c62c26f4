/*
 * Holds a ModifyGroupInfo change list; the constructor stores the array reference itself.
 */
package WeldaLor;

/**
 * Sequence/list of ModifyGroupInfo.
 */
public final class AModifyGroup implements org.omg.CORBA.portable.IDLEntity
{
    public ModifyGroupInfo[] changes;

    public AModifyGroup()
    {
    }

    public AModifyGroup(ModifyGroupInfo[] _changes)
    {
        this.changes = _changes;
    }
}
