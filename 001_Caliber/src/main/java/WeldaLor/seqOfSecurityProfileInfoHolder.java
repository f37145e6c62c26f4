package WeldaLor;

/**
 * Carries a WeldaLor.SecurityProfileInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfSecurityProfileInfoHelper.
 */
public final class seqOfSecurityProfileInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.SecurityProfileInfo[] value = null;

  public seqOfSecurityProfileInfoHolder ()
  {
  }

  public seqOfSecurityProfileInfoHolder (WeldaLor.SecurityProfileInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfSecurityProfileInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfSecurityProfileInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfSecurityProfileInfoHelper.type ();
  }

}
