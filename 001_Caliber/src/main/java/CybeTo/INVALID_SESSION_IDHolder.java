/*
 * Wraps one INVALID_SESSION_ID so it can be handled as a Streamable, such as inside an Any. All
 * work goes to INVALID_SESSION_IDHelper.
 */
package CybeTo;

public final class INVALID_SESSION_IDHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.INVALID_SESSION_ID value = null;

  public INVALID_SESSION_IDHolder ()
  {
  }

  public INVALID_SESSION_IDHolder (CybeTo.INVALID_SESSION_ID initialValue)
  {
    value = initialValue;
  }

  /**
   * The value read from the stream replaces the field. A MARSHAL from the helper leaves the old
   * value in place.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.INVALID_SESSION_IDHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.INVALID_SESSION_IDHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.INVALID_SESSION_IDHelper.type ();
  }

}
