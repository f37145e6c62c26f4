/*
 * Lets a GetInfoLongLongLongString travel as a Streamable, for example inside an Any, by handing
 * all marshalling and TypeCode lookup to GetInfoLongLongLongStringHelper.
 */
package WeldaLor;

final public class GetInfoLongLongLongStringHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is set or filled by _read. _write passes it to Helper.write, which
   * dereferences it, so it must be non-null first.
   */
  public GetInfoLongLongLongString value = null;

  public GetInfoLongLongLongStringHolder ()
  {
  }

  public GetInfoLongLongLongStringHolder (GetInfoLongLongLongString initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = (GetInfoLongLongLongStringHelper.read (in));
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    GetInfoLongLongLongStringHelper.write (out,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return GetInfoLongLongLongStringHelper.type ();
  }
}
