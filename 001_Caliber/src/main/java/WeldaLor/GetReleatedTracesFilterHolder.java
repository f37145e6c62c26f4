/*
 * Streamable wrapper for GetReleatedTracesFilter: every operation forwards to
 * GetReleatedTracesFilterHelper using the value field.
 */
package WeldaLor;

final public class GetReleatedTracesFilterHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or read in; _write on a null value fails in the Helper before any bytes are
   * written.
   */
  public GetReleatedTracesFilter value = null;

  public GetReleatedTracesFilterHolder ()
  {
  }

  public GetReleatedTracesFilterHolder (GetReleatedTracesFilter initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = (GetReleatedTracesFilterHelper.read (in));
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    GetReleatedTracesFilterHelper.write (out,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return GetReleatedTracesFilterHelper.type ();
  }
}
