package WeldaLor;

/**
 * Streamable box for a VALUE_DOES_NOT_EXIST exception, so it can be placed in an Any. Each of its
 * three methods forwards to VALUE_DOES_NOT_EXISTHelper, and value is null until set.
 */
public final class VALUE_DOES_NOT_EXISTHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.VALUE_DOES_NOT_EXIST value = null;

  public VALUE_DOES_NOT_EXISTHolder ()
  {
  }

  public VALUE_DOES_NOT_EXISTHolder (WeldaLor.VALUE_DOES_NOT_EXIST initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.VALUE_DOES_NOT_EXISTHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.VALUE_DOES_NOT_EXISTHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.VALUE_DOES_NOT_EXISTHelper.type ();
  }

}
