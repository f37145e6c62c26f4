/*
 * Data struct wrapping one array of ProjectModifyInfo changes, marshalled by AModifyProjectHelper.
 */
package CybeTo;

public final class AModifyProject
    implements org.omg.CORBA.portable.IDLEntity
{
    public CybeTo.ProjectModifyInfo changes[];

    public AModifyProject()
    {
    }

    public AModifyProject(CybeTo.ProjectModifyInfo[] _changes)
    {
        changes = _changes;
    }
}
