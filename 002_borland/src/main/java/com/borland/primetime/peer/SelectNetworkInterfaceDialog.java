/*
 * Builds a dialog that offers network addresses in a combo box, with a check box for keeping the
 * choice. The caller supplies the entries through setModel, shows the dialog, and afterwards reads
 * ifClickedOk, getSelectedHostIndex and isAutoSelection. OK and Cancel both dispose the dialog,
 * and only OK sets the flag that ifClickedOk reports.
 */
package com.borland.primetime.peer;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ComboBoxModel;

/**
 * Asks which of several network addresses the peer uses, and whether to keep the choice.
 */
public class SelectNetworkInterfaceDialog extends JDialog {
  private final JComboBox hostCombo = new JComboBox();
  private final JCheckBox autoSelection = new JCheckBox(Res._RememberSelectedAddress);
  /**
   * Stays false after Cancel or after the window is closed, so only an explicit OK counts as a
   * choice.
   */
  private boolean clickedOk;

  public SelectNetworkInterfaceDialog(Frame owner, String title, boolean modal) {
    super(owner, title, modal);
    JPanel panel = new JPanel(new BorderLayout(5, 5));
    panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    panel.add(new JLabel(Res._SelectNetworkAddress), BorderLayout.NORTH);
    panel.add(hostCombo, BorderLayout.CENTER);
    panel.add(autoSelection, BorderLayout.SOUTH);
    JButton ok = new JButton(Res._OkButton);
    ok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        clickedOk = true;
        dispose();
      }
    });
    JButton cancel = new JButton(Res._CancelButton);
    cancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    });
    JPanel buttons = new JPanel();
    buttons.add(ok);
    buttons.add(cancel);
    getContentPane().add(panel, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    // Pressing Enter anywhere in the dialog acts as OK.
    getRootPane().setDefaultButton(ok);
    pack();
    setLocationRelativeTo(owner);
  }

  public void setModel(ComboBoxModel model) {
    hostCombo.setModel(model);
    // Packs again so the dialog's size fits the new entries.
    pack();
  }

  public boolean ifClickedOk() {
    return clickedOk;
  }

  public int getSelectedHostIndex() {
    // Returns -1 when the combo box has no selection, for example when the model is empty.
    return hostCombo.getSelectedIndex();
  }

  public boolean isAutoSelection() {
    return autoSelection.isSelected();
  }

  public void setAutoSelection(boolean selected) {
    autoSelection.setSelected(selected);
  }
}
