package WeldaLor;

/**
 * Carries a WeldaLor.ModifySecurityProfileInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfModifySecurityProfileInfoHelper.
 */
public final class seqOfModifySecurityProfileInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ModifySecurityProfileInfo[] value = null;

  public seqOfModifySecurityProfileInfoHolder ()
  {
  }

  public seqOfModifySecurityProfileInfoHolder (WeldaLor.ModifySecurityProfileInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfModifySecurityProfileInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfModifySecurityProfileInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfModifySecurityProfileInfoHelper.type ();
  }

}
