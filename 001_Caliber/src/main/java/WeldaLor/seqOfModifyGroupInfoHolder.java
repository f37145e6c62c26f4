package WeldaLor;

/**
 * Carries a WeldaLor.ModifyGroupInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfModifyGroupInfoHelper.
 */
public final class seqOfModifyGroupInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ModifyGroupInfo[] value = null;

  public seqOfModifyGroupInfoHolder ()
  {
  }

  public seqOfModifyGroupInfoHolder (WeldaLor.ModifyGroupInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfModifyGroupInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfModifyGroupInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfModifyGroupInfoHelper.type ();
  }

}
