/*
 * Data struct carrying a project id, a baseline id, a different_source flag and an array of
 * RequirementTreeItem, marshalled field by field by AModifyBaselineInfoHelper.
 */
package CybeTo;

public final class AModifyBaselineInfo
    implements org.omg.CORBA.portable.IDLEntity
{
    public int project_id;

    public int baseline_id;

    public boolean different_source;

    public CybeTo.RequirementTreeItem requirements[];

    public AModifyBaselineInfo()
    {
    }

    public AModifyBaselineInfo(int _project_id, int _baseline_id, boolean _different_source, CybeTo.RequirementTreeItem[] _requirements)
    {
        project_id = _project_id;
        baseline_id = _baseline_id;
        different_source = _different_source;
        requirements = _requirements;
    }
}
