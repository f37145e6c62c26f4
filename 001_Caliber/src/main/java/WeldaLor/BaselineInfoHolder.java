package WeldaLor;

/**
 * Carries a WeldaLor.BaselineInfo in out or inout parameters and in an Any; all marshalling goes through
 * BaselineInfoHelper.
 */
public final class BaselineInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.BaselineInfo value = null;

  public BaselineInfoHolder ()
  {
  }

  public BaselineInfoHolder (WeldaLor.BaselineInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.BaselineInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.BaselineInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.BaselineInfoHelper.type ();
  }

}
