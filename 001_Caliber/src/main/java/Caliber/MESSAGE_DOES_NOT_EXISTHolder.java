package Caliber;

/**
 * Carries a Caliber.MESSAGE_DOES_NOT_EXIST in out or inout parameters and in an Any; all marshalling goes through
 * MESSAGE_DOES_NOT_EXISTHelper.
 */
public final class MESSAGE_DOES_NOT_EXISTHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.MESSAGE_DOES_NOT_EXIST value = null;

  public MESSAGE_DOES_NOT_EXISTHolder ()
  {
  }

  public MESSAGE_DOES_NOT_EXISTHolder (Caliber.MESSAGE_DOES_NOT_EXIST initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.MESSAGE_DOES_NOT_EXISTHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.MESSAGE_DOES_NOT_EXISTHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.MESSAGE_DOES_NOT_EXISTHelper.type ();
  }

}
