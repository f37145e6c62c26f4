package WeldaLor;

/**
 * Carries a WeldaLor.UserLicenseInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfUserLicenseInfoHelper.
 */
public final class seqOfUserLicenseInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.UserLicenseInfo[] value = null;

  public seqOfUserLicenseInfoHolder ()
  {
  }

  public seqOfUserLicenseInfoHolder (WeldaLor.UserLicenseInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfUserLicenseInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfUserLicenseInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfUserLicenseInfoHelper.type ();
  }

}
