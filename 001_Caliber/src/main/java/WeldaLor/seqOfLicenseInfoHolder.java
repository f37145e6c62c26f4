/*
 * Streamable holder for a LicenseInfo array; reading, writing and typing all go through
 * seqOfLicenseInfoHelper.
 */
package WeldaLor;

public final class seqOfLicenseInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.LicenseInfo value[] = null;

  public seqOfLicenseInfoHolder ()
  {
  }

  public seqOfLicenseInfoHolder (WeldaLor.LicenseInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value, and an empty input sequence gives the helper's shared EMPTY_LIST.
    value = WeldaLor.seqOfLicenseInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfLicenseInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfLicenseInfoHelper.type ();
  }

}
