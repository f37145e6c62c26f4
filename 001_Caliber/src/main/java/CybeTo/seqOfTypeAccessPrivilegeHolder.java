/*
 * Wraps a TypeAccessPrivilege array as a CORBA Streamable for streams and Anys, handing reading,
 * writing and the type code to seqOfTypeAccessPrivilegeHelper.
 */
package CybeTo;

public final class seqOfTypeAccessPrivilegeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; the helper's write throws BAD_PARAM on null.
   */
  public TypeAccessPrivilege value[] = null;

  public seqOfTypeAccessPrivilegeHolder ()
  {
  }

  public seqOfTypeAccessPrivilegeHolder (TypeAccessPrivilege[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.seqOfTypeAccessPrivilegeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.seqOfTypeAccessPrivilegeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.seqOfTypeAccessPrivilegeHelper.type ();
  }

}
