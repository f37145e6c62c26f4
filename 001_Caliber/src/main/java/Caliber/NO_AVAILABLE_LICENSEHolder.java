package Caliber;

/**
 * Carries a Caliber.NO_AVAILABLE_LICENSE in out or inout parameters and in an Any; all marshalling goes through
 * NO_AVAILABLE_LICENSEHelper.
 */
public final class NO_AVAILABLE_LICENSEHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.NO_AVAILABLE_LICENSE value = null;

  public NO_AVAILABLE_LICENSEHolder ()
  {
  }

  public NO_AVAILABLE_LICENSEHolder (Caliber.NO_AVAILABLE_LICENSE initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.NO_AVAILABLE_LICENSEHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.NO_AVAILABLE_LICENSEHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.NO_AVAILABLE_LICENSEHelper.type ();
  }

}
