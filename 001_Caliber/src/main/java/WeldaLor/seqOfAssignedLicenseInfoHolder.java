/*
 * Holds a replaceable AssignedLicenseInfo array for out and inout parameters, passing stream
 * reading, writing and its TypeCode to seqOfAssignedLicenseInfoHelper.
 */
package WeldaLor;

final public class seqOfAssignedLicenseInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.AssignedLicenseInfo[] value;
  /**
   * value stays null here, and _write throws BAD_PARAM until an array is assigned.
   */
  public seqOfAssignedLicenseInfoHolder ()
  {
  }
  public seqOfAssignedLicenseInfoHolder (WeldaLor.AssignedLicenseInfo[] initial)
  {
    value = initial;
  }
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WeldaLor.seqOfAssignedLicenseInfoHelper.read (i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfAssignedLicenseInfoHelper.write (o, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfAssignedLicenseInfoHelper.type ();
  }
}
