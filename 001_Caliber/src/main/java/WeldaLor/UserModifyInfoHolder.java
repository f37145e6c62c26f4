/*
 * Streamable box for a UserModifyInfo. Its _read, _write and _type simply forward to
 * UserModifyInfoHelper, and value is null until it is set or read.
 */
package WeldaLor;

public final class UserModifyInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.UserModifyInfo value = null;

  public UserModifyInfoHolder ()
  {
  }

  public UserModifyInfoHolder (WeldaLor.UserModifyInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.UserModifyInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.UserModifyInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.UserModifyInfoHelper.type ();
  }

}
