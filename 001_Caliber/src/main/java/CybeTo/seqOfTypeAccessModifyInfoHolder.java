/*
 * Wraps a TypeAccessModifyInfo array as a CORBA Streamable so it can go through CORBA streams and
 * Anys, with reading, writing and the type code all handed to seqOfTypeAccessModifyInfoHelper.
 */
package CybeTo;

public final class seqOfTypeAccessModifyInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until the constructor argument or _read sets it.
   */
  public TypeAccessModifyInfo value[] = null;

  public seqOfTypeAccessModifyInfoHolder ()
  {
  }

  public seqOfTypeAccessModifyInfoHolder (TypeAccessModifyInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.seqOfTypeAccessModifyInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.seqOfTypeAccessModifyInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.seqOfTypeAccessModifyInfoHelper.type ();
  }

}
