package CybeTo;

/**
 * Carries a CybeTo.Image in out or inout parameters and in an Any; all marshalling goes through
 * ImageHelper.
 */
public final class ImageHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.Image value = null;

  public ImageHolder ()
  {
  }

  public ImageHolder (CybeTo.Image initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.ImageHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.ImageHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.ImageHelper.type ();
  }

}
