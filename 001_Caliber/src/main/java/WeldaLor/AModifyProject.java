/*
 * Holds a ModifyProjectInfo change list; the constructor stores the caller's array itself, not a
 * copy.
 */
package WeldaLor;

/**
 * Sequence of ModifyProjectInfo.
 */
public final class AModifyProject implements
        org.omg.CORBA.portable.IDLEntity
{
    public ModifyProjectInfo[] changes;

    public AModifyProject()
    {
    }

    public AModifyProject(ModifyProjectInfo[] _changes)
    {
        this.changes = _changes;
    }
}
