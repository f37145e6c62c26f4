package WeldaLor;

/**
 * Carries a WeldaLor.ProjectIntegrationEnable[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfProjectIntegrationEnableHelper.
 */
public final class seqOfProjectIntegrationEnableHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ProjectIntegrationEnable[] value = null;

  public seqOfProjectIntegrationEnableHolder ()
  {
  }

  public seqOfProjectIntegrationEnableHolder (WeldaLor.ProjectIntegrationEnable[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfProjectIntegrationEnableHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfProjectIntegrationEnableHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfProjectIntegrationEnableHelper.type ();
  }

}
