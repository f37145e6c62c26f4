/*
 * A JBuilder property page that collects the settings for deploying the active project to a
 * registered server container: container, host, ORMI port, user, password, optional target path,
 * deployment name and web site name. The constructor loads the resource bundle and captures the
 * active project. It then builds the form, reads the stored project auto-properties, and
 * immediately writes them back. When no host is stored, the fields are filled from the default or
 * first registered container. Otherwise the stored values are shown, and a blank container entry
 * keeps them until the user picks a real container, which overwrites host, port, user, password
 * and target path. isPageValid blocks the page while any of six required fields is empty.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.jbuilder.JBuilderHelp;
import com.borland.primetime.help.HelpTopic;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Project;
import com.borland.primetime.properties.PropertyPage;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Custom bean class for setting the deployment properties.
 */
public class OC4JAppServerPropertyPage extends PropertyPage {
   /**
    * OC4JDEPLOY is the category passed first to every getAutoProperty and setAutoProperty call;
    * the other constants name the individual values within that category.
    */
   public static String DEPLNAME = "deployname";
   public static String HOSTNAME = "hostname";
   public static String OC4JDEPLOY = "oc4jdeploy";
   public static String PASSWORD = "password";
   public static String RMIPORT = "rmiport";
   public static String TARPATH = "targetpath";
   public static String USERNAME = "username";
   public static String WEBNAME = "websitename";

   JComboBox conNameBox;
   JTextField deployName;
   public JTextField earFile = new JTextField();
   JTextField hostName;
   Project jbProject;
   protected ResourceBundle m_rBundle = null;
   private OC4JIDEProperties oc4jProps = null;
   JTextField password;
   String projName;
   JTextField rmiName;
   String rmiPort;
   JTextField targetPath;
   JTextField userName;
   JTextField webSName;

   public OC4JAppServerPropertyPage() {
      super(new BorderLayout(10, 10));
      this.deployName = new JTextField();
      this.targetPath = new JTextField();
      this.userName = new JTextField();
      this.password = new JPasswordField();
      this.hostName = new JTextField();
      this.rmiName = new JTextField();
      this.webSName = new JTextField();
      this.rmiPort = null;
      this.conNameBox = new JComboBox();
      this.oc4jProps = null;
      this.m_rBundle = null;
      // The bundle must be loaded before initializePanel, because every label text is looked up in
      // m_rBundle.
      updateResourceBundle(Locale.getDefault());
      this.jbProject = Browser.getActiveBrowser().getActiveProject();

      // The display name is later cut at its last dot to give the default deployment name.
      this.projName =
         Browser.getActiveBrowser().getActiveProject().getDisplayName();

      // initializePanel must run before readProperties, because it sets oc4jProps, which
      // initializeFields dereferences. It also attaches the item listener, so combo box selections
      // made while reading already update the fields.
      initializePanel();
      readProperties();
      // Writing right after reading stores whatever was loaded, including the container defaults
      // chosen for a new project, even if the user never edits the page.
      writeProperties();
   }

   /**
    * Check for any of the required field that is null .
    * The required fields are : 
    * <li> deployment name
    * <li> host name 
    * <li> ormi port
    * <li> user name
    * <li> password
    * <li> web site name
    * 
    * @return comma separated names of the empty fields, or null if none is empty
    */
   private String checkForNullValues() {
      // count only decides whether a comma goes before a name. For example, empty host and
      // password fields give "Host name,Password", using the localized texts, with no spaces.
      String data = new String();
      StringBuffer msg = new StringBuffer();
      int count = 0;
      data = deployName.getText();

      if ((data == null) || (data.length() == 0)) {

         if (count != 0)
            msg.append(
               new StringBuffer().append(",").append(
                  m_rBundle.getString("Deployment name"))
                     .toString());
         else
            msg.append(m_rBundle.getString("Deployment name"));

         count++;
      }

      data = hostName.getText();

      if ((data == null) || (data.length() == 0)) {

         if (count != 0)
            msg.append(
               new StringBuffer().append(",").append(
                  m_rBundle.getString("Host name")).toString());
         else
            msg.append(m_rBundle.getString("Host name"));

         count++;
      }

      data = rmiName.getText();

      if ((data == null) || (data.length() == 0)) {

         if (count != 0)
            msg.append(
               new StringBuffer().append(",").append(
                  m_rBundle.getString("Ormi port")).toString());
         else
            msg.append(m_rBundle.getString("Ormi port"));

         count++;
      }

      data = userName.getText();

      if ((data == null) || (data.length() == 0)) {

         if (count != 0)
            msg.append(
               new StringBuffer().append(",").append(
                  m_rBundle.getString("User name")).toString());
         else
            msg.append(m_rBundle.getString("User name"));

         count++;
      }

      data = password.getText();

      if ((data == null) || (data.length() == 0)) {

         if (count != 0)
            msg.append(
               new StringBuffer().append(",").append(
                  m_rBundle.getString("Password")).toString());
         else
            msg.append(m_rBundle.getString("Password"));

         count++;
      }

      data = webSName.getText();

      if ((data == null) || (data.length() == 0)) {

         if (count != 0)
            msg.append(
               new StringBuffer().append(",").append(
                  m_rBundle.getString("Web site name")).toString());
         else
            msg.append(m_rBundle.getString("Web site name"));

         count++;
      }

      // null means all six required fields hold text; the target path is optional and is never
      // checked.
      if (count == 0)
         return null;
      else
         return msg.toString();
   }

   /**
    * conNameBox_actionPerformed: method that updates the other fields with default values when the container changes
    */
   private void conNameBox_actionPerformed(ItemEvent e) {
      // The listener receives both DESELECTED and SELECTED events for each change, and only the
      // newly selected item is acted on.
      if (e.getStateChange() == ItemEvent.SELECTED) {
         String conName = (String)conNameBox.getSelectedItem();

         // The blank placeholder added in partial mode is ignored, so the stored values stay on
         // screen until a real container is chosen.
         if (conName.trim().length() > 0) {
            // Update the component contents based on the selected container
            // name
            updateContents(conName);

            // Once a real container is chosen, the blank placeholder is removed so it cannot be
            // selected again.
            for (int i = 0; i < conNameBox.getItemCount(); i++) {

               if (((String)conNameBox.getItemAt(i)).trim().length() == 0)
                  conNameBox.removeItem(conNameBox.getItemAt(i));
            }

            return;
         }
      }
   }

   public HelpTopic getHelpTopic() {
      return JBuilderHelp.TOPIC_DEjbGroupPropsDeploy;
   }

   /**
    * initializeFields
    * @param partial true if the values were already read from the project properties; false for a completely new setting.
    */
   private void initializeFields(boolean partial) {
      // The names of the registered containers become the combo box entries.
      Vector vec = oc4jProps.getRegisteredContainers();

      // With no registered container, a new setting gets a warning dialog and an existing setting
      // keeps its stored values; in both cases the box stays empty.
      if (vec.size() == 0) {

         if (!partial) {
            JOptionPane.showConfirmDialog(this,
                     m_rBundle.getString(
                        "Register a deployment Target using Tools/Configure Servers"),
                     m_rBundle.getString("Error!"), JOptionPane.DEFAULT_OPTION);
         }

         return;
      }

      // The blank entry goes first, so adding it to the empty box selects it. Its selection event
      // is then ignored, and no container overwrites the stored fields.
      if (partial)
         conNameBox.addItem("");

      // In a new setting, adding the first name to the empty box selects it, and the listener
      // already fills the fields from it. The updateContents call below then applies the default
      // target.
      for (int i = 0; i < vec.size(); i++)
         conNameBox.addItem((String)vec.elementAt(
            i));

      if (partial) {
         conNameBox.setSelectedItem("");
      } else {
         String defDepl = oc4jProps.getDefDeploymentTarget();
         // If no default deployment target is configured, the first registered container is used.
         if (defDepl.trim().equals(""))
             defDepl = (String)conNameBox.getItemAt(0);
         // For example, a project displayed as "Shop.jpx" gives the deployment name "Shop".
         int dotIdx = projName.lastIndexOf('.');
         this.deployName.setText(projName.substring(0, dotIdx));
         this.updateContents(defDepl);
      }
   }

   void initializePanel() {
      // entPanel is placed at NORTH, so the grid keeps its preferred height instead of stretching
      // vertically.
      JPanel rootPanel = new JPanel(new BorderLayout(0, 10));

      oc4jProps = OC4JIDEProperties.singleton();
      
      // Rows 0 to 7 pair a label in column 0 with a field that spans columns 1 to 4. The field's
      // weightx of 1.0 lets it take all extra width.
      JPanel entPanel = new JPanel(new GridBagLayout());

      JLabel contNameL = new JLabel(m_rBundle.getString("Container name: "));
      conNameBox.addItemListener(new ItemListener() {

         public void itemStateChanged(ItemEvent e) {
            conNameBox_actionPerformed(e);
         }
      });

      entPanel.add(contNameL,
          new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(6, 6, 3, 3), 0, 0));
      // Together with setLabelFor, the mnemonic moves keyboard focus to the paired field; the same
      // pattern repeats for each row.
      contNameL.setDisplayedMnemonic('C');
      contNameL.setLabelFor(conNameBox);
      entPanel.add(conNameBox,
          new GridBagConstraints(1, 0, 4, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(6, 3, 3, 6), 0, 0));

      JLabel hostNameL = new JLabel(m_rBundle.getString("Host name:"));
      entPanel.add(hostNameL,
          new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 6, 3, 3), 0, 0));
      entPanel.add(hostName,
          new GridBagConstraints(1, 1, 4, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 6), 0, 0));

      
      hostNameL.setDisplayedMnemonic('H');
      hostNameL.setLabelFor(hostName);

      JLabel rmiNameL = new JLabel(m_rBundle.getString("Ormi port:"));
      entPanel.add(rmiNameL,
          new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 6, 3, 3), 0, 0));
      entPanel.add(rmiName,
          new GridBagConstraints(1, 2, 4, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 6), 0, 0));

      rmiNameL.setDisplayedMnemonic('M');
      rmiNameL.setLabelFor(rmiName);

      JLabel userNameL = new JLabel(m_rBundle.getString("User name:"));
      entPanel.add(userNameL,
          new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 6, 3, 3), 0, 0));
      entPanel.add(userName,
          new GridBagConstraints(1, 3, 4, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 6), 0, 0));

      userNameL.setDisplayedMnemonic('U');
      userNameL.setLabelFor(userName);

      JLabel passwordL = new JLabel(m_rBundle.getString("Password:"));
      entPanel.add(passwordL,
          new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 6, 3, 3), 0, 0));
      entPanel.add(password,
          new GridBagConstraints(1, 4, 4, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 6), 0, 0));

      passwordL.setDisplayedMnemonic('P');
      passwordL.setLabelFor(password);

      // The target path is marked optional and is the one field that checkForNullValues leaves
      // out.
      JLabel targetPathL = new JLabel(m_rBundle.getString("Target path (opt):"));

      entPanel.add(targetPathL,
          new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 6, 3, 3), 0, 0));
      entPanel.add(targetPath,
          new GridBagConstraints(1, 5, 4, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 6), 0, 0));

      targetPathL.setDisplayedMnemonic('T');
      targetPathL.setLabelFor(targetPath);

      JLabel deployNameL = new JLabel(m_rBundle.getString("Deployment name:"));
      entPanel.add(deployNameL,
          new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 6, 3, 3), 0, 0));
      entPanel.add(deployName,
          new GridBagConstraints(1, 6, 4, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 6), 0, 0));

      deployNameL.setDisplayedMnemonic('D');
      deployNameL.setLabelFor(deployName);

      JLabel webSiteL = new JLabel(m_rBundle.getString("Web site name:"));
      entPanel.add(webSiteL,
          new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 6, 3, 3), 0, 0));
      entPanel.add(webSName,
          new GridBagConstraints(1, 7, 4, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 6), 0, 0));
      
      webSiteL.setDisplayedMnemonic('W');
      webSiteL.setLabelFor(webSName);
      rootPanel.add(entPanel, BorderLayout.NORTH);
      
      add(rootPanel, BorderLayout.CENTER);
   }

   /**
    * Returns false while checkForNullValues reports empty fields, and passes the localized list to
    * reportValidationError.
    */
   public boolean isPageValid() {
      String nullerr = checkForNullValues();
      if (nullerr != null) {
         reportValidationError(this, new StringBuffer().append(
            m_rBundle.getString("Following field(s) cannot be null : ")).append(
            nullerr).toString());
         return false;
      }

      return true;
   }

   /**
    * The stored host name decides whether this project has been configured before.
    */
   public void readProperties() {
      String host = jbProject.getAutoProperty(OC4JDEPLOY, HOSTNAME);
      // A missing or blank host means the project has no saved setting, so all fields come from a
      // registered container.
      if (host == null || host.trim().length()==0) {
          initializeFields(false);
          return;
      }
      
      hostName.setText(jbProject.getAutoProperty(OC4JDEPLOY, HOSTNAME));
      userName.setText(jbProject.getAutoProperty(OC4JDEPLOY, USERNAME));
      password.setText(jbProject.getAutoProperty(OC4JDEPLOY, PASSWORD));
      targetPath.setText(jbProject.getAutoProperty(OC4JDEPLOY, TARPATH));
      deployName.setText(jbProject.getAutoProperty(OC4JDEPLOY, DEPLNAME));
      webSName.setText(jbProject.getAutoProperty(OC4JDEPLOY, WEBNAME));
      rmiPort = jbProject.getAutoProperty(OC4JDEPLOY, RMIPORT);
      // The stored port is kept in rmiPort and is also shown in the ORMI port field.
      rmiName.setText(jbProject.getAutoProperty(OC4JDEPLOY, RMIPORT));

      // Partial mode adds the container names behind a blank selection, so the values just read
      // are not replaced.
      initializeFields(true);
   }

    /**
     * updateContents 
     * @param conName name of the container name
     */
    private void updateContents( String conName )
    {
      // Called from initializeFields, this shows the default container in the box. Selecting the
      // item that is already selected does not change the selection.
      conNameBox.setSelectedItem( conName );

      // The container's settings are fetched by name from the shared OC4JIDEProperties registry.
      OC4JContainerProperties ocp =
         new OC4JContainerProperties(conName);

      // Host, port, user, password and target path are always replaced by the container's values,
      // so any edits to them are lost when the container changes.
      hostName.setText(ocp.getHostIP());
      rmiPort=ocp.getPortNumber();

      rmiName.setText(ocp.getPortNumber());
      userName.setText(ocp.getUserID());
      password.setText(ocp.getPassword());
      targetPath.setText(ocp.getTargetPathD());

      // The web site name is only defaulted when empty, so a stored or typed name survives a
      // container switch.
      if( ( webSName.getText() == null ) || ( webSName.getText().length() == 0 ) ) {
         webSName.setText("http-web-site");
      }
    }

   /**
    * A null locale uses the default-locale lookup. Any exception retries that same lookup, which
    * can still throw if the bundle is missing.
    */
   protected void updateResourceBundle(Locale loc) {

      try {

         if (loc != null)
            m_rBundle =
               ResourceBundle.getBundle(
                  "com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle",
                  loc);
         else
            m_rBundle =
               ResourceBundle.getBundle(
                  "com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
      } catch (Exception eee) {
         m_rBundle =
            ResourceBundle.getBundle(
               "com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
      }
   }

   /**
    * All seven text fields are stored under the OC4JDEPLOY category. The selected container name
    * is not stored, which is why a reopened page shows a blank container.
    */
   public void writeProperties() {
      jbProject.setAutoProperty(OC4JDEPLOY, HOSTNAME, hostName.getText());
      jbProject.setAutoProperty(OC4JDEPLOY, USERNAME, userName.getText());
      jbProject.setAutoProperty(OC4JDEPLOY, PASSWORD, password.getText());
      jbProject.setAutoProperty(OC4JDEPLOY, TARPATH, targetPath.getText());
      jbProject.setAutoProperty(OC4JDEPLOY, DEPLNAME, deployName.getText());
      jbProject.setAutoProperty(OC4JDEPLOY, WEBNAME, webSName.getText());
      jbProject.setAutoProperty(OC4JDEPLOY, RMIPORT, rmiName.getText());
   }
}
