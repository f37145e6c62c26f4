package WeldaLor;

/**
 * Carries a WeldaLor.TermInfo[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfTermInfoHelper.
 */
public final class seqOfTermInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.TermInfo[] value = null;

  public seqOfTermInfoHolder ()
  {
  }

  public seqOfTermInfoHolder (WeldaLor.TermInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfTermInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfTermInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfTermInfoHelper.type ();
  }

}
