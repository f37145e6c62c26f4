package WeldaLor;

/**
 * Carries a WeldaLor.UserModifyInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfUserModifyInfoHelper.
 */
public final class seqOfUserModifyInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.UserModifyInfo[] value = null;

  public seqOfUserModifyInfoHolder ()
  {
  }

  public seqOfUserModifyInfoHolder (WeldaLor.UserModifyInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfUserModifyInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfUserModifyInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfUserModifyInfoHelper.type ();
  }

}
