/*
 * A modal dialog that collects connection settings for a registered server container, then deploys
 * an archive on a background thread by running admin.jar in a child JVM. init builds the form, and
 * initializeFields fills the two combo boxes from the shared properties singleton. Picking a
 * container or an archive refills the text fields through the item listeners. OK validates the
 * fields, hides this dialog and starts a thread whose run calls deployEar and then bindWebApps;
 * both report through the shared oc4jError, detailText and thrdCompl fields into a status dialog.
 * A selected WAR is first wrapped in a generated EAR beside it.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.jbuilder.paths.JDKPathSet;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ui.DefaultDialog;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Implements Runnable so the dialog itself is the body of deployThread, and the worker reads the
 * form fields directly.
 */
public class OC4JEJBDeployerDeployDialog extends DefaultDialog implements Runnable
{
  /**
   * Sent after -deploymentName and as the application name for -bindWebApp; prefilled from
   * projName and then overwritten whenever an archive is selected.
   */
  JTextField deployName = new JTextField();
  JTextField targetPath = new JTextField();
  JTextField userName = new JTextField();
  JTextField rmiName = new JTextField();
  /**
   * Built as a JPasswordField so typed characters are masked, but getText still returns the plain
   * text that goes onto the command line.
   */
  JTextField password = new JPasswordField();
  /**
   * Read-only path of the archive chosen in earFileBox; run and checkForNullValues read it, and
   * only the earFileBox listener writes it.
   */
  public JTextField earFile = new JTextField();
  JTextField hostName = new JTextField();
  /**
   * Site name passed to -bindWebApp; updateContents resets it to "http-web-site" each time a
   * container is chosen.
   */
  JTextField webSName = new JTextField();
  JComboBox conNameBox = new JComboBox();
  JComboBox earFileBox = new JComboBox();
  JButton okButton;
  JButton cancelButton;
  JButton helpButton;
  JButton earBrow = new JButton();
  /**
   * Collects each command line and the process output, and becomes the status dialog's detail
   * message; okBut_actionPerformed replaces it for every new run.
   */
  private StringBuffer detailText;
  Frame browser;
  /**
   * Created anew for each OK press; the worker thread updates its buttons and label once the steps
   * finish.
   */
  private OC4JEJBDeployerConfirmDialog m_confirmDialog;
  String projName;
  /**
   * Candidate archive paths, one per earFileBox item, in the same order.
   */
  String[] earList;
  /**
   * Set by cancel and at the end of run. bindWebApps stops polling when it sees it, and run
   * returns early without touching the status dialog.
   */
  private boolean thrdCompl = false;
  Thread deployThread;
  /**
   * oc4jError stays null while every step succeeds, and any non-null value skips binding and
   * selects the error outcome in run; oc4jConfirm gets the first line of deploy's standard output.
   */
  private String oc4jError, oc4jConfirm;
  private OC4JIDEProperties oc4jProps = null;
  /**
   * Port of the selected container, kept in step with the rmiName field by updateContents.
   */
  private String rmiPort = null;
  /**
   * Cleared by initializeFields when there is no registered container or no archive, after the
   * error message has been shown; the combos are then left empty.
   */
  public boolean toShow = true;
  /**
   * Every caption and message is looked up with its English text as the key, so the bundle must be
   * loaded before init runs.
   */
  protected ResourceBundle m_rBundle = null;

  /**
   * The body is empty, so the calls that pass commands and process output here have no effect.
   */
  private void debug(String str) {
  }
  public OC4JEJBDeployerDeployDialog(Frame owner, String title, String projName, String[] earList)
  {
    super(owner, title, true);
    // Loaded first because init, initializeFields and their error dialogs all read captions from
    // m_rBundle.
    updateResourceBundle(Locale.getDefault());
    oc4jProps = OC4JIDEProperties.singleton();
    this.earList = earList;
    detailText = new StringBuffer();
    oc4jConfirm = null;
    oc4jError = null;
    toShow = true;

    browser = owner;
    // Must be set before init, which cuts projName at its last dot to give the default deployment
    // name.
    this.projName = projName;
    // init also calls initializeFields, which may show an error box and clear toShow before the
    // constructor returns.
    init();
    setLocationRelativeTo(owner);
 }

 void init()
  {
    JPanel rootPanel = new JPanel(new BorderLayout(0, 10));
    TitledBorder titledBorder1 = new TitledBorder(m_rBundle.getString("OC4J Deployment Information"));
    titledBorder1.setTitleJustification(TitledBorder.CENTER);
    this.getContentPane().setLayout(new BorderLayout(12, 12));
    this.setSize(375,300);
    this.setVisible(false);
    // Labels go in column 0 and fields in column 1 spanning four columns, on rows 0 to 8.
    // Placement comes from gridy, so the order of the add calls does not matter; userName is added
    // early yet still lands on row 3.
    JPanel entPanel = new JPanel(new GridBagLayout());
    entPanel.add(userName, new GridBagConstraints(1, 3, 4, 1, 1.0, 0.0,
                                                  GridBagConstraints.CENTER,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(3, 3, 3, 6), 0, 0));
    JLabel contNameL = new JLabel(m_rBundle.getString("Container name: "));
    // Registered before initializeFields adds items. The first addItem into the empty combo
    // selects that item, which fires this listener and fills the connection fields.
    conNameBox.addItemListener(new ItemListener() {
                                 public void itemStateChanged(ItemEvent e) {
                                   conNameBox_actionPerformed(e);
                                 }
                               });
    entPanel.add(contNameL,    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                      GridBagConstraints.CENTER,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(3, 6, 3, 3), 0, 0));
    entPanel.add(conNameBox,  new GridBagConstraints(1, 0, 4, 1, 1.0, 0.0,
                                                     GridBagConstraints.CENTER,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(3, 3, 3, 6), 0, 0));
    // Each label gets a mnemonic and setLabelFor, so Alt plus the letter moves focus to the
    // matching field.
    contNameL.setDisplayedMnemonic('C');
    contNameL.setLabelFor(conNameBox);
    JLabel hostNameL = new JLabel(m_rBundle.getString("Host name:"));
    entPanel.add(hostNameL,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                     GridBagConstraints.CENTER,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(3, 6, 3, 3), 0, 0));
    entPanel.add(hostName,    new GridBagConstraints(1, 1, 4, 1, 1.0, 0.0,
                                                     GridBagConstraints.CENTER,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(3, 3, 3, 6), 0, 0));
    hostNameL.setDisplayedMnemonic('H');
    hostNameL.setLabelFor(hostName);

    JLabel rmiPortL = new JLabel(m_rBundle.getString("Ormi port:"));
    entPanel.add(rmiPortL,   new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                                     GridBagConstraints.CENTER,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(3, 6, 3, 3), 0, 0));
    entPanel.add(rmiName,    new GridBagConstraints(1, 2, 4, 1, 1.0, 0.0,
                                                     GridBagConstraints.CENTER,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(3, 3, 3, 6), 0, 0));

    rmiPortL.setDisplayedMnemonic('M');
    rmiPortL.setLabelFor(rmiName);

    JLabel userNameL = new JLabel(m_rBundle.getString("User name:"));
    entPanel.add(userNameL,   new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                                     GridBagConstraints.CENTER,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(3, 6, 3, 3), 0, 0));
    userNameL.setDisplayedMnemonic('U');
    userNameL.setLabelFor(userName);
    JLabel passwordL = new JLabel(m_rBundle.getString("Password:"));
    entPanel.add(passwordL,   new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                                                     GridBagConstraints.CENTER,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(3, 6, 3, 3), 0, 0));
    entPanel.add(password,    new GridBagConstraints(1, 4, 4, 1, 1.0, 0.0,
                                                     GridBagConstraints.CENTER,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(3, 3, 3, 6), 0, 0));
    passwordL.setDisplayedMnemonic('P');
    passwordL.setLabelFor(password);

    JLabel targetPathL = new JLabel(m_rBundle.getString("Target path (opt):"));
    entPanel.add(targetPathL,   new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
                                                       GridBagConstraints.CENTER,
                                                       GridBagConstraints.HORIZONTAL,
                                                       new Insets(3, 6, 3, 3), 0, 0));
    entPanel.add(targetPath,    new GridBagConstraints(1, 5, 4, 1, 1.0, 0.0,
                                                       GridBagConstraints.CENTER,
                                                       GridBagConstraints.HORIZONTAL,
                                                       new Insets(3, 3, 3, 6), 0, 0));
    targetPathL.setDisplayedMnemonic('T');
    targetPathL.setLabelFor(targetPath);

    JLabel deployNameL = new JLabel(m_rBundle.getString("Deployment name:"));
    entPanel.add(deployNameL,  new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
                                                      GridBagConstraints.CENTER,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(3, 6, 3, 3), 0, 0));
    entPanel.add(deployName,   new GridBagConstraints(1, 6, 4, 1, 1.0, 0.0,
                                                      GridBagConstraints.CENTER,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(3, 3, 3, 6), 0, 0));
    deployNameL.setDisplayedMnemonic('D');
    deployNameL.setLabelFor(deployName);
    // Requires projName to contain a dot, because substring(0, -1) throws. For example
    // "Orders.prj" gives the deployment name "Orders".
    int dotIdx = projName.lastIndexOf('.');
    deployName.setText(projName.substring(0, dotIdx));
    JLabel webSiteL = new JLabel(m_rBundle.getString("Web site name:"));
    entPanel.add(webSiteL,  new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0,
                                                      GridBagConstraints.CENTER,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(3, 6, 3, 3), 0, 0));
    entPanel.add(webSName,   new GridBagConstraints(1, 7, 4, 1, 1.0, 0.0,
                                                      GridBagConstraints.CENTER,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(3, 3, 3, 6), 0, 0));
    webSiteL.setDisplayedMnemonic('W');
    webSiteL.setLabelFor(webSName);

    JLabel earFileL = new JLabel(m_rBundle.getString("EAR file to deploy:"));
    JPanel tmpPanel1 = new JPanel(new GridBagLayout());
    // Users cannot type a path here; only the earFileBox listener changes it.
    earFile.setEditable(false);
    entPanel.add(earFileL, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0,
                                                      GridBagConstraints.CENTER,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(3, 6, 3, 3), 0, 0));
    // Like the container listener, this fires on the first addItem, so earFile and deployName are
    // set from the first archive during initialization.
    earFileBox.addItemListener(new ItemListener() {
                                 public void itemStateChanged(ItemEvent e) {
                                   earFileBox_actionPerformed(e);
                                 }
                               });
    entPanel.add(earFileBox,   new GridBagConstraints(1, 8, 4, 1, 1.0, 0.0,
                                                      GridBagConstraints.CENTER,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(3, 3, 3, 6), 0, 0));

    earFileL.setDisplayedMnemonic('E');
    earFileL.setLabelFor(earFileBox);

    JPanel tmpPanel = new JPanel(new BorderLayout());
    tmpPanel.add(entPanel, "North");
    rootPanel.add(tmpPanel, "Center");
    JPanel butPanel = new JPanel(new GridBagLayout());
    okButton = new JButton(m_rBundle.getString("OK"));
    cancelButton = new JButton(m_rBundle.getString("Cancel"));
    helpButton = new JButton(m_rBundle.getString(" Help "));
    okButton.addActionListener(new ActionListener() {
                                 public void actionPerformed(ActionEvent e) {
                                   okBut_actionPerformed(e);
                                 }
                               });

    cancelButton.addActionListener(new ActionListener() {
                                       public void actionPerformed(ActionEvent e) {
                                         cancelBut_actionPerformed(e);
                                       }
                                     });

    butPanel.add(okButton,
                 new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    butPanel.add(cancelButton,
                 new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 6), 0, 0));
    // Escape anywhere in the window goes through the same handler as the Cancel button, so it
    // either cancels a running deployment or closes the dialog.
    ActionListener alist = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancelBut_actionPerformed(e);
      }
    };
    rootPanel.registerKeyboardAction(alist,
                                     KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                                     JComponent.WHEN_IN_FOCUSED_WINDOW);

    tmpPanel = new JPanel(new BorderLayout());
    tmpPanel.add(butPanel, "East");
    rootPanel.add(tmpPanel, "South");
    JTextPane textPane = new JTextPane();
    textPane.setBackground(rootPanel.getBackground());
    textPane.setEditable(false);
    textPane.setFont(new Font(null, Font.PLAIN, 12));
    textPane.setPreferredSize(new Dimension(380, 70));
    textPane.setText(m_rBundle.getString("Select one of the configured OC4J containers for deployment. Modify its user name, password, and target path fields as needed for your application. Choose a deployment name, select the EAR file to be deployed, and click the Deploy button."));
    textPane.setBorder(new EmptyBorder(6, 6, 0, 6));
    tmpPanel = new JPanel(new BorderLayout(12, 12));
    tmpPanel.add(textPane, "North");
    rootPanel.add(tmpPanel, "North");
    // Enter in any field presses OK and starts validation and deployment.
    getRootPane().setDefaultButton(okButton);
    getRootPane().setNextFocusableComponent(conNameBox);
    cancelButton.setNextFocusableComponent(conNameBox);
    this.getContentPane().add(rootPanel, "Center");
    // Runs only after every widget exists, because the combo listeners it triggers write into the
    // text fields.
    initializeFields();
    conNameBox.grabFocus();
  }

  private void initializeFields () {
    // Names of the registered containers, as strings, each becoming one conNameBox item.
    Vector vec = oc4jProps.getRegisteredContainers();
    // With no container there is nothing to deploy to. The user is told to register one, and the
    // method returns before any combo is filled.
    if (vec.size() == 0) {
      JOptionPane.showConfirmDialog(this, m_rBundle.getString("Register a deployment Target using Tools/Configure Servers..."), m_rBundle.getString("Error!"), JOptionPane.DEFAULT_OPTION);
      toShow = false;
      return;
    }
    if (earList == null || earList.length == 0) {
      JOptionPane.showConfirmDialog(this, m_rBundle.getString("No EAR file found."), m_rBundle.getString("Error!"), JOptionPane.DEFAULT_OPTION);
      toShow = false;
      return;
    }
    // The first addItem selects itself and fires updateContents for that container; the default
    // target is applied afterwards.
    for (int i =0; i<vec.size(); i++) {
        conNameBox.addItem((String)vec.elementAt(i));
    }
    if (earList != null) {
      for (int i=0; i<earList.length; i++) {
        earFileBox.addItem(earList[i]);
      }
      earFileBox.setSelectedIndex(0);
    }
    // A blank default target falls back to the first registered container. updateContents then
    // selects it and loads its host, port, user, password and target path.
    String defDepl = oc4jProps.getDefDeploymentTarget();
    if (defDepl.trim().equals(""))
      defDepl = (String)conNameBox.getItemAt(0);
    updateContents(defDepl);
  }

  void okBut_actionPerformed(ActionEvent e) {
    // Returns the localized names of the empty required fields, joined with commas, or null when
    // all are filled.
    String err = checkForNullValues();
    if (err != null) {
      JOptionPane.showConfirmDialog(this, m_rBundle.getString("Following fields cannot be null : ")+ err, m_rBundle.getString("Error!"), JOptionPane.DEFAULT_OPTION);
      return;
    }
    // Clears the previous run's error, confirmation, cancel flag and details, so an earlier
    // failure cannot decide this run's outcome.
    oc4jError = null;
    oc4jConfirm = null;
    thrdCompl = false;
    detailText = new StringBuffer();
    // A fresh Thread each time, since a finished Thread cannot be started again.
    deployThread = new Thread(this);
    Browser.getActiveBrowser().getStatusView().setText(m_rBundle.getString("Deploying the application to an OC4J Container . . . "));
    // This dialog is hidden while the modal status dialog is up; unFreeze and dispose are reached
    // later through cancelBut_actionPerformed.
    setVisible(false);
    m_confirmDialog = new OC4JEJBDeployerConfirmDialog(this, m_rBundle.getString("OC4J Deployment Status"), true, "                  ", "", deployThread);
    // While work runs only Cancel is usable; run enables OK and Details when it finishes.
    m_confirmDialog.cancelButton.setEnabled(true);
    m_confirmDialog.okButton.setEnabled(false);
    m_confirmDialog.detButton.setEnabled(false);
    m_confirmDialog.messageLabel.setText(m_rBundle.getString("Deploying..."));
    // Started before show, because show on a modal dialog blocks this handler until the status
    // dialog is closed.
    deployThread.start();
    m_confirmDialog.show();
  }

  public void run() {
    // deployEar may rewrite a WAR into a sibling EAR and sets oc4jError on any failure.
    deployEar(earFile.getText());
    // Binding runs only after a clean deploy that was not cancelled.
    if (oc4jError == null && thrdCompl == false) {
      // For a WAR, deployEar has built an EAR next to it, so the bind step scans that archive. For
      // example "C:\w\shop.war" becomes "C:\w\shop.ear".
      if (earFile.getText().trim().toLowerCase().endsWith(".war")) {
        bindWebApps((earFile.getText().trim().substring(0, earFile.getText().trim().length() -4)) + ".ear");
      }
      else {
      bindWebApps(earFile.getText());
      }
    }

    // After a cancel the user has already been told and the handler has reset the UI, so the
    // status dialog is left alone.
    if (thrdCompl == true) {
      return;
    }

    // Both outcomes enable OK and Details and attach detailText; only the status text and the
    // label differ.
    if (oc4jError == null) {
      Browser.getActiveBrowser().getStatusView().setText(m_rBundle.getString("Deployment completed successfully."));
      m_confirmDialog.cancelButton.setEnabled(false);
      m_confirmDialog.okButton.setEnabled(true);
      m_confirmDialog.detButton.setEnabled(true);
      m_confirmDialog.detMessage = detailText.toString() + "\n";
      m_confirmDialog.messageLabel.setText(m_rBundle.getString("Done"));
      m_confirmDialog.validate();
      m_confirmDialog.repaint();
    }
    else {
      Browser.getActiveBrowser().getStatusView().setText(m_rBundle.getString("Deployment aborted due to an error."));
      m_confirmDialog.cancelButton.setEnabled(false);
      m_confirmDialog.okButton.setEnabled(true);
      m_confirmDialog.detButton.setEnabled(true);
      m_confirmDialog.detMessage = detailText.toString() + "\n";
      m_confirmDialog.messageLabel.setText(m_rBundle.getString("Error!"));
      m_confirmDialog.validate();
      m_confirmDialog.repaint();
    }
    // Marks the work finished and drops the thread reference, so a later Cancel press falls
    // through to dispose.
    thrdCompl = true;
    deployThread = null;
  }

  private void bindWebApps(String earFile) {
    ZipFile eFile = null;
    ZipEntry ze = null;
    deployName.getText();
    String webSiteName = webSName.getText();
    String webAppName = null;
    Process p = null;
    // Runs the java launcher from the IDE's host JDK, not from the JVM running this code.
    String javaexe = JDKPathSet.getHostJDK().getHomePath().getFileObject().getAbsolutePath() + File.separator + "bin" + File.separator + "java";
    try {
      // If the archive cannot be opened as a zip, the error is recorded and the method returns, so
      // eFile is non-null whenever the finally block runs.
      eFile = new ZipFile (earFile);
    }
    catch (IOException ioe) {
      oc4jError = new String(m_rBundle.getString("Error while processing web applications"));
      detailText.append(m_rBundle.getString("Could not open EAR file : ") + earFile + "\n"+ ioe.getMessage() + " \n");
      return;
    }
    try {
    // Issues one -bindWebApp command per entry whose name ends in ".war", in any letter case;
    // other entries are skipped.
    for (Enumeration enumeration = eFile.entries(); enumeration.hasMoreElements();) {
      ze = (ZipEntry)enumeration.nextElement();
      String entryName = ze.getName();
      if (!(entryName.toLowerCase().endsWith(".war")))
        continue;
      // Cuts the name at the first ".war". For example "shop.war" gives webAppName "shop", bound
      // at context root "/shop".
      webAppName = entryName.substring(0, (entryName.toLowerCase()).indexOf(".war"));
      StringBuffer oc4jCmd = new StringBuffer();
      StringBuffer oc4jCmd2 = new StringBuffer();
      // Eleven arguments: java -jar admin.jar, the server URL, user, password, -bindWebApp, the
      // application, the web module, the site and the root path.
      String[] args = new String[11];
      String adminJar = (new File(oc4jProps.getLocalInstDir(), "admin.jar")).getAbsolutePath();
      oc4jCmd.append (javaexe + " -jar \"" + adminJar + "\" ");
      oc4jCmd.append ("ormi://" + hostName.getText() + ":" + rmiName.getText() + " ");
      oc4jCmd.append (userName.getText() + " " + password.getText() + " ");
      oc4jCmd.append ("-bindWebApp " + (deployName.getText()) + " ");
      oc4jCmd.append (webAppName + " " + webSiteName + " " + "\"/" + webAppName + "\" ");
      args[0] = javaexe;
      args[1] = "-jar";
      args[2] = adminJar;
      args[3] = "ormi://" + hostName.getText() + ":" + rmiName.getText();
      args[4] = userName.getText();
      args[5] = password.getText();
      args[6] = "-bindWebApp";
      args[7] = deployName.getText();
      args[8] = webAppName;
      args[9] = webSiteName;
      args[10] = "/"+webAppName;
      // Human-readable copy of args, with the jar path quoted, written into the detail text.
      oc4jCmd2.append (args[0] + " " + args[1] + " \"" + args[2] + "\" " + args[3] + " " + args[4] + " " + args[5] + " " +
                       args[6] + " " + args[7] + " " + args[8] + " " + args[9] + " " + args[10]);
      Runtime r = Runtime.getRuntime();
      debug(oc4jCmd2.toString());
      detailText.append(oc4jCmd2.toString() + "\n");
      try {
        int exitValue = -10;
        int attempt = 0;
        // Passing an array keeps paths with spaces as single arguments, since no shell splits
        // them.
        p = r.exec(args);
        BufferedInputStream bis = new BufferedInputStream(p.getInputStream());
        BufferedInputStream bes = new BufferedInputStream(p.getErrorStream());
        // Polls until either stream has bytes or the process exits. Each attempt sleeps 3 s and
        // checks the exit code on every third attempt, about every 9 s. It gives up after 500
        // attempts, 500 × 3 s = 1500 s.
        while (bis.available() == 0 && bes.available() == 0 && attempt < 500) {
          attempt ++;
          // A cancel sets thrdCompl; the loop closes the streams, records an error and abandons
          // the remaining modules.
          if (thrdCompl == true) {
            bis.close();
            bes.close();
            oc4jError = new String (m_rBundle.getString("Could not get confirmation from the OC4J server"));
            return;
          }
          try {
            Thread.sleep(3000);
          }
          catch (InterruptedException ie) {
            continue;
          }
          if (attempt % 3 != 0)
            continue;
          try {
            // exitValue throws IllegalThreadStateException while the process still runs, which
            // keeps the loop waiting.
            exitValue = p.exitValue();
            if (exitValue == -10)
              continue;
          }
          catch (IllegalThreadStateException itse) {
            continue;
          }
          break;
        }
        // A timeout sets the error, but whatever output has arrived is still read below.
        if (attempt == 500) {
          oc4jError = new String (m_rBundle.getString("Could not get confirmation from the OC4J server"));
          debug(oc4jError);
          detailText.append(oc4jError);
        }
        // Only the bytes buffered at this moment are read, so later output is lost. Any standard
        // output counts as success, and error output alone counts as failure.
        if (bis.available() > 0) {
          int av = bis.available();
          byte[] b = new byte[av];
          bis.read(b, 0, av);
          String in = new String(b, 0, av);
          detailText.append (in + "\n");
          detailText.append(webAppName + " " + m_rBundle.getString("is bound successfully") + " \n");
        }
        else if (bes.available() > 0) {
          int av = bes.available();
          byte b[] = new byte [av];
          bes.read(b, 0, av);
          String in = new String(b, 0, av);
          oc4jError = new String (m_rBundle.getString("Could not bind web application : ") + webAppName);
          detailText.append (in + "\n");
        }
        else {
          // Reached when the loop ended on exit with no output, or on a timeout. exitValue stays
          // -10 only if no exit was seen, and then nothing more is appended.
          if (exitValue != -10)
          if (exitValue == 0)
            detailText.append(webAppName + " " + m_rBundle.getString("is bound successfully") + " \n");
          else {
            oc4jError = new String (m_rBundle.getString("Could not bind web application : ") + webAppName);
            detailText.append(m_rBundle.getString("Could not bind web application : ") + webAppName);
            detailText.append(m_rBundle.getString("Exit code :") + exitValue);
          }
        }
        bis.close();
        bes.close();
      }
      catch (IOException ioe) {
        oc4jError = new String (m_rBundle.getString("Could not bind web application : ") + webAppName);
        detailText.append(m_rBundle.getString("Could not bind web application : ") + webAppName + "\n" + ioe.getMessage() + " \n");
      }
    }
    }
    finally {
      try {
        // The archive is closed even when a module fails, and a failure to close is ignored.
        eFile.close();
      }
      catch (IOException ioe) {
      }
    }
  }

  void cancelBut_actionPerformed(ActionEvent e) {
    // A live worker means a deployment is running. The flag and interrupt stop the bind polling;
    // deployEar's loop does not check the flag, but run then skips binding and returns quietly.
    if (deployThread != null && deployThread.isAlive()) {
      Browser.getActiveBrowser().getStatusView().setText(m_rBundle.getString("Canceled the deployment of the application."));
      thrdCompl = true;
      deployThread.interrupt();
      deployThread = null;
      getContentPane().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      // Re-enables the form and relabels Cancel as Close, so a second press reaches dispose.
      unFreeze(true);
      return;
    }
    dispose();
  }

  String checkForNullValues() {
    // Checks the fields in form order and counts the empty ones; text of only spaces counts as
    // filled.
    String data = new String();
    StringBuffer msg = new StringBuffer();
    int count = 0;
    data = deployName.getText();
    if (data == null || data.length() == 0) {
      // Separators come before every name except the first. For example, an empty deployment name
      // and password give "Deployment name, Password".
      if (count != 0)
        msg.append(", "+m_rBundle.getString("Deployment name"));
      else
        msg.append(m_rBundle.getString("Deployment name"));
      count++;
    }

    data = hostName.getText();
    if (data == null || data.length() == 0) {
      if (count != 0)
        msg.append("," + m_rBundle.getString("Host name"));
      else
        msg.append(m_rBundle.getString("Host name"));
      count++;
    }
    data = rmiName.getText();
    if (data == null || data.length() == 0) {
      if (count != 0)
        msg.append("," + m_rBundle.getString("Ormi port"));
      else
        msg.append(m_rBundle.getString("Ormi port"));
      count++;
    }
    data = userName.getText();
    if (data == null || data.length() == 0) {
      if (count != 0)
        msg.append(", " + m_rBundle.getString("User name"));
      else
        msg.append(m_rBundle.getString("User name"));
      count++;
    }
    data = password.getText();
    if (data == null || data.length() == 0) {
      if (count != 0)
        msg.append(", " + m_rBundle.getString("Password"));
      else
        msg.append(m_rBundle.getString("Password"));
      count++;
    }
    data = webSName.getText();
    if (data == null || data.length() == 0) {
      if (count != 0)
        msg.append(", " + m_rBundle.getString("Web site name"));
      else
        msg.append(m_rBundle.getString("Web site name"));
      count++;
    }
    data = earFile.getText();
    if (data == null || data.length() == 0) {
      if (count != 0)
        msg.append(", " + m_rBundle.getString("EAR file"));
      else
        msg.append(m_rBundle.getString("EAR File"));
      count++;
    }
    // null signals that validation passed; okBut_actionPerformed shows any other result in an
    // error box.
    if (count == 0)
      return null;
    else
      return msg.toString();
  }


  private void conNameBox_actionPerformed(ItemEvent e) {
    // Changing the selection also fires DESELECTED for the old item, so only SELECTED reloads the
    // fields.
    if (e.getStateChange() == e.SELECTED) {
      String conName = (String)conNameBox.getSelectedItem();
      updateContents(conName);
    }
  }

  private void earFileBox_actionPerformed(ItemEvent e) {
    if (e.getStateChange() == e.SELECTED) {
      // Copies the chosen path into earFile and derives the deployment name from its file name
      // after the last "\" or "/".
      earFile.setText((String)earFileBox.getSelectedItem());
      if (earFile.getText().trim().toLowerCase().endsWith(".war")) {
        String tmp = earFile.getText().trim();
        if (tmp.indexOf("\\") != -1)
          tmp = tmp.substring(tmp.lastIndexOf("\\") + 1);
        if (tmp.indexOf("/") != -1)
          tmp = tmp.substring(tmp.lastIndexOf("/") + 1);
        // A WAR keeps its full name and the field is locked. For example "C:\w\shop.war" gives
        // "shop.war".
        deployName.setText(tmp);
        deployName.setEditable(false);
      }
      else {
        String tmp = earFile.getText().trim();
        if (tmp.indexOf("\\") != -1)
          tmp = tmp.substring(tmp.lastIndexOf("\\") + 1);
        if (tmp.indexOf("/") != -1)
          tmp = tmp.substring(tmp.lastIndexOf("/") + 1);
        // Only a lower-case ".ear" is stripped. "/home/u/app.ear" gives "app", while "APP.EAR"
        // keeps its extension; the field stays editable.
        if (tmp.endsWith(".ear"))
        tmp = tmp.substring(0, tmp.length() - 4);
        deployName.setText(tmp);
        deployName.setEditable(true);
      }
    }
  }


  public void deployEar(String earFile) {
    StringBuffer oc4jCmd = new StringBuffer();
    StringBuffer oc4jCmd2 = new StringBuffer();
    // A WAR cannot be deployed alone, so it is wrapped in a single-module EAR, and the rest of the
    // method deploys that EAR.
    if (earFile.trim().toLowerCase().endsWith(".war")) {
      String displayName = earFile;
      if (displayName.lastIndexOf("\\") != -1)
        displayName = displayName.substring(displayName.lastIndexOf("\\") + 1);
      if (displayName.lastIndexOf("/") != -1)
        displayName = displayName.substring(displayName.lastIndexOf("/") + 1);
      String warFile = earFile.trim();
      // The parameter now names the sibling EAR. For example "C:\w\shop.war" becomes
      // "C:\w\shop.ear", which run uses again for binding.
      earFile = warFile.substring(0, warFile.length() - 4) + ".ear";
      String earPath = warFile;
      // earPath keeps everything before the file name, including the trailing separator, so the
      // descriptor is written into the WAR's own directory.
      if (earPath.indexOf(displayName) > -1)
        earPath = earPath.substring(0, earPath.lastIndexOf(displayName));
      String applicationXMLFileName = earPath + File.separator +"application.xml";
      File applicationXMLFile = new File(applicationXMLFileName);
      FileWriter fileWriter = null;
      JarOutputStream earJarOutput = null;
      FileInputStream fileInputStream = null;
      try {
        applicationXMLFile.createNewFile();
        fileWriter = new FileWriter(applicationXMLFile);
        // The descriptor lists the WAR as the only web module, with a context root equal to its
        // name minus ".war", so "shop.war" is served at "shop".
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
          "<!DOCTYPE application PUBLIC \"-//Sun Microsystems, Inc.//DTD J2EE Application 1.3//EN\" \"http://java.sun.com/dtd/application_1_3.dtd\">\n" +
          "<application>\n" +
          "   <display-name>PluginWrapEarFile</display-name>\n" +
          "   <module>\n" +
          "      <web>\n" +
          "          <web-uri>"+displayName+"</web-uri>\n" +
          "          <context-root>"+displayName.substring(0, displayName.length()-4)+"</context-root>\n" +
          "     </web>\n" +
          "  </module>\n" +
          "</application>";
        fileWriter.write(xml);
        fileWriter.flush();
        fileWriter.close();
        File earJarFile = new File(earFile);
        // Any earlier EAR at that path is deleted and rebuilt, so its old contents are not kept.
        earJarFile.delete();
        earJarFile.createNewFile();
        earJarOutput = new JarOutputStream(new FileOutputStream(earJarFile));
        // adding application.xml
        String path = "META-INF/application.xml";
        fileInputStream = new FileInputStream(applicationXMLFile);
        earJarOutput.putNextEntry(new JarEntry(path));
        // Copies one byte per read. count stays 0, so each write takes byte 0 of the one-byte
        // buffer.
        byte[] ch = new byte[1];
        int ret = fileInputStream.read(ch);
        int count = 0;
        while(ret!=-1) {
          earJarOutput.write(ch, count, 1);
          ret = fileInputStream.read(ch);
        }
        fileInputStream.close();
        earJarOutput.closeEntry();
        // adding the war file
        path = displayName;
        fileInputStream = new FileInputStream(warFile);
        earJarOutput.putNextEntry(new JarEntry(path));
        ch = new byte[1];
        ret = fileInputStream.read(ch);
        count = 0;
        while(ret!=-1) {
          earJarOutput.write(ch, count, 1);
          ret = fileInputStream.read(ch);
        }
        fileInputStream.close();
        earJarOutput.closeEntry();
        earJarOutput.close();
        // The temporary descriptor is removed only after the EAR has been written.
        applicationXMLFile.delete();
      }
      catch (Exception eee) {
        oc4jError = new String(m_rBundle.getString("Could not deploy the application"));
        detailText.append(oc4jError + "\n" + eee.getMessage() + " \n");
        try {
          if (fileWriter != null)
            fileWriter.close();
        }
        catch (IOException ioe) {
        }
        try {
          if (fileInputStream != null)
            fileInputStream.close();
        }
        catch (IOException ioe) {
        }
        try {
          if (earJarOutput != null)
            earJarOutput.close();
        }
        catch (IOException ioe) {
        }
        return;
      }
    }
    boolean processed = false;
    Process p = null;
    String lineRead = null;
    String javaexe = JDKPathSet.getHostJDK().getHomePath().getFileObject().getAbsolutePath() + File.separator + "bin" + File.separator + "java";
    String tPath = targetPath.getText();
    String[] args;
    // A blank target path leaves -targetPath out, giving 11 arguments instead of 13.
    if (tPath != null && tPath.length() != 0) {
      args = new String[13];
    }
    else {
      tPath = null;
      args = new String[11];
    }
    String adminJar = (new File(oc4jProps.getLocalInstDir(), "admin.jar")).getAbsolutePath();
    args[0] = javaexe;
    args[1] = "-jar";
    args[2] = adminJar;
    args[3] = "ormi://" + hostName.getText() + ":" + rmiName.getText();
    args[4] = userName.getText();
    args[5] = password.getText();
    args[6] = "-deploy";
    args[7] = "-file";
    args[8] = earFile;
    args[9] = "-deploymentName";
    args[10] = deployName.getText();
    // Human-readable copy of the command, with the jar and archive paths quoted, written into the
    // detail text.
    oc4jCmd2.append(args[0] + " " + args[1] + " \"" + args[2] + "\" " + args[3] + " " + args[4] + " " + args[5] + " " + args[6] + " " +
                    args[7] + " \"" + args[8] + "\" " + args[9] + " " + args[10]);
    if (tPath != null) {
      oc4jCmd.append("-targetPath " + tPath + " ");
      args[11] = "-targetPath";
      args[12] = tPath;
      oc4jCmd2.append(" " + args[11] + " " + args[12]);
    }
    debug(oc4jCmd2.toString());
    detailText.append(oc4jCmd2.toString() + "\n");
    Runtime r = Runtime.getRuntime();
    try {
      int exitValue = -10;
      int attempt = 0;
      // Launches admin.jar in a separate JVM; stdout and stderr are read through the two buffered
      // streams.
      p = r.exec(args);
      BufferedInputStream bis = new BufferedInputStream(p.getInputStream());
      BufferedInputStream bes = new BufferedInputStream(p.getErrorStream());

      // Same polling as in bindWebApps: 3 s sleeps, an exit check every third attempt and at most
      // 500 attempts, but without the cancel check.
      while (bis.available() == 0 && bes.available() == 0 && attempt < 500) {
        attempt ++;
        try {
          Thread.sleep(3000);
        }
        catch (InterruptedException ie) {
          continue;
        }
        if (attempt % 3 != 0)
          continue;
        try {
          exitValue = p.exitValue();
          if (exitValue == -10)
            continue;
        }
        catch (IllegalThreadStateException itse) {
          continue;
        }
        break;
      }
      if (attempt == 500) {
        oc4jError = new String (m_rBundle.getString("Could not get confirmation from the OC4J server"));
        debug(oc4jError);
        detailText.append(oc4jError);
      }
      else if (bis.available() > 0 || bes.available() > 0) {
        if (bis.available() > 0) {
          int av = bis.available();
          byte[] b = new byte[av];
          bis.read(b, 0, av);
          String in = new String(b, 0, av);
          // Keeps the first line only. If the newline is at index 0, the whole text is used
          // instead.
          int i = in.indexOf(0xa);
          if (i > 0)
            oc4jConfirm = in.substring(0, in.indexOf(0xa));
          else
            oc4jConfirm = in;
          detailText.append(in + "\n");
          debug("bis:"+in);
        }
        if (bes.available() > 0) {
          int av = bes.available();
          byte[] b = new byte[av];
          bes.read(b, 0, av);
          String in = new String(b, 0, av);
          int i = in.indexOf(0xa);
          if (i > 0)
            oc4jError = in.substring(0, in.indexOf(0xa));
          else
            oc4jError = in;
          detailText.append("Error!!!: "+in + "\n");
          debug("bes:"+in);
        }
      }
      else {
        // With no output, exit code 0 means success and any other observed code is an error; -10
        // means no exit was seen, and nothing is recorded.
        if (exitValue != -10)
        if (exitValue == 0)
          detailText.append(m_rBundle.getString("Application Deployment successful") + " \n");
        else {
          oc4jError = new String (m_rBundle.getString("Could not deploy the application"));
          detailText.append(m_rBundle.getString("Could not deploy the application"));
          detailText.append(m_rBundle.getString("Exit code :") + exitValue);
        }
      }
      bis.close();
      bes.close();
      processed = true;
    }
    catch (IOException ioe) {
      oc4jError = new String(ioe.getMessage());
      detailText.append(oc4jError + "\n");
      processed = true;
    }
    finally {
      // processed is still false only when an unchecked exception escaped. If the process had
      // started, a generic error is recorded before the exception propagates.
      if (!processed) {
        if (p != null) {
          oc4jError = new String(m_rBundle.getString("OC4JException : Unrecoverable error"));
          detailText.append(m_rBundle.getString("OC4JException : Unrecoverable error"));
        }
      }
    }
  }

  private void unFreeze(boolean to) {
    // true re-enables every input and turns Cancel into Close; false locks them and restores the
    // Cancel caption.
    okButton.setEnabled(to);
    helpButton.setEnabled(to);
    deployName.setEditable(to);
    earBrow.setEnabled(to);
    targetPath.setEditable(to);
    conNameBox.setEnabled(to);
    earFileBox.setEnabled(to);
    userName.setEditable(to);
    password.setEditable(to);
    webSName.setEditable(to);
    if (to == true)
      cancelButton.setText(m_rBundle.getString("Close"));
    else
      cancelButton.setText(m_rBundle.getString("Cancel"));
  }

  private void updateContents(String conName) {
    // Keeps the combo in step when called from initializeFields. Re-selecting the current item
    // fires no new event, so there is no loop.
    conNameBox.setSelectedItem(conName);
    // Reads the stored settings of the named container; each field is overwritten, so edits made
    // for the previous container are lost.
    OC4JContainerProperties ocp = new OC4JContainerProperties(conName);
    hostName.setText(ocp.getHostIP());
    rmiPort = ocp.getPortNumber();
    rmiName.setText(ocp.getPortNumber());
    userName.setText(ocp.getUserID());
    password.setText(ocp.getPassword());
    targetPath.setText(ocp.getTargetPathD());
    webSName.setText("http-web-site");
  }
  /**
   * Loads the plugin resource bundle for the given Locale, falling back to the
   * default Locale if it is null or loading fails.
   *
   * @param loc Locale of the bundle.
   */
  protected void updateResourceBundle(Locale loc)
  {
    try {
      if (loc != null) {
        m_rBundle = ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle", loc);
      }
      else {
        m_rBundle = ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
      }
    }
    catch (Exception eee) {
      m_rBundle = ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
    }
  }
}
