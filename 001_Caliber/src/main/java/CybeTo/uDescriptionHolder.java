/*
 * Wraps a single uDescription as a CORBA Streamable for streams and Anys, handing reading, writing
 * and the type code to uDescriptionHelper.
 */
package CybeTo;

public final class uDescriptionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; uDescriptionHelper.write throws BAD_PARAM on null.
   */
  public uDescription value = null;

  public uDescriptionHolder ()
  {
  }

  public uDescriptionHolder (uDescription initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.uDescriptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.uDescriptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.uDescriptionHelper.type ();
  }

}
