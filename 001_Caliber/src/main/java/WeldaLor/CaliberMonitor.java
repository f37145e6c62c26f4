/*
 * Plain data struct with one entry per monitored client; all fields are public and set by plain
 * assignment.
 */
package WeldaLor;

/**
 * One logged-on client as the server monitor lists it.
 */
public final class CaliberMonitor implements org.omg.CORBA.portable.IDLEntity
{
  public int fd = 0;
  public String user = "";
  public String host = "";
  public String IP_address = "";
  public String product_code = "";
  public String application = "";
  /**
   * Starts null, unlike the string fields, which start empty.
   */
  public WeldaLor.eLicenseType license_type = null;
  public int logged_on_since = 0;

  public CaliberMonitor ()
  {
  } // ctor

  /**
   * Assigns the eight values in field order with no checks.
   */
  public CaliberMonitor (int _fd, String _user, String _host, String _IP_address, String _product_code, String _application, WeldaLor.eLicenseType _license_type, int _logged_on_since)
  {
    fd = _fd;
    user = _user;
    host = _host;
    IP_address = _IP_address;
    product_code = _product_code;
    application = _application;
    license_type = _license_type;
    logged_on_since = _logged_on_since;
  } // ctor

} // class CaliberMonitor
