/*
 * Supplies an OracleAS 10g (9.0.4) setup entry for the IDE. When the IDE's major version is 4,
 * initOpenTool registers an instance with SetupManager under the application-server setup name.
 * Each instance takes the shared OC4JIDEProperties instance, and getSetupPropertyPage builds a
 * property page over it for the given browser. Labels come from the plugin resource bundle.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.jbuilder.enterprise.ejb.AppServerSetup;
import com.borland.jbuilder.ide.SetupManager;
import com.borland.primetime.ide.Browser;

import javax.swing.JOptionPane;

/**
 * Generates the IDE Property Page for the defining containers.
 */
public class OC4JSetup extends com.borland.jbuilder.ide.Setup
{
    // Setup data
    protected java.util.ResourceBundle m_rBundle = null;

    // Store the relevant properties here
    private OC4JIDEProperties oc4jProps = null;

	public OC4JSetup()
	{
        // The bundle is loaded first because the error dialog in getSetupPropertyPage reads its
        // title from it.
        updateResourceBundle(java.util.Locale.getDefault());

		oc4jProps = OC4JIDEProperties.singleton();
		debug("Setup for Property Page initialized");
	}

	/**
	 * The body is empty, so every debug message is discarded.
	 */
	public static void debug(String msg)
	{
	}

	public String getName()
	{
		return "OracleAS 10g (9.0.4)";
	}

	public com.borland.primetime.properties.PropertyPage getSetupPropertyPage(Browser browser)
	{
		if (oc4jProps == null) {
			JOptionPane.showConfirmDialog(browser,
			"Oracle Application ServerCouldn't initiate configure information", m_rBundle.getString("Error!"), JOptionPane.DEFAULT_OPTION);
			return null;
		}

		// The page receives the shared settings object, so its edits go through OC4JIDEProperties
		// and are persisted there.
		return new OC4JSetupPropertyPage(browser, getName(), oc4jProps);
	}

	/**
	 * Opens the tool and registers a Setup for OracleAS 10g (9.0.4).
	 */
	public static void initOpenTool(byte major, byte minor)
	{
		// Only major version 4 registers the setup; minor is ignored.
		if (major != 4) {
			debug("OC4JSetup is aborted due to major version mismatch" + major + " " + 4);
			return;
        }

        SetupManager.registerSetup(new OC4JSetup(), AppServerSetup.APPSERVER_SETUP_NAME);
		debug("OpenTool for OC4JSetup initialized");
	}
	/**
	 * Always returns true.
	 */
	public boolean isEnabled()
	{
		return true;
	}

    /**
     * A null locale or a failed localized lookup falls back to the default bundle lookup; a second
     * failure propagates.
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
