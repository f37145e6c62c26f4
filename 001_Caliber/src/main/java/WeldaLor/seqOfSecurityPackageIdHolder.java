package WeldaLor;

/**
 * Carries a int[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfSecurityPackageIdHelper.
 */
public final class seqOfSecurityPackageIdHolder implements org.omg.CORBA.portable.Streamable
{
  public int[] value = null;

  public seqOfSecurityPackageIdHolder ()
  {
  }

  public seqOfSecurityPackageIdHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfSecurityPackageIdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfSecurityPackageIdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfSecurityPackageIdHelper.type ();
  }

}
