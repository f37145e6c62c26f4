/*
 * Modal dialog that collects an image source path and alternate text for an image tag. The path is
 * typed or chosen with a file chooser that starts in the given directory and uses ImageFilter. A
 * document listener keeps OK enabled only while the source field holds text. After the dialog
 * hides, the caller reads getImageFile, getAlternativeText or getImageHTML; OK clears the
 * closed-via-cancel flag kept by AbstractDialog.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import com.borland.dspspb.primetime.crmplugin.dialog.AbstractDialog;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.html.HTML;

public class ImageDialog
    extends AbstractDialog
    implements ActionListener {

    JButton okButton = new JButton();
    JButton cancelButton = new JButton();
    JButton browseButton = new JButton();
    JTextField sourceField = new JTextField();
    JTextField alternateTextField = new JTextField();
    JLabel sourceLabel = new JLabel();
    JLabel alternateTextLabel = new JLabel();
    private final String[] imageExtensions =
        ( new String[] {
         "gif", "jpg", "jpeg", "png"
    } );
    String initialDirectory;

    /**
     * Sets up the dialog.
     * @param parent  The parent frame
     * @param initialDirectory  The directory to browse for images in.
     */
	public ImageDialog(Frame parent, String initialDirectory) {
		super(parent, Res._ImageDialog_title, 450, 119);
		this.initialDirectory = initialDirectory;
		// Layout failures are only printed, so the dialog is still created even if some components
		// were not placed.
		try {
			initComponents();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		setResizable(false);
		setLocationRelativeTo(parent);
		setModal(true);
		// Replaces the title that was passed to the superclass constructor.
		setTitle(Res._ImageDialog_title2);

		// Typing, deleting, pasting or a path written by the browse button all pass through this
		// listener, so OK tracks the field's length; a field holding only spaces still counts as
		// non-empty.
		sourceField.getDocument().addDocumentListener(
			new DocumentListener() {
				public void insertUpdate(DocumentEvent e) {
					updateOkState(e);
				}
				public void removeUpdate(DocumentEvent e) {
					updateOkState(e);
				}
				private void updateOkState(DocumentEvent e) {
					okButton.setEnabled(e.getDocument().getLength() != 0);
				}
				public void changedUpdate(DocumentEvent e) {
					updateOkState(e);
				}
			});
		// Starts disabled because the field starts empty and the listener reacts only to later
		// changes.
		okButton.setEnabled(false);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		browseButton.addActionListener(this);
	}

    private void initComponents() throws Exception {
        okButton.setBounds(new Rectangle(362, 15, 68, 23));
        okButton.setText(Res._ImageDialog_okbutton_label);
        this.getContentPane().setLayout(null);
        cancelButton.setBounds(new Rectangle(362, 47, 68, 23));
        cancelButton.setText(Res._ImageDialog_cancelbutton_label);
        browseButton.setBounds(new Rectangle(263, 14, 82, 23));
        browseButton.setText(Res._ImageDialog_browsebutton_label);
        sourceField.setText("");
        sourceField.setBounds(new Rectangle(107, 14, 148, 23));
        alternateTextField.setText("");
        alternateTextField.setBounds(new Rectangle(107, 48, 238, 23));
        sourceLabel.setText(Res._ImageDialog_source_label);
        sourceLabel.setBounds(new Rectangle(15, 13, 86, 23));
        alternateTextLabel.setText(Res._ImageDialog_alternatetext_label);
        alternateTextLabel.setBounds(new Rectangle(15, 49, 83, 23));
        this.getContentPane().add(alternateTextField, null);
        this.getContentPane().add(sourceLabel, null);
        this.getContentPane().add(browseButton, null);
        this.getContentPane().add(sourceField, null);
        this.getContentPane().add(alternateTextLabel, null);
        this.getContentPane().add(cancelButton, null);
        this.getContentPane().add(okButton, null);
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == okButton) {
            super.setClosedViaCancel(false);
            setVisible(false);
        } else if (source == cancelButton) {
            setVisible(false);
        } else if (source == browseButton) {
            // Opens in the directory given to the constructor; only an approved choice writes the
            // file's absolute path into the field, which in turn enables OK through the document
            // listener, and cancelling the chooser leaves the field as it was.
            JFileChooser chooser = new JFileChooser(initialDirectory);
            chooser.setDialogType(JFileChooser.CUSTOM_DIALOG);
            chooser.setFileFilter(new ImageFilter());
            int returnValue = JFileChooser.CANCEL_OPTION;
            returnValue = chooser.showDialog(this, Res._ImageDialog_insert_title);
            if (returnValue == JFileChooser.APPROVE_OPTION) {
                sourceField.setText(chooser.getSelectedFile().getAbsolutePath());
            }
        }
    }

    public String getImageFile() {
        return sourceField.getText();
    }

    public String getAlternativeText() {
        return alternateTextField.getText();
    }

    public String getImageHTML() {
        return "<" + HTML.Tag.IMG.toString() + " " +
            HTML.Attribute.SRC.toString() + "=\"" + "file:///" + getImageFile() +
            "\" " + HTML.Attribute.ALT.toString() + "=\"" +
            getAlternativeText() + "\" new >" + "</" + HTML.Tag.IMG.toString() +
            ">";
    }

    /**
     * Used for testing the dialog.
     */
    public static void main(String[] args) {

        // Opens the dialog standalone with no parent frame and an empty start directory.
        new ImageDialog(null,"").setVisible(true);
    }
}
