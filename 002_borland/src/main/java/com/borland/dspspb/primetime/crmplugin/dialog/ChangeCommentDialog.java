/*
 * A modal dialog that asks for a save comment, built around a static flag that every instance
 * shares. OK copies the checkbox into the flag. While the flag is set, setVisible(true) returns at
 * once, marked as not cancelled, and getComment then gives the empty text of the unused area.
 * Callers tell OK from Cancel by AbstractDialog's closed-via-cancel state.
 */
package com.borland.dspspb.primetime.crmplugin.dialog;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Asks for the comment stored with a save. Once "do not show again" is checked, the dialog is
 * skipped and an empty comment is saved.
 */
public class ChangeCommentDialog extends AbstractDialog
{
  /**
   * The flag is static, so once set it holds for every later dialog in the same JVM; nothing here
   * clears it.
   */
  private static boolean doNotShowAgain = false;

  private JTextArea commentArea = new JTextArea(5, 40);
  private JCheckBox doNotShowCheck = new JCheckBox(Res._ChangeCommentDialog_donotshowagaint_label);
  private JButton okButton = new JButton(Res._ChangeCommentDialog_ok_label);
  private JButton cancelButton = new JButton(Res._ChangeCommentDialog_cancel_label);

  public ChangeCommentDialog(Frame parent)
  {
    super(parent, Res._ChangeCommentDialog_title, 400, 220);
    // Being modal, setVisible(true) blocks until OK or Cancel hides the dialog.
    setModal(true);

    JLabel label = new JLabel(Res._ChangeCommentDialog_commentlabel);
    label.setDisplayedMnemonic(Res._ChangeCommentDialog_commentMnemonic.charAt(0));
    label.setLabelFor(commentArea);
    commentArea.setLineWrap(true);
    commentArea.setWrapStyleWord(true);
    doNotShowCheck.setMnemonic(Res._ChangeCommentDialog_donotshowagaint_labelMnemonic.charAt(0));

    JPanel content = new JPanel(new BorderLayout(5, 5));
    content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    content.add(label, BorderLayout.NORTH);
    content.add(new JScrollPane(commentArea), BorderLayout.CENTER);

    JPanel south = new JPanel(new BorderLayout());
    south.add(doNotShowCheck, BorderLayout.WEST);
    ButtonsGroup buttons = new ButtonsGroup(ButtonsGroup.RIGHT);
    buttons.addButton(okButton, new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Only OK records the checkbox. Cancel leaves the flag as it was.
        doNotShowAgain = doNotShowCheck.isSelected();
        setClosedViaCancel(false);
        setVisible(false);
      }
    });
    buttons.addButton(cancelButton, new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setClosedViaCancel(true);
        setVisible(false);
      }
    });
    south.add(buttons, BorderLayout.EAST);
    content.add(south, BorderLayout.SOUTH);
    setContentPane(content);
    getRootPane().setDefaultButton(okButton);
    setLocationRelativeTo(parent);
  }

  public void setVisible(boolean visible)
  {
    // Only showing is skipped; setVisible(false) always goes through to the dialog.
    if (visible && doNotShowAgain) {
      setClosedViaCancel(false);
      return;
    }
    super.setVisible(visible);
  }

  public String getComment()
  {
    return commentArea.getText();
  }
}
