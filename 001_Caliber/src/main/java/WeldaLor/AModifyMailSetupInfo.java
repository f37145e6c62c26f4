/*
 * Holds one list of ModifyEMailSetupInfo changes as an IDL struct. The constructor keeps the
 * caller's array rather than a copy.
 */
package WeldaLor;

/**
 * Sequence of ModifyEMailSetupInfo.
 */
public final class AModifyMailSetupInfo implements
        org.omg.CORBA.portable.IDLEntity
{
    /**
     * List of modifications.
     */
    public ModifyEMailSetupInfo[] changes;

    public AModifyMailSetupInfo()
    {
    }

    public AModifyMailSetupInfo(ModifyEMailSetupInfo[] _changes)
    {
        this.changes = _changes;
    }
}
