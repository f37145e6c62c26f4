package Caliber;

/**
 * Carries a Caliber.ObjectID in out or inout parameters and in an Any; all marshalling goes through
 * ObjectIDHelper.
 */
public final class ObjectIDHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.ObjectID value = null;

  public ObjectIDHolder ()
  {
  }

  public ObjectIDHolder (Caliber.ObjectID initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.ObjectIDHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.ObjectIDHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.ObjectIDHelper.type ();
  }

}
