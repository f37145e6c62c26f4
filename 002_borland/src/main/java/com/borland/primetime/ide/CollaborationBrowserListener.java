package com.borland.primetime.ide;

import com.borland.primetime.peer.CollaborationPanel;

/**
 * Closes the collaboration view's sessions (or the one panel's, when given) as its browser closes.
 */
class CollaborationBrowserListener extends BrowserAdapter {
  private final CollaborationView view;
  private final CollaborationPanel panel;

  CollaborationBrowserListener(CollaborationView view, CollaborationPanel panel) {
    this.view = view;
    this.panel = panel;
  }

  public void browserClosing(Browser browser) {
    if (panel != null) {
      view.removePanel(panel);
      return;
    }
    while (view.getPanelCount() > 0)
      view.removePanel(0);
  }
}
