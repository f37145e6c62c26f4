package Caliber;

/**
 * Carries a Caliber.UDABooleanInfo in out or inout parameters and in an Any; all marshalling goes through
 * UDABooleanInfoHelper.
 */
public final class UDABooleanInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.UDABooleanInfo value = null;

  public UDABooleanInfoHolder ()
  {
  }

  public UDABooleanInfoHolder (Caliber.UDABooleanInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.UDABooleanInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.UDABooleanInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.UDABooleanInfoHelper.type ();
  }

}
