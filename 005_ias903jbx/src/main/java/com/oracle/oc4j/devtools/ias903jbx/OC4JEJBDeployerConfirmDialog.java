/*
 * Shows a deployment result message with OK, Cancel and Details buttons. Cancel stops a deployment
 * thread that is still running before it closes the dialog. Details makes the dialog taller and
 * adds a read-only scrolling view of the full text. The resource bundle is loaded before any
 * widget is built, because every button label and fallback string comes from it.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.primetime.ide.Browser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class OC4JEJBDeployerConfirmDialog extends JDialog
{

	JPanel mainPanel = new JPanel();
	JLabel messageLabel;
	JButton detButton;
	JButton okButton;
	JButton cancelButton;
	Thread deployThread;
	String detMessage;

	protected java.util.ResourceBundle m_rBundle = null;

	public OC4JEJBDeployerConfirmDialog(Component parent, String name, boolean model, String message, String detailedText, Thread thread) 
	{
		// The cast means parent must be a JDialog or null; any other Component type throws
		// ClassCastException here.
		super((JDialog)parent, name, model);
		// This must run before the buttons are created, since their labels are read from
		// m_rBundle.
		updateResourceBundle(java.util.Locale.getDefault());
		detButton	= new JButton(m_rBundle.getString("Details"));
		okButton	= new JButton(m_rBundle.getString("OK"));
		cancelButton	= new JButton(m_rBundle.getString("Cancel"));
		// The length is taken before any change to message, so both checks below test the original
		// length. A null message throws NullPointerException here.
		int msgLen	= message.length();

		// The thread is kept only so Cancel can interrupt it; it may be null.
		deployThread = thread;
		detMessage = detailedText;

		// Compact size for the message and buttons only; showDetails keeps this width and raises
		// the height to 310.
		setSize(300,160);
		mainPanel.setLayout(new GridBagLayout());
		JPanel butPanel = new JPanel(new GridBagLayout());

		// Make the OK and Cancel Button act in a sane manner
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();			// yep that's all that needs to be done	
			}
                });

                cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only a thread that is still alive is interrupted and reported on the status bar.
				// Nulling the field stops a second Cancel from interrupting it again. Interrupting
				// only sets the thread's interrupt flag, so the deployment must check that flag to
				// actually stop.
				if(deployThread != null && deployThread.isAlive() )	{
					// kill the deployment thread
					Browser.getActiveBrowser().getStatusView().setText(
						m_rBundle.getString("Canceled the deployment of the application."));

					deployThread.interrupt();
					deployThread = null;
				}
				dispose();
			}
		});

		detButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showDetails();
				// Disabling the button keeps showDetails from adding a second details panel.
				detButton.setEnabled(false);
			}
		});
		
		// Add buttons to button panel
		butPanel.add(okButton,		new GridBagConstraints(0, 0, 1,1, 0.0,0.0,GridBagConstraints.EAST,
						GridBagConstraints.HORIZONTAL,new Insets(3,3,0,3), 0,0));
		// All three buttons share one row of the nested GridBagLayout, in columns 0, 1 and 2.
		butPanel.add(cancelButton,	new GridBagConstraints(1, 0, 1,1, 0.0,0.0,GridBagConstraints.EAST,
						GridBagConstraints.HORIZONTAL,new Insets(3,3,0,3), 0,0));
		butPanel.add(detButton,		new GridBagConstraints(2, 0, 1,1, 0.0,0.0,GridBagConstraints.CENTER,
						GridBagConstraints.HORIZONTAL,new Insets(3,3,0,2), 0, 0));
		detButton.setMnemonic('D');

		// Add quoted message to message panel
		if (msgLen > 100) message = message.substring(0, 100);
		// Examples: a 150-character message is cut to its first 100 characters; a 3-character
		// message is replaced by the bundle's success text; lengths from 5 to 100 are shown
		// unchanged.
		if (msgLen < 5) message = m_rBundle.getString("Deployment successful.");
	
		// Six spaces of padding on each side keep the centred text away from the dialog edges.
		messageLabel	= new JLabel("      " + message + "      ", SwingConstants.CENTER);
		JPanel tmpPanel	= new JPanel (new BorderLayout());
		tmpPanel.add(messageLabel, BorderLayout.CENTER);

		// Set their cute little message positions
		mainPanel.add(tmpPanel,		new GridBagConstraints(0, 0, 1,1, 0.0,0.0,GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL,new Insets(10,10,10,10), 0, 0));
		
		// Wrapping the button panel at EAST pushes the buttons to the right edge of the full-width
		// row.
		tmpPanel	= new JPanel (new BorderLayout());
		tmpPanel.add(butPanel, BorderLayout.EAST);

		// and the buttons panel
		mainPanel.add(tmpPanel,		new GridBagConstraints(0, 1, 1,1, 1.0,0.0,GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL,new Insets(10,10,10,10), 0, 0));

		okButton.setDefaultCapable(true);
		// Pressing Enter anywhere in the dialog fires OK, which just closes it.
		this.getRootPane().setDefaultButton(okButton);

		this.getContentPane().setLayout(new BorderLayout());				
		// The main panel goes in NORTH so that showDetails can later fill CENTER with the details
		// area.
		this.getContentPane().add (mainPanel, BorderLayout.NORTH);
		this.setLocationRelativeTo(parent);

		// Escape closes the dialog
		ActionListener alist = new ActionListener() {
                	public void actionPerformed(ActionEvent e) {
                        	dispose();
                	}
                };
                // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever component has focus. Unlike
                // Cancel, it closes the dialog without interrupting the deployment thread.
                mainPanel.registerKeyboardAction(alist,KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0),JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	/**
	 * Grows the dialog, adds a titled panel with the detailed text under the message and buttons,
	 * and shows the dialog again. Called once per dialog, from the Details button.
	 */
	private void showDetails()
	{
		TitledBorder titledBorder;

		titledBorder = new TitledBorder( m_rBundle.getString(" OC4J Deployment Details "));
		titledBorder.setTitleJustification(TitledBorder.LEFT);

		// The width stays as it is and the height grows from 160 to 310 to fit the text area.
		setSize(getWidth(),310);

		JPanel textP = new JPanel();
		textP.setBorder(titledBorder);

		textP.setLayout(new GridBagLayout());

		// read-only text area holding the detailed message
		JTextArea jta = new JTextArea(detMessage);
		jta.setEditable(false);
		JScrollPane areaScrollPane = new JScrollPane(jta);
		areaScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		areaScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Focus loops between the details area and OK, so Tab from the text goes to OK and Tab
		// from OK returns to the scroll pane.
		jta.setNextFocusableComponent(okButton);
		areaScrollPane.setNextFocusableComponent(okButton);
		okButton.setNextFocusableComponent(areaScrollPane);

		// Weights of 1.0 and BOTH fill let the scroll pane take all the space the titled panel
		// gets.
		textP.add(areaScrollPane, new GridBagConstraints(0, 1, 1,1, 1.0,1.0,GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,new Insets(6,6,6,6), 0,0));
		
		JPanel tmpPanel = new JPanel(new BorderLayout());
		tmpPanel.setBorder(new EmptyBorder(1,6, 6, 6));		

		tmpPanel.add(textP, BorderLayout.CENTER);
		this.getContentPane().add (tmpPanel, BorderLayout.CENTER);

		this.show();
	}


	/**
	 * A null locale loads the bundle for the default locale. If the localized lookup throws, the
	 * default lookup is tried once more. A failure there propagates to the caller.
	 */
	protected void updateResourceBundle(java.util.Locale loc)
	{
		try	{
			if ( loc != null ) {
				m_rBundle = java.util.ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle", loc);
			}
			else	{
				m_rBundle = java.util.ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
			}
		}
		catch ( Exception eee ) {
			m_rBundle = java.util.ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
		}
	}
}
