/*
 * Streamable box for a UserLicenseInfo, used by UserLicenseInfoHelper.insert. Reading, writing and
 * reporting the type are all handed to that helper, and value is null until it is set.
 */
package WeldaLor;

public final class UserLicenseInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.UserLicenseInfo value = null;

  public UserLicenseInfoHolder ()
  {
  }

  public UserLicenseInfoHolder (WeldaLor.UserLicenseInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.UserLicenseInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.UserLicenseInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.UserLicenseInfoHelper.type ();
  }

}
