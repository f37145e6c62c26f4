package WeldaLor;

/**
 * Carries a WeldaLor.ProjectGroupInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfProjectGroupInfoHelper.
 */
public final class seqOfProjectGroupInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ProjectGroupInfo[] value = null;

  public seqOfProjectGroupInfoHolder ()
  {
  }

  public seqOfProjectGroupInfoHolder (WeldaLor.ProjectGroupInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfProjectGroupInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfProjectGroupInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfProjectGroupInfoHelper.type ();
  }

}
