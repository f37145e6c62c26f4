/*
 * The collaboration view's tabs, one per session, placed along the bottom edge. A right-click or
 * other popup gesture over a tab offers a single menu item that removes that tab's panel from the
 * view.
 */
package com.borland.primetime.ide;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;

/**
 * The tabs of the collaboration view, one per session; a tab's context menu closes its session.
 */
class SessionTabbedPane extends JTabbedPane {
  SessionTabbedPane(final CollaborationView view) {
    super(JTabbedPane.BOTTOM);
    addMouseListener(new MouseAdapter() {
      // Both press and release are checked because Swing reports the popup trigger on press on
      // some platforms and on release on others.
      public void mousePressed(MouseEvent e) {
        showMenu(e);
      }

      public void mouseReleased(MouseEvent e) {
        showMenu(e);
      }

      private void showMenu(MouseEvent e) {
        // The index is -1 when the point is not over a tab, and then no menu is shown.
        final int index = indexAtLocation(e.getX(), e.getY());
        if (!e.isPopupTrigger() || index < 0)
          return;
        JPopupMenu menu = new JPopupMenu();
        menu.add(new AbstractAction(Res._CloseSession) {
          public void actionPerformed(ActionEvent event) {
            // Uses the index captured when the menu opened, so it removes whichever panel sits at
            // that position when the item is chosen.
            view.removePanel(index);
          }
        });
        menu.show(SessionTabbedPane.this, e.getX(), e.getY());
      }
    });
  }
}
