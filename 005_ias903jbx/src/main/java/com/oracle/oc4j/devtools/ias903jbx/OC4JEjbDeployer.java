/*
 * Plugs an EJB deployer into the IDE. initOpenTool registers it with the application server
 * manager, and each deploy call opens a deployment dialog for the active project and the given EJB
 * jars. Labels come from the plugin resource bundle, which is loaded in the constructor.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.jbuilder.enterprise.ejb.AppServerManager;
import com.borland.jbuilder.enterprise.ejb.EjbDeployer;
import com.borland.primetime.ide.Browser;

import java.util.Locale;

/**
 * OracleAS 10g (9.0.4) EJB Deployment Tool. Manages the deployment dialog.
 */
public class OC4JEjbDeployer implements EjbDeployer {

    protected java.util.ResourceBundle m_rBundle = null;

	public OC4JEjbDeployer() {
		updateResourceBundle(Locale.getDefault());
	}
	
	public void deploy(Browser browser, String[] ejbJars) {
		// The dialog's owner is the active browser, but the project name comes from the browser
		// argument; the title text comes from the bundle.
		OC4JEJBDeployerDeployDialog dd = new OC4JEJBDeployerDeployDialog(Browser.getActiveBrowser(),
        			m_rBundle.getString("OC4J Deployment Tool"), browser.getActiveProject().getDisplayName(), ejbJars);
		// Whether this call blocks until the dialog closes depends on how that dialog class sets
		// modality.
		dd.show();
	}
	
	/**
	 * Opens the tool and registers the EJB deployer with the application server manager.
	 * @param major int
	 * @param minor int
	 */
	public static void initOpenTool(byte major, byte minor) {
		// Only major version 4 registers the deployer; minor is ignored.
		if (major != 4)
			return;

        AppServerManager.registerEjbDeployer(new OC4JEjbDeployer(), "Oracle Application Server", "10g (9.0.4)");
	}

    /**
     * Same lookup as the dialog: a null locale or a failed localized lookup falls back to the
     * default bundle lookup.
     */
    protected void updateResourceBundle(java.util.Locale loc)
    {
        try {
            if (loc != null) {
                m_rBundle = java.util.ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle", loc);
            }
            else {
                m_rBundle = java.util.ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
            }
        } catch (Exception eee) {
            m_rBundle = java.util.ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
        }
    }

}
