/*
 * Streamable wrapper for one TRACE_ALREADY_EXISTS, used by its helper's insert. Because the
 * helper's write never looks at its argument, _write with a null value still emits the repository
 * id.
 */
package Caliber;

public final class TRACE_ALREADY_EXISTSHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.TRACE_ALREADY_EXISTS value = null;

  public TRACE_ALREADY_EXISTSHolder ()
  {
  }

  public TRACE_ALREADY_EXISTSHolder (Caliber.TRACE_ALREADY_EXISTS initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.TRACE_ALREADY_EXISTSHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.TRACE_ALREADY_EXISTSHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.TRACE_ALREADY_EXISTSHelper.type ();
  }

}
