package com.borland.dspspb.primetime.crmplugin.dialog;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A generic class that renders buttons. The group is responsible
 * for layout of the specified Swing controls.  It does not respond
 * to the true signifigance of the button's presence.  That is, OK, Cancel,
 * Apply, Help, Close, etc are interpreted by the dialog itself.
 *
 */
public class ButtonsGroup extends JPanel
{
  /**
   * These values go straight to FlowLayout, so they must equal FlowLayout.LEFT (0), CENTER (1) and
   * RIGHT (2).
   */
  public static final int LEFT = 0;
  public static final int RIGHT = 2;
  public static final int CENTER = 1;

  public ButtonsGroup(int orientation) {
    FlowLayout l = new FlowLayout(orientation);
    setLayout(l);
  }

  public void addButton(JButton button, ActionListener listener) {
    add(button);
    // A null listener adds the button with no handler, so the dialog can wire it up itself.
    if (listener != null) {
      button.addActionListener(listener);
    }
  }
}
