/*
 * Carries a UDAAccessPrivilege array as a CORBA Streamable for streams and Anys, handing reading,
 * writing and the type code to seqOfUDAAccessPrivilegeHelper.
 */
package CybeTo;

public final class seqOfUDAAccessPrivilegeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; the helper's write throws BAD_PARAM on null.
   */
  public UDAAccessPrivilege value[] = null;

  public seqOfUDAAccessPrivilegeHolder ()
  {
  }

  public seqOfUDAAccessPrivilegeHolder (UDAAccessPrivilege[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.seqOfUDAAccessPrivilegeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.seqOfUDAAccessPrivilegeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.seqOfUDAAccessPrivilegeHelper.type ();
  }

}
