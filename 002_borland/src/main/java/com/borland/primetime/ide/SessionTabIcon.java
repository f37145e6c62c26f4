package com.borland.primetime.ide;

import com.borland.primetime.peer.CollaborationPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * The icon of a session's tab: a green dot while other peers are in the session, grey when none
 * are left.
 */
class SessionTabIcon implements Icon {
  private static final int SIZE = 10;
  private final CollaborationPanel panel;

  SessionTabIcon(CollaborationPanel panel) {
    this.panel = panel;
  }

  public void paintIcon(Component c, Graphics g, int x, int y) {
    g.setColor(panel.getSession().getPeers().length > 0 ? new Color(0, 160, 0) : Color.gray);
    g.fillOval(x + 1, y + 1, SIZE - 2, SIZE - 2);
  }

  public int getIconWidth() {
    return SIZE;
  }

  public int getIconHeight() {
    return SIZE;
  }
}
