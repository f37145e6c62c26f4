package WeldaLor;

/**
 * Carries a WeldaLor.ModifyEMailSetupInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfModifyEMailSetupInfoHelper.
 */
public final class seqOfModifyEMailSetupInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ModifyEMailSetupInfo[] value = null;

  public seqOfModifyEMailSetupInfoHolder ()
  {
  }

  public seqOfModifyEMailSetupInfoHolder (WeldaLor.ModifyEMailSetupInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfModifyEMailSetupInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfModifyEMailSetupInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfModifyEMailSetupInfoHelper.type ();
  }

}
