/*
 * Streamable wrapper that lets a UserLicenseAssignment travel inside an Any or an out parameter.
 * _read, _write and _type all delegate to UserLicenseAssignmentHelper, and value stays null until
 * it is set or read.
 */
package WeldaLor;

public final class UserLicenseAssignmentHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.UserLicenseAssignment value = null;

  public UserLicenseAssignmentHolder ()
  {
  }

  public UserLicenseAssignmentHolder (WeldaLor.UserLicenseAssignment initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.UserLicenseAssignmentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.UserLicenseAssignmentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.UserLicenseAssignmentHelper.type ();
  }

}
