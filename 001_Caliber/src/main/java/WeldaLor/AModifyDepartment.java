/*
 * Holds one list of ModifyDepartmentInfo changes as an IDL struct. The constructor keeps the
 * caller's array, not a copy.
 */
package WeldaLor;

/**
 * Sequence of ModifyDepartmentInfo.
 */
public final class AModifyDepartment implements
        org.omg.CORBA.portable.IDLEntity
{
    /**
     * List of modifications.
     */
    public ModifyDepartmentInfo[] changes;

    public AModifyDepartment()
    {
    }

    public AModifyDepartment(ModifyDepartmentInfo[] _changes)
    {
        this.changes = _changes;
    }
}
