package WeldaLor;

/**
 * Carries a WeldaLor.ModifyProjectGroupInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfModifyProjectGroupInfoHelper.
 */
public final class seqOfModifyProjectGroupInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ModifyProjectGroupInfo[] value = null;

  public seqOfModifyProjectGroupInfoHolder ()
  {
  }

  public seqOfModifyProjectGroupInfoHolder (WeldaLor.ModifyProjectGroupInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfModifyProjectGroupInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfModifyProjectGroupInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfModifyProjectGroupInfoHelper.type ();
  }

}
