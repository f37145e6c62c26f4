/*
 * Shows a form for creating or editing one OC4J container definition and saves it through the
 * IDE-wide properties. The constructor loads the resource bundle, records the parent panel and the
 * container being edited, builds the form and shows it. If a container name is given, the fields
 * are filled from its stored properties and the name field is locked. OK validates the fields,
 * saves them through OC4JIDEProperties, asks the parent panel to refresh with the trimmed name,
 * writes a status-bar message and closes. Cancel and Escape close without saving.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.ui.DefaultDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class OC4JSetupContainerDialog extends DefaultDialog {

  JTextField containerName = new JTextField();
  JTextField servVersion = new JTextField();
  JTextField ipAddress = new JTextField();
  JTextField serverPort = new JTextField();
  JTextField userId = new JTextField();
  JTextField password = new JPasswordField();
  JTextField tarPath = new JTextField();

  OC4JSetupPropertyPanel parPanel;
  /**
   * Null when creating a new container; otherwise the name of the container being edited. It
   * selects pre-filling, duplicate checking and the create/modify flag passed on save.
   */
  String              modContainer;
  static final boolean DEBUG = true;

  /**
   * Holds the localized strings. Every label, message and default user name is looked up here, so
   * it must be loaded before any other setup runs.
   */
  protected ResourceBundle m_rBundle = null;

  private Frame              owner;

  public OC4JSetupContainerDialog(Frame owner,OC4JSetupPropertyPanel parent, String modifyContainer) {
    // The English title is replaced at once with the localized one from the bundle.
    super(owner, "OracleAS Containers for J2EE - Properties", true);
    // Must run before initializeComponents, which reads every label from m_rBundle.
    updateResourceBundle(Locale.getDefault());
    String tmp =  m_rBundle.getString("OracleAS Containers for J2EE - Properties");
    this.setTitle(tmp);
    parPanel=parent;
    // Set before initializeComponents because initializeTextFields, called at its end, reads it to
    // decide whether to pre-fill.
    modContainer = modifyContainer;
    initializeComponents();
    this.owner = owner;
    this.setLocationRelativeTo(owner);
    this.show();
  }
  void cancelButton_actionPerformed(ActionEvent e) {
	  // Cancel resets the status bar to the generic setup hint; the Escape binding in
	  // initializeComponents closes the dialog without touching it.
	  Browser.getActiveBrowser().getStatusView().setText(m_rBundle.getString("Setup tools to provide a custom setup."));
    this.dispose();
  }
  /**
   * Gathers the localized names of the required fields that are empty or only whitespace into one
   * comma-separated string, or returns null if none are missing. For example, an empty host name
   * and port give "Server host name, Server RMI port". Password and target path are not checked.
   */
  private String checkForNullValues(){
    String data = new String();
    StringBuffer msg=new StringBuffer();
    int count=0;
    data = containerName.getText();
    if((data == null)||(data.trim().length()==0)){
      // The count of fields already listed decides whether a ", " separator goes before the next
      // name.
      if(count!=0) {
        msg.append(", " + m_rBundle.getString("Container name"));
      } else {
        msg.append(m_rBundle.getString("Container name"));
      }
      count++;
    }
    data = servVersion.getText();
    if((data == null)||(data.trim().length()==0)){
      if(count!=0) {
        msg.append(", " + m_rBundle.getString("Server version"));
      } else {
        msg.append(m_rBundle.getString("Server version"));
      }
      count++;
    }
    data = ipAddress.getText();
    if((data == null)||(data.trim().length()==0)){
      if(count!=0) {
        msg.append(", " + m_rBundle.getString("Server host name"));
      } else {
        msg.append(m_rBundle.getString("Server host name"));
      }
      count++;
    }
    data = serverPort.getText();
    if((data == null)||(data.trim().length()==0)){
      if(count!=0) {
        msg.append(", " + m_rBundle.getString("Server RMI port"));
      } else {
        msg.append(m_rBundle.getString("Server RMI port"));
      }
      count++;
    }
    data = userId.getText();
    if((data == null)||(data.trim().length()==0)){
      if(count!=0) {
        msg.append(", " + m_rBundle.getString("User name"));
      } else {
        msg.append(m_rBundle.getString("User name"));
      }
      count++;
    }
    if(count==0) {
      return null;
    } else {
      return msg.toString();
    }
  }
  /**
   * Returns an error message, or null if the name is acceptable. The checks apply only when
   * creating a container, because in edit mode the name field is read-only.
   */
  private String containerNameValid() {
    if(modContainer == null){
      OC4JIDEProperties ideProp = OC4JIDEProperties.singleton();
      Vector containerVec = ideProp.getRegisteredContainers();
      // Compares the trimmed name against the registered names, so "web1 " collides with an
      // existing "web1".
      if((containerVec != null) && (containerVec.contains(containerName.getText().trim()))){
        return (new StringBuffer().append(containerName.getText()).append(m_rBundle.getString("already exists")).toString());
      }
      // After trimming, a space cannot be at index 0, so "> 0" rejects any inner space. For
      // example, "my cont" finds a space at 2 and is refused.
      if(containerName.getText().trim().indexOf(' ') >0){
        return(m_rBundle.getString("Invalid Container name : ") + containerName.getText());
      }
    }
    return null;
  }
  /**
   * Builds a two-column grid of labels and fields under a help text, with OK and Cancel at the
   * bottom right. Each field has a mnemonic bound to its label. Fields are pre-set to the creation
   * defaults and are overwritten afterwards if an existing container is being edited.
   */
  private void initializeComponents() {
    JPanel   mainPanel  = new JPanel(new BorderLayout(0, 10));
    JPanel   fieldPanel = new JPanel(new GridBagLayout());
    JPanel   tmpPanel;
    JTextPane textPane1  = new JTextPane();

    textPane1.setBackground(mainPanel.getBackground());
    textPane1.setEditable(false);
    textPane1.setFont(new Font(null, Font.PLAIN, 12));
    textPane1.setPreferredSize(new Dimension(380, 60));
    textPane1.setText(m_rBundle.getString("Enter a unique container name. Provide the " +
    		"server version, server host name, server RMI port number, user name, and password for this container. Target path is optional."));

    TitledBorder titledBorder1 = new TitledBorder(m_rBundle.getString(" OC4J Container Information "));

    getContentPane().setLayout(new BorderLayout(12, 12));
    setSize(377, 275);

    tmpPanel = new JPanel(new BorderLayout());
    tmpPanel.add(fieldPanel, BorderLayout.NORTH);
    mainPanel.add(tmpPanel, BorderLayout.CENTER);

    JLabel containerNameL = new JLabel(m_rBundle.getString("Container name: "));
    // Labels sit in column 0 with no weight. Fields span columns 1 to 4 with weightx 1.0, so they
    // take up all the extra width.
    fieldPanel.add(containerNameL, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3,
        6, 3, 3), 0, 0));

    containerName.setColumns(17);
    fieldPanel.add(containerName, new GridBagConstraints(1, 0, 4, 1, 1.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(3, 3, 3, 6), 0, 0));
    containerNameL.setDisplayedMnemonic('C');
    containerNameL.setLabelFor(containerName);

    JLabel servVersionL = new JLabel(m_rBundle.getString("Server version: "));
    fieldPanel.add(servVersionL, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(3, 6, 3, 3), 0, 0));

    // Creation defaults for version, host, RMI port and user. When editing, initializeTextFields
    // replaces all of them.
    servVersion.setText("904");
    fieldPanel.add(servVersion, new GridBagConstraints(1, 1, 4, 1, 1.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(3, 3, 3, 6), 0, 0));
    servVersionL.setDisplayedMnemonic('S');
    servVersionL.setLabelFor(servVersion);

    JLabel ipAddressL = new JLabel(m_rBundle.getString("Server host name: "));
    fieldPanel.add(ipAddressL, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(3, 6, 3, 3), 0, 0));

    ipAddress.setText("localhost");
    fieldPanel.add(ipAddress, new GridBagConstraints(1, 2, 4, 1, 1.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(3, 3, 3, 6), 0, 0));
    ipAddressL.setDisplayedMnemonic('E');
    ipAddressL.setLabelFor(ipAddress);
    JLabel serverPortL = new JLabel(m_rBundle.getString("Server RMI port: "));
    fieldPanel.add(serverPortL, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(3, 6, 3, 3), 0, 0));

    serverPort.setText("23791");
    fieldPanel.add(serverPort, new GridBagConstraints(1, 3, 4, 1, 1.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(3, 3, 3, 6), 0, 0));
    serverPortL.setDisplayedMnemonic('R');
    serverPortL.setLabelFor(serverPort);

    JLabel userIdL = new JLabel(m_rBundle.getString("User name: "));
    fieldPanel.add(userIdL, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(3, 6, 3, 3), 0, 0));

    userId.setText(m_rBundle.getString("admin"));
    fieldPanel.add(userId, new GridBagConstraints(1, 4, 4, 1, 1.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(3, 3, 3, 6), 0, 0));
    userIdL.setDisplayedMnemonic('U');
    userIdL.setLabelFor(userId);

    JLabel passwordL = new JLabel(m_rBundle.getString("Password: "));
    fieldPanel.add(passwordL, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(3, 6, 3, 3), 0, 0));

    fieldPanel.add(password, new GridBagConstraints(1, 5, 4, 1, 1.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(3, 3, 3, 6), 0, 0));
    passwordL.setDisplayedMnemonic('P');
    passwordL.setLabelFor(password);

    JLabel tarPathL = new JLabel(m_rBundle.getString("Target path (opt): "));
    fieldPanel.add(tarPathL, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(3, 6, 3, 3), 0, 0));

    fieldPanel.add(tarPath, new GridBagConstraints(1, 6, 4, 1, 1.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(3, 3, 3, 6), 0, 0));
    tarPathL.setDisplayedMnemonic('T');
    tarPathL.setLabelFor(tarPath);

    titledBorder1.setTitleJustification(TitledBorder.CENTER);

    JPanel   butPanel = new JPanel(new GridBagLayout());

    JButton okButton      = new JButton(m_rBundle.getString("  OK   "));
    JButton cancelButton  = new JButton(m_rBundle.getString("Cancel"));
    // This button is created but never added to a panel and has no listener, so it does not
    // appear.
    JButton help          = new JButton(m_rBundle.getString("Help "));

    okButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        okButton_actionPerformed(e);
      }
    });
    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancelButton_actionPerformed(e);
      }
    });    
    butPanel.add(okButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 6, 3), 0, 0));
    butPanel.add(cancelButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(0, 3, 6, 6), 0, 0));

    // Escape anywhere in the focused window disposes the dialog directly. Unlike Cancel, it does
    // not update the status bar.
    ActionListener alist = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    };
    mainPanel.registerKeyboardAction ( alist, KeyStroke.getKeyStroke ( KeyEvent.VK_ESCAPE, 0 ), JComponent.WHEN_IN_FOCUSED_WINDOW );
    cancelButton.setNextFocusableComponent(containerName);
    containerName.requestDefaultFocus();
    okButton.requestFocus();

    tmpPanel = new JPanel(new BorderLayout());
    tmpPanel.add(butPanel, BorderLayout.EAST);
    mainPanel.add(tmpPanel, BorderLayout.SOUTH);

    textPane1.setBorder(new EmptyBorder(6, 6, 0, 6));
    mainPanel.add(textPane1, BorderLayout.NORTH);

    okButton.setDefaultCapable(true);
    // Makes Enter activate OK, and with it the full validation and save sequence.
    getRootPane().setDefaultButton(okButton);  
   
    getContentPane().add(mainPanel, BorderLayout.CENTER);
    // Runs last so the stored values override the defaults set above.
    initializeTextFields();
  }
  
  private void initializeTextFields() {
    if (modContainer == null) {
      return;
    } else {
      // Loads the stored properties for the named container. The name field is then made read-only
      // and given a label background, because the name identifies the record being updated.
      OC4JContainerProperties contProp = new OC4JContainerProperties(modContainer);
      containerName.setText(contProp.getContainerName());
      servVersion.setText(contProp.getServerVersion());
      ipAddress.setText(contProp.getHostIP());
      serverPort.setText(contProp.getPortNumber());
      userId.setText(contProp.getUserID());
      password.setText(contProp.getPassword());
      tarPath.setText(contProp.getTargetPathD());
      
      containerName.setEditable(false);
      containerName.setBackground(UIManager.getColor("Label.background"));
    }
  }
  /**
   * Runs the steps in order: required fields, then name validity, then save, parent refresh,
   * status message and close. Either failed check shows an OK-only message box (option type -1)
   * and leaves the dialog open with its input intact.
   */
  void okButton_actionPerformed(ActionEvent e) {
    String msg = checkForNullValues();
    if(msg != null) {
      JOptionPane.showConfirmDialog(this,m_rBundle.getString("Missing values for : ") + msg,m_rBundle.getString("Error!"), -1); //$NON-NLS-1$
      return;
    }
    msg = containerNameValid();
    if(msg != null) {
      JOptionPane.showConfirmDialog(this,msg,m_rBundle.getString("Error!"), -1);
      containerName.setRequestFocusEnabled(true);
      return;
    }
    // Saving comes before the parent refresh so the panel reads the updated registration.
    saveContainerData (modContainer != null);
    
    
    
    parPanel.updateContents(containerName.getText().trim());
    if (modContainer == null) {
    	Browser.getActiveBrowser().getStatusView().setText(new StringBuffer()
		.append(m_rBundle.getString("Created a new OC4J "))
		.append(m_rBundle.getString("Container -")).append(containerName.getText())
		.append(".").toString());
    }
    else {
    	Browser.getActiveBrowser().getStatusView().setText(new StringBuffer()
    		.append(m_rBundle.getString("Modified properties of the OC4J Container -")).append(containerName.getText())
    		.append(".").toString());
    }

    dispose();
  }
  /**
   * Name, version, host and port are trimmed before storing. User, password and target path are
   * stored exactly as typed.
   */
  private void saveContainerData(boolean modify){
    OC4JIDEProperties ideProp = OC4JIDEProperties.singleton();
    OC4JContainerProperties contProp = new OC4JContainerProperties(
          containerName.getText().trim(), servVersion.getText().trim(),
          ipAddress.getText().trim(), serverPort.getText().trim(),
          userId.getText(), password.getText(), tarPath.getText());
    // 1 = modify an existing container, 0 = register a new one
    ideProp.updateProperties(containerName.getText().trim(), contProp.getAsProperties(),
        modify ? 1 : 0, null);
  }

  /**
   * Updates the Resources for the current Language Locale
   * @param loc
   */
  protected void updateResourceBundle(Locale loc) {
    // A null locale falls back to the default lookup. If the localized lookup throws, the plain
    // lookup is tried once; if that also fails, the exception propagates to the caller.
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
}
