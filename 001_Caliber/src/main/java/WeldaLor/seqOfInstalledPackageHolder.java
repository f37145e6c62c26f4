/*
 * Wraps an InstalledPackage array so the ORB can stream and type it; each of its operations calls
 * seqOfInstalledPackageHelper.
 */
package WeldaLor;

public final class seqOfInstalledPackageHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.InstalledPackage value[] = null;

  public seqOfInstalledPackageHolder ()
  {
  }

  public seqOfInstalledPackageHolder (WeldaLor.InstalledPackage[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // value is replaced by the decoded array, which is the shared EMPTY_LIST when the count is
    // zero.
    value = WeldaLor.seqOfInstalledPackageHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfInstalledPackageHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfInstalledPackageHelper.type ();
  }

}
