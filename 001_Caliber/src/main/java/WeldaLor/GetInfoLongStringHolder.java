/*
 * Holds a GetInfoLongString as a Streamable, delegating stream I/O and TypeCode lookup to
 * GetInfoLongStringHelper.
 */
package WeldaLor;

final public class GetInfoLongStringHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or read; it must be set before _write, since the Helper dereferences it.
   */
  public GetInfoLongString value = null;

  public GetInfoLongStringHolder ()
  {
  }

  public GetInfoLongStringHolder (GetInfoLongString initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = (GetInfoLongStringHelper.read (in));
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    GetInfoLongStringHelper.write (out,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return GetInfoLongStringHelper.type ();
  }
}
