package WeldaLor;

/**
 * Carries a WeldaLor.ProjectIntegrationInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfProjectIntegrationInfoHelper.
 */
public final class seqOfProjectIntegrationInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ProjectIntegrationInfo[] value = null;

  public seqOfProjectIntegrationInfoHolder ()
  {
  }

  public seqOfProjectIntegrationInfoHolder (WeldaLor.ProjectIntegrationInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfProjectIntegrationInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfProjectIntegrationInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfProjectIntegrationInfoHelper.type ();
  }

}
