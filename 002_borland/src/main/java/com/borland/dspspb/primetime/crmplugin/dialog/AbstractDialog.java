package com.borland.dspspb.primetime.crmplugin.dialog;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

/**
 * An abstract class that includes common functionality
 * that facilitates a common look and feel across all of the
 * well-known dialogs in the plug in.
 *
 */
public abstract class AbstractDialog extends JDialog
{
  // properties
  Dimension minimumSize;
  String    title;
  boolean   closedViaCancel;

  /**
   * closedViaCancel starts true, so any close that never calls setClosedViaCancel(false), such as
   * the window close box or ESC, reads as a cancel.
   */
  public AbstractDialog(Dialog parent, String title, int width, int height)
  {
    super(parent, title);

    // set up defaults
    minimumSize    = new Dimension(0, 0);
    closedViaCancel = true;

    configure(title, width, height);
    registerEscapeKey();

    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
  }

  public AbstractDialog(Frame parent, String title, int width, int height) {
    super(parent, title);

    // set up defaults
    minimumSize     = new Dimension(0, 0);
    closedViaCancel = true;

    configure(title, width, height);
    registerEscapeKey();

    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
  }

  // set minimum size
  @Override
  public void setMinimumSize(Dimension minSize) {
    // The size is kept only in this field, and getMinimumSize reports it. Until set, it is 0 x 0.
    minimumSize = minSize;
  }

  // get minimum size
  @Override
  public Dimension getMinimumSize() {
    return minimumSize;
  }

  // indicates that dialog was closed with cancel button
  public final boolean isClosedViaCancel() {
    return closedViaCancel;
  }

  // sets whether dialog was closed with cancel button,
  protected final void setClosedViaCancel(boolean isCancel) {
    closedViaCancel = isCancel;
  }

  // set up to close on ESC key
  private void registerEscapeKey() {
    KeyStroke k = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
    JComponent c = (JComponent) getContentPane();
    ActionListener al = new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        setClosedViaCancel(true);
        // This hides the dialog without disposing it. DISPOSE_ON_CLOSE only applies to the window
        // close box.
        setVisible(false);
      }
    };
    // WHEN_IN_FOCUSED_WINDOW makes ESC work whichever child component has the focus.
    c.registerKeyboardAction(al, k, JComponent.WHEN_IN_FOCUSED_WINDOW);
  }

  // configure dialog
  private void configure(String title, int width, int height) {
    Dimension d = new Dimension(width, height);
    setSize(d);
    // super already received the title. This copy is only stored in the field.
    this.title = title;
  }
}
