/*
 * Carries one list of ModifyAccountRestrictionSetupInfo changes as an IDL struct. The array
 * constructor keeps the caller's array itself, so later edits to that array show through.
 */
package WeldaLor;

/**
 * Sequence of ModifyAccountRestrictionSetupInfo.
 */
public final class AModifyAccountRestrictionSetupInfo
    implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * List of modifications.
     */
    public ModifyAccountRestrictionSetupInfo[] changes;
    
    public AModifyAccountRestrictionSetupInfo()
    {
    }
    
    public AModifyAccountRestrictionSetupInfo(
        ModifyAccountRestrictionSetupInfo[] _changes)
    {
        this.changes = _changes;
    }
}
