/*
 * Acts as the OC4J page in the IDE's application-server setup. It connects the setup framework's
 * callbacks to an OC4JSetupPropertyPanel and the shared OC4JIDEProperties. createSetupPanel builds
 * the panel, and every later callback uses it, so it must be called first. readProperties fills
 * the panel from the stored settings. isPageValid checks the install directory and admin password,
 * and writeProperties stores them back.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.jbuilder.JBuilderHelp;
import com.borland.jbuilder.enterprise.ejb.AppServerSetupPropertyPage;
import com.borland.primetime.help.HelpTopic;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.vfs.Url;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JPanel;

public class OC4JSetupPropertyPage extends AppServerSetupPropertyPage {

  OC4JSetupPropertyPanel propPanel;

  OC4JIDEProperties oc4jProperties;
  /**
   * Used only to turn a home directory into the default class path shown on the basic
   * configuration page.
   */
  OC4JAppServer oc4jAppSrv = null;

  protected ResourceBundle m_rBundle = null;

  public OC4JSetupPropertyPage(Browser browser, String name, OC4JIDEProperties oc4jProps) {
    super(browser);
    updateResourceBundle(Locale.getDefault());
    oc4jProperties=oc4jProps;

    oc4jAppSrv = new OC4JAppServer();
    setName(name);
  }

  /**
   * First copies the home directory from the basic configuration page into the panel's install
   * directory field, so that page's value wins over whatever was typed. It then lists empty
   * required fields, separated by a comma with no space. Unlike the container dialog, it does not
   * trim, so whitespace counts as a value.
   */
  private String checkForNullValues(){
    String data = new String();
    StringBuffer msg=new StringBuffer();
    int count=0;
    propPanel.instDir.setText((getBasicConfigurationPageAccess().getHomeDirectory()).getFile());
    data = propPanel.instDir.getText();
    if((data == null)||(data.length()==0)){
      if(count!=0) {
        msg.append("," + m_rBundle.getString("OC4J Installation Directory"));
      } else {
        msg.append(m_rBundle.getString("OC4J Installation Directory"));
      }
      count++;
    }
    data = propPanel.adminPass.getText();
    if((data == null)||(data.length()==0)){
      if(count!=0) {
        msg.append("," + m_rBundle.getString("Admin password for the OC4J server"));
      } else {
        msg.append(m_rBundle.getString("Admin password for the OC4J server"));
      }
      count++;
    }
    if(count==0) {
      return null;
    } else {
      return msg.toString();
    }
  }
  public JPanel createSetupPanel() {
    propPanel = new OC4JSetupPropertyPanel(Browser.getActiveBrowser(), oc4jProperties);
    return propPanel;
  }
  public String getDescription() {
	  return m_rBundle.getString("Enter the installation directory and the administration password for OracleAS Containers for J2EE (OC4J) Server. Then create one or more deployment targets to deploy your J2EE application.");
  }
  public HelpTopic getHelpTopic(){
    return JBuilderHelp.TOPIC_DAppServerSetup;

  }
  /**
   * Keeps three places in step when the home directory changes: the stored install directory, the
   * app server's home, and the class path recomputed from that home.
   */
  public void homeDirectoryModified(Url oldValue, Url newValue){
    oc4jProperties.setLocalInstDir(newValue.getFile());
    oc4jAppSrv.setHomeDirectory(newValue);
    getBasicConfigurationPageAccess().setClassPath(oc4jAppSrv.getDefaultClassPath());
  }
  /**
   * Reports a change only if the install directory or the admin password text differs from the
   * stored value.
   */
  public boolean isModified() {
    if(propPanel.instDir.getText().equals(oc4jProperties.getLocalInstDir()) &&
        propPanel.adminPass.getText().equals(oc4jProperties.getLocalAdminPassword())) {
      return false;
    } else {
      return true;
    }

  }
  /**
   * Reports at most one error, with the empty-field check taking precedence over the oc4j.jar
   * check.
   */
  public boolean isPageValid(){
    String nullerr = checkForNullValues();
    if(nullerr != null) {
      reportValidationError(null,new StringBuffer().append(m_rBundle.getString("Following field(s) cannot be null : ")).append(nullerr).toString());
      return false;
    }
    if(!isValidInstDir(propPanel.instDir.getText())) {
      reportValidationError(null,m_rBundle.getString("Could not locate oc4j.jar in the OC4J installation directory"));
      return false;
    }
    return true;
  }
  /**
   * Accepts the directory if anything named oc4j.jar exists directly inside it. Subdirectories are
   * not searched.
   */
  public static boolean isValidInstDir(String instDir){
    File oc4jjar = new File(instDir,"oc4j.jar");
    if(oc4jjar.exists()) {
      return true;
    }
    return false;
  }
    public boolean needsDefaultAppServerSetupCheck(){
    return false;
  }
  public void readProperties(){
    propPanel.initializeFields();
  }
  /**
   * Updates the Resources for the current Language Locale
   * @param loc
   */
  protected void updateResourceBundle(Locale loc) {
    try {
      if (loc!= null) {
        m_rBundle = ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle", loc);
      } else {
        m_rBundle = ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
      }
    } catch (Exception eee) {
      m_rBundle = ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
    }
  }
  /**
   * Writes the panel's current values back without validating them; the setup framework is
   * expected to have called isPageValid first.
   */
  public void writeProperties() {
    oc4jProperties.setLocalInstDir(propPanel.instDir.getText());
    oc4jProperties.setLocalAdminPassword(propPanel.adminPass.getText());
  }

}
