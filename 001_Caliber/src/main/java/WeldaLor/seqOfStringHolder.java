package WeldaLor;

/**
 * Carries a String[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfStringHelper.
 */
public final class seqOfStringHolder implements org.omg.CORBA.portable.Streamable
{
  public String[] value = null;

  public seqOfStringHolder ()
  {
  }

  public seqOfStringHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfStringHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfStringHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfStringHelper.type ();
  }

}
