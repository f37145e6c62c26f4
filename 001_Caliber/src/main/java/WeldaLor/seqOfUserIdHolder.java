package WeldaLor;

/**
 * Carries a int[] in out or inout parameters and in an Any; all marshalling goes through
 * seqOfUserIdHelper.
 */
public final class seqOfUserIdHolder implements org.omg.CORBA.portable.Streamable
{
  public int[] value = null;

  public seqOfUserIdHolder ()
  {
  }

  public seqOfUserIdHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfUserIdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfUserIdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfUserIdHelper.type ();
  }

}
