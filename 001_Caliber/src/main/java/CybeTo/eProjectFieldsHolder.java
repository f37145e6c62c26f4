/*
 * Boxes an eProjectFields value for the ORB; all stream work and the TypeCode come from
 * eProjectFieldsHelper.
 */
package CybeTo;

public final class eProjectFieldsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; writing it while null makes the helper throw BAD_PARAM.
   */
  public CybeTo.eProjectFields value = null;

  public eProjectFieldsHolder ()
  {
  }

  public eProjectFieldsHolder (CybeTo.eProjectFields initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.eProjectFieldsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.eProjectFieldsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.eProjectFieldsHelper.type ();
  }

}
