package WeldaLor;

/**
 * Carries a WeldaLor.CaliberMonitor[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfCaliberMonitorHelper.
 */
public final class seqOfCaliberMonitorHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.CaliberMonitor[] value = null;

  public seqOfCaliberMonitorHolder ()
  {
  }

  public seqOfCaliberMonitorHolder (WeldaLor.CaliberMonitor[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfCaliberMonitorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfCaliberMonitorHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfCaliberMonitorHelper.type ();
  }

}
