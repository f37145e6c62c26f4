/*
 * Supplies the user-facing strings of the OC4J deployment tool as a Java resource bundle: dialog
 * titles, field labels, button captions, help text, and status and error messages. Each row pairs
 * a key with the text to show, and here the key is the English text itself. A caller therefore
 * looks up the exact phrase it wants and gets the same phrase back. ListResourceBundle reads the
 * table from getContents to build its key lookup, and getString on the bundle then returns the
 * text for a key. The _en and _en_US subclasses reuse this table for English locales.
 */
package com.oracle.oc4j.devtools.ias903jbx.resource;

import java.util.ListResourceBundle;

/**
 * The class extends ListResourceBundle, so getContents is the only method it has to provide. Key
 * lookup, caching and falling back from a locale-specific bundle to this base bundle come from
 * java.util.ResourceBundle. A caller gets the bundle through ResourceBundle.getBundle, using this
 * class's fully qualified name and a locale. For en_US the search finds OC4J2PluginBundle_en_US
 * first, then OC4J2PluginBundle_en as its parent, then this class as the root. A key that is not
 * in the table makes getString throw MissingResourceException, so each label a dialog looks up
 * needs a matching row here.
 */
public class OC4J2PluginBundle extends ListResourceBundle {

  /**
   * Each row is a two-element array holding the key and then the text, both strings. Keys match
   * exactly, including case and spaces. For example, "OK" and "  OK   " are different keys, as are
   * "Help " and " Help ", and "Container name: " differs from "Container name". Some keys appear
   * more than once, such as "Cancel", "Error!", "Host name:" and "Deployment name". Because each
   * row's text equals its key, a repeated key gives the same text whichever row is used. Callers
   * look up by the first element, so changing a key breaks every lookup that uses the old text,
   * while the second element can change freely.
   */
  static final Object[][] resources = {
  {"OC4J Deployment Tool", "OC4J Deployment Tool"},
  {"Details", "Details"},
  {"OK", "OK"},
  {"Cancel", "Cancel"},
  {"Canceled the deployment of the application.", "Canceled the deployment of the application."},
  {"Deployment successful.", "Deployment successful."},
  {" OC4J Deployment Details ", " OC4J Deployment Details "},


  {"OracleAS Containers for J2EE - Properties", "OracleAS Containers for J2EE - Properties"},

  {"Enter a unique container name. Provide the server version, server host name, server RMI port number, user name, and password for this container. Target path is optional.", "Enter a unique container name. Provide the server version, server host name, server RMI port number, user name, and password for this container. Target path is optional."},

  {" OC4J Container Information ", " OC4J Container Information "},
  {"Container name: ", "Container name: "},
  {"Server version: ", "Server version: "},
  {"Server host name: ", "Server host name: "},
  {"Server RMI port: ", "Server RMI port: "},
  {"User name: ", "User name: "},
  {"admin", "admin"},
  {"Password: ", "Password: "},
  {"Target path (opt): ", "Target path (opt): "},
  {"Disable Table Generation: ", "Disable Table Generation: "},

  {"  OK   ", "  OK   "},
  {"Cancel", "Cancel"},
  {"Help ", "Help "},
  {"Unknown Container Name : ", "Unknown Container Name : "},
  {"Unrecoverable Error", "Unrecoverable Error"},
  {"Missing values for : ", "Missing values for : "},
  {"Error!", "Error!"},
  {"Created a new OC4J ", "Created a new OC4J "},
  {"Container -", "Container -"},
  {"Modified properties of the OC4J Container -", "Modified properties of the OC4J Container -"},
  {"Setup tools to provide a custom setup.", "Setup tools to provide a custom setup."},

  {"Please enter the Hostname, RMI Port, Username, Password etc., for the OC4J container. These  properties will be used during the deployment of Enterprise archives. Some of these parameters may be modified at the time of deployment.", "Please enter the Hostname, RMI Port, Username, Password etc., for the OC4J container. These  properties will be used during the deployment of Enterprise archives. Some of these parameters may be modified at the time of deployment."},
  {"OC4J Container properties - Help", "OC4J Container properties - Help"},
  
  {"Container name", "Container name"},
  {"Server version", "Server version"},
  {"Server host name", "Server host name"},
  {"Server RMI port", "Server RMI port"},
  {"User name", "User name"},
  {"Invalid Container name : ", "Invalid Container name : "},
  {"already exists", "already exists"},


  {"OC4J Deployment Information", "OC4J Deployment Information"},
  {"Container name: ", "Container name: "},
  {"Host name:", "Host name:"},
  {"Ormi port:", "Ormi port:"},
  {"User name:", "User name:"},
  {"Password:", "Password:"},
  {"Target path (opt):", "Target path (opt):"},
  {"Deployment name:", "Deployment name:"},
  {"Web site name:", "Web site name:"},
  {"EAR file to deploy:", "EAR file to deploy:"},
  {"Select one of the configured OC4J containers for deployment. Modify its user name, password, and target path fields as needed for your application. Choose a deployment name, select the EAR file to be deployed, and click the Deploy button.", "Select one of the configured OC4J containers for deployment. Modify its user name, password, and target path fields as needed for your application. Choose a deployment name, select the EAR file to be deployed, and click the Deploy button."},
  {"Close", "Close"},
  {"Cancel", "Cancel"},
  {"Register a deployment Target using Tools/Configure Servers...", "Register a deployment Target using Tools/Configure Servers..."},
  {"No EAR file found.", "No EAR file found."},
  {"Error!", "Error!"},

  {"Exception : Unknown Container ", "Exception : Unknown Container "},
  {"Following fields cannot be null : ", "Following fields cannot be null : "},

  {"Deploying the application to an OC4J Container . . . ", "Deploying the application to an OC4J Container . . . "},
  {"OC4J Deployment Status", "OC4J Deployment Status"},
  {"Deploying...", "Deploying..."},
  {"Done", "Done"},

  {"Deployment completed successfully.", "Deployment completed successfully."},
  {"Deployment aborted due to an error.", "Deployment aborted due to an error."},
  {"OC4J Deployment Error", "OC4J Deployment Error"},

  {"Deployment name", "Deployment name"},
  {"Host name", "Host name"},
  {"Ormi port", "Ormi port"},
  {"User name", "User name"},
  {"Password", "Password"},
  {"Web site name", "Web site name"},
  {"EAR file", "EAR file"},
  {"EAR File", "EAR File"},
  {"Canceled the deployment of the application.", "Canceled the deployment of the application."},
  {"Please enter the Username, Password, Enterprise Archive to be deployed and the Deployment name for the Application. The Target Path for the application may be null. Web site name is used only if the EAR file has any Web applications and it denotes the Web site that these applications should be bound to. ", "Please enter the Username, Password, Enterprise Archive to be deployed and the Deployment name for the Application. The Target Path for the application may be null. Web site name is used only if the EAR file has any Web applications and it denotes the Web site that these applications should be bound to. "},
  {"OC4J Deployment Help", "OC4J Deployment Help"},
  {"Could not get confirmation from the OC4J server", "Could not get confirmation from the OC4J server"},

  {"Application Deployment successful", "Application Deployment successful"},
  {"Could not deploy the application", "Could not deploy the application"},
  {"Exit code :", "Exit code :"},
  {"OC4JException : Unrecoverable error", "OC4JException : Unrecoverable error"},
  {"Error while processing web applications", "Error while processing web applications"},
  {"Could not open EAR file : ", "Could not open EAR file : "},
  {"Could not get confirmation from the OC4J server", "Could not get confirmation from the OC4J server"},
  {"is bound successfully", "is bound successfully"},
  {"Could not bind web application : ", "Could not bind web application : "},


  {"Deploy", "Deploy"},
  {" Close", " Close"},
  {" Help ", " Help "},
  {"Container name: ", "Container name: "},
  {"Host name:", "Host name:"},
  {"Ormi port:", "Ormi port:"},
  {"User name:", "User name:"},
  {"Password:", "Password:"},
  {"Target path (opt):", "Target path (opt):"},
  {"Deployment name:", "Deployment name:"},
  {"Web site name:", "Web site name:"},
  {"Exception : Unknown Container ", "Exception : Unknown Container "},
  {"Register a deployment Target using Tools/Configure Servers", "Register a deployment Target using Tools/Configure Servers"},
  {"Following field(s) cannot be null : ", "Following field(s) cannot be null : "},
  {"Deployment name", "Deployment name"},
  {"Host name", "Host name"},
  {"Ormi port", "Ormi port"},
  {"User name", "User name"},
  {"Password", "Password"},
  {"Web site name", "Web site name"},
  {"OC4J Deployment Information", "OC4J Deployment Information"},


  {"OC4J Help Dialog", "OC4J Help Dialog"},
  {"There is no help yet", "There is no help yet"},

    {" OC4J Server Configuration ", " OC4J Server Configuration "},
    {" OC4J Deployment Targets ", " OC4J Deployment Targets "},
    {"OC4J installation directory: ", "OC4J installation directory: "},
    {"Admin password: ", "Admin password: "},
    {"Default deployment target: ", "Default deployment target: "},
    {"Container Details", "Container Details"},
    {" Host name: ", " Host name: "},
    {" RMI port: ", " RMI port: "},
    {" User name: ", " User name: "},
    {"  New  ", "  New  "},

    {"Modify ", "Modify "},
    {"Delete ", "Delete "},
    {"Default", "Default"},
    {"Dialog to create a new OC4J Container for J2EE Application Deployment", "Dialog to create a new OC4J Container for J2EE Application Deployment"},
    {"Please select a container to modified", "Please select a container to modified"},
    {"Warning!", "Warning!"},
    {"Dialog to modify the properties of an existing OC4J Container ", "Dialog to modify the properties of an existing OC4J Container "},
    {"Please select a container to delete", "Please select a container to delete"},

    {"Are you sure you want to delete container ", "Are you sure you want to delete container "},
    {"Confirm Delete", "Confirm Delete"},
    {"Deleted an OC4J container.", "Deleted an OC4J container."},
    {"Setup tools that provide a custom setup", "Setup tools that provide a custom setup"},
    {"Please select a container to make is a default deployment target", "Please select a container to make is a default deployment target"},
    {"Made the default OC4J container: ", "Made the default OC4J container: "},
    {"Enterprise Archive(EAR) to Deploy", "Enterprise Archive(EAR) to Deploy"},
    {"Enterprise Archive should have EAR suffix", "Enterprise Archive should have EAR suffix"},
    {"OC4J Installation Directory", "OC4J Installation Directory"},
    {"OC4J Deployment Properties", "OC4J Deployment Properties"},

    {". Properties file could not be created/read", ". Properties file could not be created/read"},
    {"Enter the installation directory and the administration password for OracleAS Containers for J2EE (OC4J) Server. Then create one or more deployment targets to deploy your J2EE application.", "Enter the installation directory and the administration password for OracleAS Containers for J2EE (OC4J) Server. Then create one or more deployment targets to deploy your J2EE application."},
    {"OC4J Installation Directory", "OC4J Installation Directory"},
    {"Admin password for the OC4J server", "Admin password for the OC4J server"},
    {"Following field(s) cannot be null : ", "Following field(s) cannot be null : "},
    {"Could not locate oc4j.jar in the OC4J installation directory", "Could not locate oc4j.jar in the OC4J installation directory"},
  };

  /**
   * Returns the array object held in the static resources field, the same one on every call. Each
   * bundle instance, including instances of the _en and _en_US subclasses, therefore reads one
   * shared table, because neither subclass overrides this method.
   */
  protected Object[][] getContents() {
    return resources;
  }

}
