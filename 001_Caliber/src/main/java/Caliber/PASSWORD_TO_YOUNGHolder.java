package Caliber;

/**
 * Carries a Caliber.PASSWORD_TO_YOUNG in out or inout parameters and in an Any; all marshalling goes through
 * PASSWORD_TO_YOUNGHelper.
 */
public final class PASSWORD_TO_YOUNGHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.PASSWORD_TO_YOUNG value = null;

  public PASSWORD_TO_YOUNGHolder ()
  {
  }

  public PASSWORD_TO_YOUNGHolder (Caliber.PASSWORD_TO_YOUNG initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.PASSWORD_TO_YOUNGHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.PASSWORD_TO_YOUNGHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.PASSWORD_TO_YOUNGHelper.type ();
  }

}
