/*
 * Pairs a project group_id with its ModifyProjectGroupInfo changes. The constructor stores the
 * given array reference, so later edits to that array show through.
 */
package WeldaLor;

/**
 * Project group id with its sequence of ModifyProjectGroupInfo.
 */
public final class AModifyProjectGroup implements
        org.omg.CORBA.portable.IDLEntity
{
    public int group_id;

    public ModifyProjectGroupInfo[] changes;

    public AModifyProjectGroup()
    {
    }

    public AModifyProjectGroup(int _group_id, ModifyProjectGroupInfo[] _changes)
    {
        this.group_id = _group_id;

        this.changes = _changes;
    }
}
