/*
 * Streamable box for a UserModifyInfo_v71. Each of its three methods forwards to
 * UserModifyInfo_v71Helper, and value is null until it is assigned or read.
 */
package WeldaLor;

public final class UserModifyInfo_v71Holder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.UserModifyInfo_v71 value = null;

  public UserModifyInfo_v71Holder ()
  {
  }

  public UserModifyInfo_v71Holder (WeldaLor.UserModifyInfo_v71 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.UserModifyInfo_v71Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.UserModifyInfo_v71Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.UserModifyInfo_v71Helper.type ();
  }

}
