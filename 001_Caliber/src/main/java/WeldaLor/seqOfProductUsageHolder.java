package WeldaLor;

/**
 * Carries a WeldaLor.ProductUsage[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfProductUsageHelper.
 */
public final class seqOfProductUsageHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ProductUsage[] value = null;

  public seqOfProductUsageHolder ()
  {
  }

  public seqOfProductUsageHolder (WeldaLor.ProductUsage[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfProductUsageHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfProductUsageHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfProductUsageHelper.type ();
  }

}
