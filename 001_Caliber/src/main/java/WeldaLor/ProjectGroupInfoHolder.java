/*
 * Wraps a ProjectGroupInfo as a Streamable so it can be an out or inout argument or go into an Any
 * through ProjectGroupInfoHelper.insert; all marshalling and the TypeCode come from that helper.
 */
package WeldaLor;

public final class ProjectGroupInfoHolder  implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ProjectGroupInfo value = null;

  public ProjectGroupInfoHolder ()
  {
  }

  public ProjectGroupInfoHolder (WeldaLor.ProjectGroupInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.ProjectGroupInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.ProjectGroupInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.ProjectGroupInfoHelper.type ();
  }

}
