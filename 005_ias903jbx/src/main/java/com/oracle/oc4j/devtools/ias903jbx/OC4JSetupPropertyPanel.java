/*
 * Swing panel for editing OC4J integration settings: it shows the admin password, the default
 * deployment target and a single-selection list of registered containers, with the host, RMI port
 * and user of the selected one beside it. Values are read from and written to the
 * OC4JIDEProperties object given to the constructor. The resource bundle must be loaded before the
 * components are built, because every label and message is looked up in it. Button handlers either
 * change the properties or open OC4JSetupContainerDialog, and updateContents then rebuilds the
 * list from the registered containers. Selecting a row fills the detail labels and enables the
 * Modify, Delete and Default buttons.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.BrowserIcons;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.ui.UrlChooser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Used to set up properties for OC4J integration, such as the
 * installation directory and admin password.
 */

public class OC4JSetupPropertyPanel extends JPanel {
    /**
     * Public, so other classes can read these fields directly; instDir is still filled from the
     * properties even though its row is hidden.
     */
    public JTextField instDir	        	= new JTextField();
    public JButton dirBrow		        	= new JButton();
    /**
     * Declared as JTextField but holds a JPasswordField, so typed characters are masked while
     * setText and getText work through the base type.
     */
    public JTextField adminPass	        	= new JPasswordField();
    /**
     * Read-only display of the default target; it changes only in the Default handler,
     * updateContents and initializeFields, and each of these copies the value from the properties.
     */
    public JTextField defDepT		        = new JTextField();
    private JList contList		            = new JList();
    /**
     * Backing model of contList; updateContents clears and refills it, so its order is the order
     * returned by getRegisteredContainers.
     */
    private DefaultListModel contListModel	= new DefaultListModel();
    /**
     * Holds the host, port and user labels of the selected container.
     */
    private JPanel contPPanel		        = new JPanel();

    private OC4JIDEProperties oc4jIdeProps;
	private JLabel contAddress	            = new JLabel("");
	private JLabel contPort		            = new JLabel("");
	private JLabel contUser		            = new JLabel("");

	private JButton newButton	            = new JButton();
    private JButton modifyButton	            = new JButton();
	private JButton deleteButton		= new JButton();
	private JButton defaultButton		= new JButton();

	/**
	 * Set by updateResourceBundle in the constructor; every UI string is fetched with its English
	 * text as the key, so a missing key throws MissingResourceException.
	 */
	protected ResourceBundle m_rBundle = null;
        /**
         * Owner frame for the container dialogs opened by New and Modify.
         */
        private Frame parent;


    /**
     *
     * Constructor to set up OC4J properties
     *
     * @param ideProps An object to hold current OC4J ContainerList properties
     *
     */
	public OC4JSetupPropertyPanel(Frame parent , OC4JIDEProperties ideProps) {
            this.parent = parent;
            // The bundle must be loaded before initializeComponents, because building the
            // components calls m_rBundle.getString for every label.
            updateResourceBundle(Locale.getDefault());
            oc4jIdeProps = ideProps;
            initializeComponents();
        }


    private void addContainer_actionPerformed(ActionEvent e) {
            // The null name is the only difference from the Modify path, which passes the selected
            // container's name to the same dialog; this panel is handed to the dialog in both
            // cases.
            Browser.getActiveBrowser().getStatusView().setText(m_rBundle.getString("Dialog to create a new OC4J Container for J2EE Application Deployment"));
            new OC4JSetupContainerDialog(parent,this,(String)null);

    }


    private void defaultContainer_actionPerformed(ActionEvent e) {
            // contList allows one selection only, so this is the single chosen name, or null when
            // no row is selected.
            String selCont = (String)contList.getSelectedValue();
            if (selCont == null) {
                JOptionPane.showConfirmDialog(this,m_rBundle.getString("Please select a container to make is a default deployment target"),m_rBundle.getString("Warning!"),JOptionPane.DEFAULT_OPTION);
                return;
            }
            // The properties are updated first, then the text field, then the list is rebuilt with
            // the new default selected, so all three show the same container.
            oc4jIdeProps.setDefDeploymentTarget(selCont);
            defDepT.setText(selCont);
            updateContents(selCont);
            Browser.getActiveBrowser().getStatusView().setText(m_rBundle.getString("Made the default OC4J container: ") + selCont);
    }


    private void deleteContainer_actionPerformed(ActionEvent e) {
            String selCont = (String)contList.getSelectedValue();
            if (selCont == null) {
                JOptionPane.showConfirmDialog(this,m_rBundle.getString("Please select a container to delete"),
                    m_rBundle.getString("Warning!"),JOptionPane.DEFAULT_OPTION);
                return;
            }
            // Confirmation is a separate step from the selection check: any answer other than Yes
            // leaves the properties unchanged and only resets the status text.
            int i = JOptionPane.showConfirmDialog(this,m_rBundle.getString("Are you sure you want to delete container ")+ selCont +" ?",
                    m_rBundle.getString("Confirm Delete"),JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
            if (i==JOptionPane.YES_OPTION){
                // After the update, the list is rebuilt and reselects the default target as read
                // back from the properties, not the name that was just deleted.
                oc4jIdeProps.updateProperties(selCont,null,2,null);
                String defCont = oc4jIdeProps.getDefDeploymentTarget();
                updateContents(defCont);
                Browser.getActiveBrowser().getStatusView().setText(m_rBundle.getString("Deleted an OC4J container."));
            }else {
                Browser.getActiveBrowser().getStatusView().setText(m_rBundle.getString("Setup tools that provide a custom setup"));
            }
    }

     private void initializeComponents() {
        JPanel rootPanel = new JPanel();
        JPanel globPPanel = new JPanel();
        JPanel deplTPanel = new JPanel();


         TitledBorder globPBorder = new TitledBorder(m_rBundle.getString(" OC4J Server Configuration "));
         TitledBorder deplTBorder = new TitledBorder(m_rBundle.getString(" OC4J Deployment Targets "));
         globPBorder.setTitleJustification(TitledBorder.LEFT);
         deplTBorder.setTitleJustification(TitledBorder.LEFT);

        setLayout(new BorderLayout());
        setSize(400,350);

        /* Global Property Panel */
        // rootPanel
        rootPanel.setLayout(new BorderLayout());
        //globPPanel
        globPPanel.setLayout(new GridBagLayout());
        globPPanel.setBorder(globPBorder);
        // globPPanel
        JLabel instDirL = new JLabel(m_rBundle.getString("OC4J installation directory: "));
        JPanel instPan = new JPanel(new GridBagLayout());
        // instPan
        instDir.setEditable(false);
        dirBrow.setIcon(BrowserIcons.ICON_DOTDOTDOT);
        dirBrow.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                instDirBrow_actionPerformed(e);
            }
        });
        // The installation directory row and its browse button are hidden, but instDir is still
        // filled from the properties here and in initializeFields, and the hidden button stays
        // wired to instDirBrow_actionPerformed.
        instDirL.setVisible(false);
        dirBrow.setVisible(false);
        instDir.setVisible(false);
        instDir.setText(oc4jIdeProps.getLocalInstDir());
        // In these GridBagConstraints, anchor 10 is GridBagConstraints.CENTER and fill 2 is
        // HORIZONTAL; later rows also use anchor 17 (WEST) and fill 3 (BOTH).
        instPan.add(instDir,new GridBagConstraints(0,0,4,1,1,0,10,2,new Insets(0,0,0,0),0,0));
        instPan.add(dirBrow,new GridBagConstraints(5,0,1,1,0,0,10,2,new Insets(0,0,0,0),0,0));
        //end instPan
        globPPanel.add(instDirL,new GridBagConstraints(0,0,1,1,0,0,10,2,new Insets(0,3,0,0),0,0));
        // A weightx of 2 on the value column gives it the extra width, while the label column,
        // with weight 0, keeps its preferred size.
        globPPanel.add(instPan,new GridBagConstraints(1,0,1,1,2,0,10,2,new Insets(0,0,0,3),0,0));
        JLabel passwordL = new JLabel(m_rBundle.getString("Admin password: "));
        globPPanel.add(passwordL,new GridBagConstraints(0,1,1,1,0,0,10,2,new Insets(3,3,3,3),0,3));
        globPPanel.add(adminPass,new GridBagConstraints(1,1,1,1,2,0,10,2,new Insets(3,3,3,3),0,3));
        passwordL.setDisplayedMnemonic('A');
        passwordL.setLabelFor(adminPass);
        JLabel defDepTL = new JLabel(m_rBundle.getString("Default deployment target: "));
        globPPanel.add(defDepTL,new GridBagConstraints(0,2,1,1,0,0,10,2,new Insets(3,3,3,3),0,3));
        globPPanel.add(defDepT,new GridBagConstraints(1,2,1,1,2,0,10,2,new Insets(3,3,3,3),0,3));
        defDepTL.setDisplayedMnemonic('D');
        defDepTL.setLabelFor(defDepT);
        defDepT.setEditable(false);
        // The label background makes the read-only field look like static text rather than an
        // input.
        defDepT.setBackground(UIManager.getColor("Label.background"));
        //end globPPanel
        rootPanel.add(globPPanel,BorderLayout.NORTH);
        // end rootPanel

        /* Deployment Target Panel */
        // deplTPanel
        deplTPanel.setLayout(new GridBagLayout());
        deplTPanel.setBorder(deplTBorder);
        JPanel listP = new JPanel();
        // listP
         listP.setLayout(null);
         listP.setMaximumSize(new Dimension(135, 125));
         contList.setModel(contListModel);
   		 // A fixed cell width keeps the list column the same width however long the container
   		 // names are.
   		 contList.setFixedCellWidth(130);
         // Single selection is what lets every handler treat getSelectedValue as the one target
         // container.
         contList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
         contList.setBackground(Color.white);
         JScrollPane contScrollPane = new JScrollPane();
         contScrollPane.setOpaque(true);
         contScrollPane.getViewport().add(contList);
         // Every selection change, including those made by setSelectedIndex in updateContents and
         // initializeFields, runs listItemSelected_actionPerformed, which refreshes the detail
         // labels and the button states.
         contList.addListSelectionListener(new ListSelectionListener() {
     			public void valueChanged(ListSelectionEvent e) {
     				listItemSelected_actionPerformed(e);
     			}
     	  });
          listP.add(contScrollPane);
         // end listP
      deplTPanel.add(contScrollPane,new GridBagConstraints(0,0,1,1,0,0,17,3,new Insets(0,3,10,10),0,0));
      // contPPanel
      contPPanel.setLayout(new GridBagLayout());
      contPPanel.setMinimumSize(new Dimension(170, 100));
      JLabel contAddressL = new JLabel(m_rBundle.getString(" Host name: "));
      contPPanel.add(contAddressL,new GridBagConstraints(0,0,1,1,0,0,17,2,new Insets(3,3,3,3),0,5));
      contAddress.setText("server.example");
      contPPanel.add(contAddress,new GridBagConstraints(1,0,1,1,0,0,10,2,new Insets(3,3,3,3),0,5));
      JLabel contPortL = new JLabel(m_rBundle.getString(" RMI port: "));
      contPPanel.add(contPortL,new GridBagConstraints(0,1,1,1,0,0,17,2,new Insets(3,3,3,3),0,5));
      contPPanel.add(contPort,new GridBagConstraints(1,1,1,1,0,0,10,2,new Insets(3,3,3,3),0,5));
      JLabel contUserL = new JLabel(m_rBundle.getString(" User name: "));
      contPPanel.add(contUserL,new GridBagConstraints(0,2,1,1,0,0,17,2,new Insets(3,3,3,3),0,5));
      contPPanel.add(contUser,new GridBagConstraints(1,2,1,1,0,0,10,2,new Insets(3,3,3,3),0,5));
      //End contPPanel
      JPanel tmpPanel = new JPanel(new BorderLayout());
      tmpPanel.add(contPPanel,BorderLayout.WEST);
      // Weights of 1.0 let the details area take the extra space, and placing contPPanel at WEST
      // inside tmpPanel keeps it at its preferred width on the left.
      deplTPanel.add(tmpPanel,new GridBagConstraints(1,0,3,1,1.0,1.0,10,2,new Insets(0,0,0,0),0,5));
      // butPanel
      JPanel butPanel = new JPanel(new GridBagLayout());

      newButton.setText(m_rBundle.getString("  New  "));
      newButton.setActionCommand("New");
      newButton.addActionListener(new ActionListener() {
      	public void actionPerformed(ActionEvent e) {
                addContainer_actionPerformed(e);
            }
      });
      modifyButton.setText(m_rBundle.getString("Modify "));
      modifyButton.setActionCommand("Modify");
      modifyButton.addActionListener(new ActionListener() {
       	public void actionPerformed(ActionEvent e) {
                modifyContainer_actionPerformed(e);
          }
       }
      );
      deleteButton.setText(m_rBundle.getString("Delete "));
      deleteButton.setActionCommand("Delete");
      deplTPanel.add(deleteButton);
      deleteButton.addActionListener(new ActionListener() {
       	public void actionPerformed(ActionEvent e) {
                deleteContainer_actionPerformed(e);
          }
      });

      defaultButton.setText(m_rBundle.getString("Default"));
      defaultButton.setActionCommand("Default");
      deplTPanel.add(defaultButton);
        defaultButton.addActionListener(new ActionListener() {
      	public void actionPerformed(ActionEvent e) {
                defaultContainer_actionPerformed(e);
          }
      });
      butPanel.add(newButton,new GridBagConstraints(0,0,1,1,0,0,10,2,new Insets(0,3,0,3),0,0));
      newButton.setMnemonic('N');


      butPanel.add(modifyButton,new GridBagConstraints(2,0,1,1,0,0,10,2,new Insets(0,3,0,3),0,0));
      modifyButton.setMnemonic('M');
      butPanel.add(deleteButton,new GridBagConstraints(3,0,1,1,0,0,10,2,new Insets(0,3,0,3),0,0));
      // Delete and Default use L and E because D is already the mnemonic of the default deployment
      // target label.
      deleteButton.setMnemonic('L');
      butPanel.add(defaultButton,new GridBagConstraints(4,0,1,1,0,0,10,2,new Insets(0,3,0,3),0,0));
      defaultButton.setMnemonic('E');
      tmpPanel = new JPanel(new BorderLayout());
      // Placing butPanel at EAST of a BorderLayout wrapper right-aligns the buttons; the wrapper
      // spans four grid columns under the list and the details.
      tmpPanel.add(butPanel,BorderLayout.EAST);
      // End butPanel
      deplTPanel.add(tmpPanel,new GridBagConstraints(0,1,4,1,0,0,10,2,new Insets(0,5,3,0),0,0));
      // end deplTPanel

      tmpPanel = new JPanel(new BorderLayout());
      tmpPanel.add(deplTPanel,BorderLayout.CENTER);
      // The 12-pixel empty top border separates the deployment target box from the server
      // configuration box above it.
      tmpPanel.setBorder(new EmptyBorder(12,0,0,0));
      // end rootPanel
      rootPanel.add(tmpPanel,BorderLayout.CENTER);
      add(rootPanel,BorderLayout.NORTH);
      // Fields are loaded only after every component exists, because initializeFields selects list
      // rows and toggles buttons.
      initializeFields();
	}

    /**
     * Reloads every field from the properties, so calling it again overwrites whatever the user
     * typed with the stored values. The list is rebuilt around the default target, and the Modify,
     * Delete and Default buttons are then set by whether any container exists.
     */
    public void initializeFields() {
        instDir.setText(oc4jIdeProps.getLocalInstDir());
        adminPass.setText(oc4jIdeProps.getLocalAdminPassword());
        defDepT.setText(oc4jIdeProps.getDefDeploymentTarget());
        updateContents(oc4jIdeProps.getDefDeploymentTarget());
        // Just enable the newButton, the other are enabled depending on the Container list
        newButton.setEnabled(true);
        // Selecting row 0 overrides the default-target selection made by updateContents: with
        // containers a, b, c and default c, row a ends up selected.
        if(contList.getModel().getSize()>0) {
            contList.setSelectedIndex(0);
            deleteButton.setEnabled(true);
            defaultButton.setEnabled(true);
            modifyButton.setEnabled(true);
        }
        else {
            deleteButton.setEnabled(false);
            defaultButton.setEnabled(false);
            modifyButton.setEnabled(false);
        }
    }

   /**
     *
     * Called to select the OC4J install directory.
     *
     */

  	public void instDirBrow_actionPerformed(ActionEvent e) {

  		// A null result leaves the field unchanged; otherwise the chosen directory's file path
  		// replaces its text.
  		Url oc4jdir = UrlChooser.promptForDir(Browser.getActiveBrowser(),null, m_rBundle.getString("OC4J Installation Directory"));

  		if (oc4jdir != null) {
  			instDir.setText(oc4jdir.getFile());
        }
    }

    private void listItemSelected_actionPerformed(ListSelectionEvent e) {
            // Runs before the button check, and also runs when the selection is cleared, in which
            // case the name passed on is null.
            updateContainerProps((String)contList.getSelectedValue());
            // Buttons that need a target are enabled only while a row is selected; a cleared
            // selection (index -1) disables them even when the list has entries.
            if(contList.getModel().getSize()>0 && (contList.getSelectedIndex()>=0)){
                deleteButton.setEnabled(true);
                defaultButton.setEnabled(true);
                modifyButton.setEnabled(true);
            }
            else {
                deleteButton.setEnabled(false);
                defaultButton.setEnabled(false);
                modifyButton.setEnabled(false);
            }
    }


    private void modifyContainer_actionPerformed(ActionEvent e) {
            String selCont = (String)contList.getSelectedValue();
             if (selCont == null) {
                 JOptionPane.showConfirmDialog(this,m_rBundle.getString("Please select a container to modified"),m_rBundle.getString("Warning!"),JOptionPane.DEFAULT_OPTION);
                 return;
             }
             Browser.getActiveBrowser().getStatusView().setText(m_rBundle.getString("Dialog to modify the properties of an existing OC4J Container "));
             new OC4JSetupContainerDialog(parent,this,selCont);
    }

    private void updateContainerProps(String contName) {
            // The detail labels come from a new OC4JContainerProperties built from the container
            // name, not from oc4jIdeProps.
            OC4JContainerProperties conProp = new OC4JContainerProperties(contName);
            contAddress.setText(conProp.getHostIP());
            contPort.setText(conProp.getPortNumber());
            contUser.setText(conProp.getUserID());
            contPPanel.setVisible(true);
     }



    /**
     * Updates the container list. This must be called whenever a change
     * to the OC4J container list is made.
     */
    public void updateContents(String dispContainer) {
        // dispContainer must not be null, because it is trimmed below.
        Vector vec = oc4jIdeProps.getRegisteredContainers();
        contListModel.clear();
        int i = 0;
        for(i=0;i<vec.size();i++) {
            contListModel.addElement((String)vec.elementAt(i));
        }

        // A blank name selects the first row; otherwise the row with exactly that name is used.
        // With containers a, b, c, "b" gives 1, "  " gives 0, and a name not in the list gives
        // indexOf's -1.
        int idx = dispContainer.trim().equals("") ? 0 : contListModel.indexOf(dispContainer);
        defDepT.setText(oc4jIdeProps.getDefDeploymentTarget());
        // With no containers the detail labels are blanked, and the method returns before touching
        // the selection, because no index would be valid.
        if(contListModel.getSize()==0) {
            contAddress.setText("");
            contPort.setText("");
            contUser.setText("");
            contPPanel.setVisible(true);
            return;
        }
        // Scrolling first keeps the chosen row in view; the selection then fires the listener that
        // fills the details and sets the buttons.
        contList.ensureIndexIsVisible(idx);
        contList.setSelectedIndex(idx);
    }



    /**
     * Updates the Locale of the resource bundle used by the OC4J-IDE Plugin.
     *
     */
  protected void updateResourceBundle(java.util.Locale loc) {
    // A null locale uses the default-locale lookup, and any exception from the locale-specific
    // lookup retries that same default lookup; if the retry fails, the exception propagates out of
    // the constructor.
    try {
      if (loc != null)
         m_rBundle = ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle",loc);
      else  m_rBundle = ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
    } catch (Exception ex) {
      m_rBundle = ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
    }
  }

}
