/*
 * Wraps one CustomTab so it can be passed as an out or inout parameter or inside an Any,
 * delegating to CustomTabHelper.
 */
package CybeTo;

public final class CustomTabHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.CustomTab value = null;

  public CustomTabHolder ()
  {
  }

  public CustomTabHolder (CybeTo.CustomTab initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.CustomTabHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.CustomTabHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.CustomTabHelper.type ();
  }

}
