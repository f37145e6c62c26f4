/*
 * Holds one product usage entry: user id, client address, product code and application name, a
 * login status and license type enum, and two int fields, log_in and log_out.
 */
package WeldaLor;

public final class ProductUsage implements org.omg.CORBA.portable.IDLEntity
{
  public String user_id = "";
  public String ip_addr = "";
  public String product_code = "";
  public String application_name = "";
  public WeldaLor.eLoginStatus login_status = null;
  public WeldaLor.eLicenseType license_type = null;
  /**
   * log_in and log_out travel as IDL long, a 32-bit signed integer, so they keep Java int range on
   * the wire.
   */
  public int log_in = 0;
  public int log_out = 0;

  public ProductUsage ()
  {
  } // ctor

  public ProductUsage (String _user_id, String _ip_addr, String _product_code, String _application_name, WeldaLor.eLoginStatus _login_status, WeldaLor.eLicenseType _license_type, int _log_in, int _log_out)
  {
    user_id = _user_id;
    ip_addr = _ip_addr;
    product_code = _product_code;
    application_name = _application_name;
    login_status = _login_status;
    license_type = _license_type;
    log_in = _log_in;
    log_out = _log_out;
  } // ctor

} // class ProductUsage
