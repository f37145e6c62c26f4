/*
 * Holds one CreateModInfo for out or inout parameters and Any values. Streaming and the TypeCode
 * all come from CreateModInfoHelper.
 */
package CybeTo;

public final class CreateModInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.CreateModInfo value = null;

  public CreateModInfoHolder ()
  {
  }

  public CreateModInfoHolder (CybeTo.CreateModInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.CreateModInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.CreateModInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.CreateModInfoHelper.type ();
  }

}
