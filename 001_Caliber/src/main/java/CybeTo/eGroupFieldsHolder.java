/*
 * Boxes an eGroupFields value for the ORB; reading, writing and the TypeCode all go through
 * eGroupFieldsHelper.
 */
package CybeTo;

public final class eGroupFieldsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; writing while null makes the helper throw BAD_PARAM.
   */
  public CybeTo.eGroupFields value = null;

  public eGroupFieldsHolder ()
  {
  }

  public eGroupFieldsHolder (CybeTo.eGroupFields initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.eGroupFieldsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.eGroupFieldsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.eGroupFieldsHelper.type ();
  }

}
