/*
 * Streamable wrapper for one Traces value, used by TracesHelper.insert; reading and writing go
 * through TracesHelper, and _type returns TracesHelper's cached TypeCode.
 */
package Caliber;

public final class TracesHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.Traces value = null;

  public TracesHolder ()
  {
  }

  public TracesHolder (Caliber.Traces initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.TracesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.TracesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.TracesHelper.type ();
  }

}
