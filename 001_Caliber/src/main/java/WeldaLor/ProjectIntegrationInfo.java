/*
 * Describes one integration by numeric id, vendor name and library name, with an icon held as a
 * byte array that stays null until it is set.
 */
package WeldaLor;

public final class ProjectIntegrationInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public String vendor_name = "";
  public String library_name = "";
  public byte[] icon = null;

  public ProjectIntegrationInfo ()
  {
  } // ctor

  public ProjectIntegrationInfo (int _id_number, String _vendor_name, String _library_name, byte[] _icon)
  {
    id_number = _id_number;
    vendor_name = _vendor_name;
    library_name = _library_name;
    icon = _icon;
  } // ctor

} // class ProjectIntegrationInfo
