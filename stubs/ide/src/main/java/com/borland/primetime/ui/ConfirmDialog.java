// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ui;

import java.awt.Component;
import javax.swing.JOptionPane;

/** A yes/no question with a named confirm button. */
public class ConfirmDialog {
  /** True when the user picks the confirm button. */
  public static boolean confirm(Component parent, String title, String message, String confirmText) {
    Object[] options = {confirmText, UIText.CANCEL};
    return JOptionPane.showOptionDialog(parent, message, title, JOptionPane.OK_CANCEL_OPTION,
        JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == 0;
  }

  private static class UIText {
    static final String CANCEL = String.valueOf(javax.swing.UIManager.get("OptionPane.cancelButtonText"));
  }
}
