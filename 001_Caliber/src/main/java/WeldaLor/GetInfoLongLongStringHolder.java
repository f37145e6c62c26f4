/*
 * Streamable wrapper for GetInfoLongLongString: _read, _write and _type each forward to
 * GetInfoLongLongStringHelper, so an Any can carry the value.
 */
package WeldaLor;

final public class GetInfoLongLongStringHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; _write with a null value fails inside Helper.write when it reads long1.
   */
  public GetInfoLongLongString value = null;

  public GetInfoLongLongStringHolder ()
  {
  }

  public GetInfoLongLongStringHolder (GetInfoLongLongString initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = (GetInfoLongLongStringHelper.read (in));
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    GetInfoLongLongStringHelper.write (out,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return GetInfoLongLongStringHelper.type ();
  }
}
