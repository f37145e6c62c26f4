/*
 * Pairs a baseline_id with its ModifyBaselineInfo changes. The constructor stores the given array
 * reference rather than a copy.
 */
package WeldaLor;

/**
 * Modify Baseline Sequence.
 */
public final class AModifyBaseline implements org.omg.CORBA.portable.IDLEntity
{
    public int baseline_id;

    public ModifyBaselineInfo[] changes;

    public AModifyBaseline()
    {
    }

    public AModifyBaseline(int _baseline_id, ModifyBaselineInfo[] _changes)
    {
        this.baseline_id = _baseline_id;

        this.changes = _changes;
    }
}
