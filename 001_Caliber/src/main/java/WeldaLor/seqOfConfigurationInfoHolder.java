package WeldaLor;

/**
 * Carries a WeldaLor.ConfigurationInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfConfigurationInfoHelper.
 */
public final class seqOfConfigurationInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ConfigurationInfo[] value = null;

  public seqOfConfigurationInfoHolder ()
  {
  }

  public seqOfConfigurationInfoHolder (WeldaLor.ConfigurationInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfConfigurationInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfConfigurationInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfConfigurationInfoHelper.type ();
  }

}
