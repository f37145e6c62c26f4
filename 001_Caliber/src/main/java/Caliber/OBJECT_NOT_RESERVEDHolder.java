package Caliber;

/**
 * Carries a Caliber.OBJECT_NOT_RESERVED in out or inout parameters and in an Any; all marshalling goes through
 * OBJECT_NOT_RESERVEDHelper.
 */
public final class OBJECT_NOT_RESERVEDHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.OBJECT_NOT_RESERVED value = null;

  public OBJECT_NOT_RESERVEDHolder ()
  {
  }

  public OBJECT_NOT_RESERVEDHolder (Caliber.OBJECT_NOT_RESERVED initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.OBJECT_NOT_RESERVEDHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.OBJECT_NOT_RESERVEDHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.OBJECT_NOT_RESERVEDHelper.type ();
  }

}
