/*
 * Streamable holder for a GroupInfo array, delegating every operation to seqOfGroupInfoHelper.
 */
package WeldaLor;

public final class seqOfGroupInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.GroupInfo value[] = null;

  public seqOfGroupInfoHolder ()
  {
  }

  public seqOfGroupInfoHolder (WeldaLor.GroupInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value. A zero-length sequence produces the helper's shared EMPTY_LIST.
    value = WeldaLor.seqOfGroupInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfGroupInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfGroupInfoHelper.type ();
  }

}
