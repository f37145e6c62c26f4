/*
 * Lets one INVALID_DESCRIPTION_LENGTH go into an Any or act as an out parameter by giving it the
 * Streamable calls. Each call passes straight to INVALID_DESCRIPTION_LENGTHHelper.
 */
package CybeTo;

public final class INVALID_DESCRIPTION_LENGTHHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.INVALID_DESCRIPTION_LENGTH value = null;

  public INVALID_DESCRIPTION_LENGTHHolder ()
  {
  }

  public INVALID_DESCRIPTION_LENGTHHolder (CybeTo.INVALID_DESCRIPTION_LENGTH initialValue)
  {
    value = initialValue;
  }

  /**
   * The helper makes a new exception, so whatever value held before is replaced rather than filled
   * in.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.INVALID_DESCRIPTION_LENGTHHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.INVALID_DESCRIPTION_LENGTHHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.INVALID_DESCRIPTION_LENGTHHelper.type ();
  }

}
