/*
 * ResourceBundle.getBundle picks this for English locales; it inherits the base table unchanged.
 */
package com.oracle.oc4j.devtools.ias903jbx.resource;

public class OC4J2PluginBundle_en extends OC4J2PluginBundle {
}
