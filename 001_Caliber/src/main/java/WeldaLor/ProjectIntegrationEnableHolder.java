/*
 * Wraps a ProjectIntegrationEnable as a Streamable for out and inout parameters, with marshalling
 * and the TypeCode from ProjectIntegrationEnableHelper; that helper's insert writes the Any
 * directly and does not use this holder.
 */
package WeldaLor;

public final class ProjectIntegrationEnableHolder  implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ProjectIntegrationEnable value = null;

  public ProjectIntegrationEnableHolder ()
  {
  }

  public ProjectIntegrationEnableHolder (WeldaLor.ProjectIntegrationEnable initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.ProjectIntegrationEnableHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.ProjectIntegrationEnableHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.ProjectIntegrationEnableHelper.type ();
  }

}
