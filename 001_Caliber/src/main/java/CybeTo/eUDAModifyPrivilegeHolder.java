/*
 * Wraps an eUDAModifyPrivilege in a mutable Streamable so it can travel as an out or inout
 * argument; reads, writes and the type lookup all delegate to eUDAModifyPrivilegeHelper.
 */
package CybeTo;

public final class eUDAModifyPrivilegeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null, and _write with a null value throws BAD_PARAM from the helper.
   */
  public CybeTo.eUDAModifyPrivilege value = null;

  public eUDAModifyPrivilegeHolder ()
  {
  }

  public eUDAModifyPrivilegeHolder (CybeTo.eUDAModifyPrivilege initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.eUDAModifyPrivilegeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.eUDAModifyPrivilegeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.eUDAModifyPrivilegeHelper.type ();
  }

}
