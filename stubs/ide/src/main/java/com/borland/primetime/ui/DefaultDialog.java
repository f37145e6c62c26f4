// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ui;

import java.awt.Frame;
import javax.swing.JDialog;

/** A dialog over a frame. */
public class DefaultDialog extends JDialog {
  public DefaultDialog(Frame owner, String title, boolean modal) {
    super(owner, title, modal);
  }

  public DefaultDialog(Frame owner, String title, boolean modal, boolean resizable) {
    super(owner, title, modal);
    setResizable(resizable);
  }
}
