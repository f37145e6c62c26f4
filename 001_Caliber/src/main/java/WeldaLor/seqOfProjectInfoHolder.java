package WeldaLor;

/**
 * Carries a WeldaLor.ProjectInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfProjectInfoHelper.
 */
public final class seqOfProjectInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ProjectInfo[] value = null;

  public seqOfProjectInfoHolder ()
  {
  }

  public seqOfProjectInfoHolder (WeldaLor.ProjectInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfProjectInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfProjectInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfProjectInfoHelper.type ();
  }

}
