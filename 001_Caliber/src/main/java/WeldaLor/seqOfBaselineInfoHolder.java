package WeldaLor;

/**
 * Carries a WeldaLor.BaselineInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfBaselineInfoHelper.
 */
public final class seqOfBaselineInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.BaselineInfo[] value = null;

  public seqOfBaselineInfoHolder ()
  {
  }

  public seqOfBaselineInfoHolder (WeldaLor.BaselineInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfBaselineInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfBaselineInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfBaselineInfoHelper.type ();
  }

}
