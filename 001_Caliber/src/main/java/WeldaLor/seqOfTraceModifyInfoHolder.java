package WeldaLor;

/**
 * Carries a WeldaLor.TraceModifyInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfTraceModifyInfoHelper.
 */
public final class seqOfTraceModifyInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.TraceModifyInfo[] value = null;

  public seqOfTraceModifyInfoHolder ()
  {
  }

  public seqOfTraceModifyInfoHolder (WeldaLor.TraceModifyInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfTraceModifyInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfTraceModifyInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfTraceModifyInfoHelper.type ();
  }

}
