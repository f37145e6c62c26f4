/*
 * Wraps a GetInfoLongString array as a Streamable, so the ORB can read, write and type it through
 * seqOfGetInfoLongStringHelper.
 */
package WeldaLor;

public final class seqOfGetInfoLongStringHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.GetInfoLongString value[] = null;

  public seqOfGetInfoLongStringHolder ()
  {
  }

  public seqOfGetInfoLongStringHolder (WeldaLor.GetInfoLongString[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value outright. An empty sequence leaves value pointing at the helper's shared
    // EMPTY_LIST.
    value = WeldaLor.seqOfGetInfoLongStringHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfGetInfoLongStringHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfGetInfoLongStringHelper.type ();
  }

}
