package Caliber;

/**
 * Carries a Caliber.PASSWORD_TO_SHORT in out or inout parameters and in an Any; all marshalling goes through
 * PASSWORD_TO_SHORTHelper.
 */
public final class PASSWORD_TO_SHORTHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.PASSWORD_TO_SHORT value = null;

  public PASSWORD_TO_SHORTHolder ()
  {
  }

  public PASSWORD_TO_SHORTHolder (Caliber.PASSWORD_TO_SHORT initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.PASSWORD_TO_SHORTHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.PASSWORD_TO_SHORTHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.PASSWORD_TO_SHORTHelper.type ();
  }

}
