/*
 * Streamable box for one OBJECT_DOES_NOT_EXIST, used by OBJECT_DOES_NOT_EXISTHelper.insert to put
 * it in an Any; reading, writing and the TypeCode each come from that helper. The no-argument
 * constructor leaves value null until _read fills it.
 */
package Caliber;

import org.omg.CORBA.portable.Streamable;

public final class OBJECT_DOES_NOT_EXISTHolder implements Streamable
{
  public OBJECT_DOES_NOT_EXIST value;

  public OBJECT_DOES_NOT_EXISTHolder ()
  {
  }

  public OBJECT_DOES_NOT_EXISTHolder (OBJECT_DOES_NOT_EXIST _vis_value)
  {
    value = _vis_value;
  }

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = OBJECT_DOES_NOT_EXISTHelper.read(input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    OBJECT_DOES_NOT_EXISTHelper.write(output,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return OBJECT_DOES_NOT_EXISTHelper.type();
  }
}
