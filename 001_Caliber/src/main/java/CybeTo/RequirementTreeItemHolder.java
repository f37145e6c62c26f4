/*
 * Holds a RequirementTreeItem so it can be passed as a CORBA out or inout argument or placed in an
 * Any; all three Streamable methods forward to RequirementTreeItemHelper.
 */
package CybeTo;

public final class RequirementTreeItemHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.RequirementTreeItem value = null;

  public RequirementTreeItemHolder ()
  {
  }

  public RequirementTreeItemHolder (CybeTo.RequirementTreeItem initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.RequirementTreeItemHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.RequirementTreeItemHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.RequirementTreeItemHelper.type ();
  }

}
