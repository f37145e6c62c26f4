/*
 * ResourceBundle.getBundle picks this for the en_US locale; it inherits the same strings through
 * OC4J2PluginBundle_en.
 */
package com.oracle.oc4j.devtools.ias903jbx.resource;

public class OC4J2PluginBundle_en_US extends OC4J2PluginBundle_en {
}
