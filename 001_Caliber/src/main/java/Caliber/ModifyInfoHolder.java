package Caliber;

/**
 * Carries a Caliber.ModifyInfo in out or inout parameters and in an Any; all marshalling goes through
 * ModifyInfoHelper.
 */
public final class ModifyInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.ModifyInfo value = null;

  public ModifyInfoHolder ()
  {
  }

  public ModifyInfoHolder (Caliber.ModifyInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.ModifyInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.ModifyInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.ModifyInfoHelper.type ();
  }

}
