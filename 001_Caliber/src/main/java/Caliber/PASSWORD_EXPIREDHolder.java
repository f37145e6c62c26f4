package Caliber;

/**
 * Carries a Caliber.PASSWORD_EXPIRED in out or inout parameters and in an Any; all marshalling goes through
 * PASSWORD_EXPIREDHelper.
 */
public final class PASSWORD_EXPIREDHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.PASSWORD_EXPIRED value = null;

  public PASSWORD_EXPIREDHolder ()
  {
  }

  public PASSWORD_EXPIREDHolder (Caliber.PASSWORD_EXPIRED initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.PASSWORD_EXPIREDHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.PASSWORD_EXPIREDHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.PASSWORD_EXPIREDHelper.type ();
  }

}
