/*
 * Carries one INVALID_NAME_LENGTH as a Streamable for Any values and out parameters. Reading,
 * writing and the TypeCode come from INVALID_NAME_LENGTHHelper.
 */
package CybeTo;

public final class INVALID_NAME_LENGTHHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.INVALID_NAME_LENGTH value = null;

  public INVALID_NAME_LENGTHHolder ()
  {
  }

  public INVALID_NAME_LENGTHHolder (CybeTo.INVALID_NAME_LENGTH initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.INVALID_NAME_LENGTHHelper.read (i);
  }

  /**
   * Only the id is written, so the field's contents do not change the bytes sent.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.INVALID_NAME_LENGTHHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.INVALID_NAME_LENGTHHelper.type ();
  }

}
