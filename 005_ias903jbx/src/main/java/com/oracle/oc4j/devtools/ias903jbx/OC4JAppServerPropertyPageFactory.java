/*
 * Supplies the OC4J deployment property page to JBuilder. The constructor passes a fixed title to
 * the superclass, loads the plugin resource bundle for the default locale, and replaces the
 * inherited name with the localized title. createPropertyPage builds a new page on each call.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.primetime.properties.PropertyPage;
import com.borland.primetime.properties.PropertyPageFactory;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * PropertyPageFactory that creates the OC4JAppServerPropertyPage panel.
 */
public class OC4JAppServerPropertyPageFactory extends PropertyPageFactory {
    /**
     * The bundle is static and shared by all factory instances, and each constructor reloads it.
     */
    protected static ResourceBundle m_rBundle = null;

    public OC4JAppServerPropertyPageFactory() {
        super("OC4J Deployment Properties");

        updateResourceBundle(Locale.getDefault());

        name = m_rBundle.getString("OC4J Deployment Properties");
    }

    public PropertyPage createPropertyPage() {
        return new OC4JAppServerPropertyPage();
    }

    /**
     * A null locale or any lookup exception falls back to the bundle for the default locale.
     */
    protected static void updateResourceBundle(Locale loc) {
        try {

            if (loc != null)
                m_rBundle =
                        ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle",
                                                 loc);
            else
                m_rBundle =
                        ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
        } catch (Exception eee) {
            m_rBundle =
                    ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
        }
    }
}
