package WeldaLor;

/**
 * Carries a WeldaLor.ModifyProjectInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfModifyProjectInfoHelper.
 */
public final class seqOfModifyProjectInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ModifyProjectInfo[] value = null;

  public seqOfModifyProjectInfoHolder ()
  {
  }

  public seqOfModifyProjectInfoHolder (WeldaLor.ModifyProjectInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfModifyProjectInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfModifyProjectInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfModifyProjectInfoHelper.type ();
  }

}
