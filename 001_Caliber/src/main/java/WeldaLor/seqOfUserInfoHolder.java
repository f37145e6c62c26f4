package WeldaLor;

/**
 * Carries a WeldaLor.UserInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfUserInfoHelper.
 */
public final class seqOfUserInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.UserInfo[] value = null;

  public seqOfUserInfoHolder ()
  {
  }

  public seqOfUserInfoHolder (WeldaLor.UserInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfUserInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfUserInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfUserInfoHelper.type ();
  }

}
