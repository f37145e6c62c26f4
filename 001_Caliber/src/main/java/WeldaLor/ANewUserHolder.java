package WeldaLor;

/**
 * Carries a WeldaLor.ANewUser in out or inout parameters and in an Any; all marshalling goes through
 * ANewUserHelper.
 */
public final class ANewUserHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.ANewUser value = null;

  public ANewUserHolder ()
  {
  }

  public ANewUserHolder (WeldaLor.ANewUser initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.ANewUserHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.ANewUserHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.ANewUserHelper.type ();
  }

}
