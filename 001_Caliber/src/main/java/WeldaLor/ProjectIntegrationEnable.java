/*
 * Pairs an integration id number with a flag for whether that integration is enabled; ProjectInfo
 * carries a list of these.
 */
package WeldaLor;

public final class ProjectIntegrationEnable implements org.omg.CORBA.portable.IDLEntity
{
  public int integration_id_number = 0;
  public boolean enable_integration = false;

  public ProjectIntegrationEnable ()
  {
  } // ctor

  public ProjectIntegrationEnable (int _integration_id_number, boolean _enable_integration)
  {
    integration_id_number = _integration_id_number;
    enable_integration = _enable_integration;
  } // ctor

} // class ProjectIntegrationEnable
