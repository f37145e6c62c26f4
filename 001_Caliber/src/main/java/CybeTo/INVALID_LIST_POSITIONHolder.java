/*
 * Makes one INVALID_LIST_POSITION usable as a Streamable, for Any insertion or out parameters. All
 * three Streamable calls go to INVALID_LIST_POSITIONHelper.
 */
package CybeTo;

public final class INVALID_LIST_POSITIONHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.INVALID_LIST_POSITION value = null;

  public INVALID_LIST_POSITIONHolder ()
  {
  }

  public INVALID_LIST_POSITIONHolder (CybeTo.INVALID_LIST_POSITION initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.INVALID_LIST_POSITIONHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.INVALID_LIST_POSITIONHelper.write (o, value);
  }

  /**
   * The TypeCode comes from the helper's cache, so calling this often builds nothing new.
   */
  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.INVALID_LIST_POSITIONHelper.type ();
  }

}
