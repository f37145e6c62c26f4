/*
 * Holds an eLicenseType array as a Streamable and delegates every operation to
 * seqOfLicenseTypeHelper.
 */
package WeldaLor;

public final class seqOfLicenseTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.eLicenseType value[] = null;

  public seqOfLicenseTypeHolder ()
  {
  }

  public seqOfLicenseTypeHolder (WeldaLor.eLicenseType[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The read result replaces value, and a zero count leaves value set to the helper's shared
    // EMPTY_LIST.
    value = WeldaLor.seqOfLicenseTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfLicenseTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfLicenseTypeHelper.type ();
  }

}
