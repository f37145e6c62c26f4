package com.borland.primetime.ide;

import com.borland.primetime.actions.StateAction;
import com.borland.primetime.ide.view.View;
import com.borland.primetime.ide.view.ViewFactory;
import com.borland.primetime.ide.view.ViewManager;
import com.borland.primetime.ide.view.ViewType;
import com.borland.primetime.ide.view.VisibleInstance;
import com.borland.primetime.ide.workspace.WorkspaceManager;
import com.borland.primetime.peer.CollaborationPanel;
import com.borland.primetime.peer.CollaborationSession;
import com.borland.primetime.properties.InfoBooleanProperty;
import com.borland.primetime.ui.Util;
import com.borland.primetime.util.Strings;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

/**
 * CollaborationView is a panel that can host multiple <code>CollaborationPanel</code>s.
 * It shows a <code>"no sessions"</code> label when there is nothing to display.
 * If there are no panels (sessions) left, the view is closed in the workspace,
 * and when a panel is added to the view, the view is opened in the workspace.
 * <p>You can get a reference to the one <code>CollaborationView</code> using <code>getView()</code>,
 * or you can get a reference to the currently active collaboration panel.</p>
 */
public class CollaborationView extends IdePanel {
  /**
   * If this property is false, initOpenTool registers neither the view factory nor the menu
   * action.
   */
  private static final InfoBooleanProperty peerToPeerProperty = new InfoBooleanProperty("P2P", "peer-to-peer-enabled");

  private static final String name = Res._CollaborationViewName;
  private static final String description = Res._CollaborationViewDescription;

  public static final String COLLABORATION_VIEW_ID = "collaboration-view";
  /*
   * Member data
   */
  private Browser browser;
  /**
   * Created up front but only placed in the layout once the first panel is added.
   */
  private JTabbedPane tabbedPane = new SessionTabbedPane(this);
  /**
   * Shown in place of the tabbed pane whenever there are no tabs.
   */
  JLabel noSessionsLabel = new JLabel(Res._NoSessions,
                                           SwingConstants.CENTER) {
  };
  /**
   * Creates the view that displays <code>CollaborationPanel</code>s.
   * <p>Until a panel is added, the view only shows the no-sessions label.</p>
   * @param browser the <code>Browser</code> that the view is being created for.
   */
  public CollaborationView(Browser browser) {
    this.browser = browser;
    browser.addBrowserListener(new CollaborationBrowserListener(this, null));
    setLayout(new BorderLayout());

    // Initially show the no-sessions label.
    add(noSessionsLabel, BorderLayout.CENTER);
  }

  /**
   * Registers the view factory for this view and adds the <code>StateAction</code>
   * that toggles the visibility of the view, if peer-to-peer is enabled.
   *
   * @param major old parameter, not used.
   * @param minor old parameter, not used.
   * @see com.borland.primetime.ide.Browser
   */
  public static void initOpenTool(byte major, byte minor) {
    if (!peerToPeerProperty.getBoolean())
      return;

    ViewManager.registerViewFactory(new ViewFactory() {
      public ViewType getViewType() {
        return createViewType();
      }
      public VisibleInstance createView(Browser browser, String viewTypeId) {
        // The factory builds views only for its own id. Any other id gets null.
        if (getViewType().getId().equals(viewTypeId)) {
          return new CollaborationView(browser);
        }
        return null;
      }
    });

    StateAction visibleAction = new StateAction(name) {
      public boolean getState(Object source) {
        Browser browser = Browser.findBrowser(source);
        View view = browser.getViewContainer().getView(COLLABORATION_VIEW_ID);
        // Reported as visible only if the view exists and is not iconified.
        return view != null && !WorkspaceManager.getWorkspace(browser).isViewIconified(view);
      }
      public void setState(Object source, boolean state) {
        setViewVisible(Browser.findBrowser(source), state);
      }
    };
    visibleAction.putValue(Action.LONG_DESCRIPTION,
                           Strings.format(Res._RegisteredPaneVisibleDesc, name));
    BrowserView.STATE_ProjectGroup.add(visibleAction);
  }

  /**
   * Finds the CollaborationView and makes it visible or not based on the boolean parameter.
   * If the view does not exist and it should be shown, this code creates one and adds it
   * to the view container.
   * @param browser the <code>Browser</code> where the view was created.
   * @param large true to open and activate the view, false to close it.
   * @return the view from the view container.
   */
  public static View setViewVisible(Browser browser, boolean large) {
    View view = browser.getViewContainer().getView(COLLABORATION_VIEW_ID);
    // A missing view is created only when it is to be shown. Hiding a view that does not exist
    // does nothing and returns null.
    if (view == null && large) {
      view = ViewManager.createView(browser, COLLABORATION_VIEW_ID);
      if (view != null)
        browser.getViewContainer().addView(view);
    }
    if (view != null && large) {
      WorkspaceManager.getWorkspace(browser).openView(view);
      WorkspaceManager.getWorkspace(browser).setViewActive(view);
    } else if (view != null) {
      WorkspaceManager.getWorkspace(browser).closeView(view);
    }
    return view;
  }
  /**
   * Gets the CollaborationView, creating it if it does not exist yet.
   * @param browser the <code>Browser</code> from which we're getting the view.
   * @return the CollaborationView, or null if it could not be created.
   */
  public static CollaborationView getView(Browser browser) {
    // Creates and adds the view even when it is not shown; it is not opened here.
    View view = browser.getViewContainer().getView(COLLABORATION_VIEW_ID);
    if (view == null) {
      view = ViewManager.createView(browser, COLLABORATION_VIEW_ID);
      if (view != null)
        browser.getViewContainer().addView(view);
    }
    // The cast assumes the view's content is a CollaborationView.
    return (view == null ? null : (CollaborationView)view.getContent());
  }

  /**
   * @return true if the browser is inactive, the view is not showing or the
   *         view is iconified, so the user cannot read its contents.
   */
  public boolean userCannotSeeView() {
    if (!browser.isActive())
      return true;
    if (!isVisible() || !isShowing())
      return true;
    View view = browser.getViewContainer().getView(COLLABORATION_VIEW_ID);
    return WorkspaceManager.getWorkspace(browser).isViewIconified(view);
  }

  /**
   * Adds content to this view. This function
   * also displays itself if it is not already visible.
   * @param panel new <code>CollaborationPanel</code> to add to the view.
   */
  public void addPanel(CollaborationPanel panel) {
    // Checked before addTab, because the count is already 1 afterwards. Only the first panel swaps
    // the label for the tabbed pane.
    if (getPanelCount() == 0) {
      remove(noSessionsLabel);
      add(tabbedPane, BorderLayout.CENTER);
    }
    SessionTabIcon tabPanel = new SessionTabIcon(panel);
    tabbedPane.addTab(panel.getSession().toString(), tabPanel, panel);
    // The newly added tab is always selected.
    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
    revalidate();
    // Every add opens and activates the view, even if the user had closed it.
    setViewVisible(browser, true);
  }

  public CollaborationPanel getPanelAt(int id) {
    return (CollaborationPanel) tabbedPane.getComponentAt(id);
  }

  /**
   * Removes content from this view and disconnects its session.
   * This function also hides itself if we no longer have any content to display.
   *
   * @param panel The panel (instance) to remove from the tabbed pane.
   */
  public void removePanel(CollaborationPanel panel) {
    if (tabbedPane.getTabCount() > 0)
      tabbedPane.remove(panel);
    // When the last tab goes, removeAll takes the tabbed pane out of the layout, the label comes
    // back and the view is closed.
    if (tabbedPane.getTabCount() == 0) {
      removeAll();
      add(noSessionsLabel, BorderLayout.CENTER);
      revalidate();
      setViewVisible(browser, false);
    }
    // The session is disconnected even if the panel was not in the tabbed pane.
    panel.getSession().disconnect();
  }
  public void removePanel(int id) {
    // id is a tab index; an index outside the tabs makes JTabbedPane throw
    // IndexOutOfBoundsException.
    removePanel((CollaborationPanel)tabbedPane.getComponentAt(id));
  }

  /**
   * @return The CollaborationPanel of the selected tab,
   * or null if there are no panels.
   */
  public CollaborationPanel getActiveCollaborationPanel() {
    // Guarded because getSelectedIndex() is -1 when there are no tabs.
    if (tabbedPane.getTabCount() > 0)
      return (CollaborationPanel) tabbedPane.getComponentAt(tabbedPane.getSelectedIndex());
    return null;
  }

  public CollaborationSession getActiveCollaborationSession() {
    if (getActiveCollaborationPanel() != null)
      return getActiveCollaborationPanel().getSession();
    return null;
  }

  public CollaborationSession getCollaborationSession(int id) {
    // id is a tab index; out of range throws IndexOutOfBoundsException.
    return ((CollaborationPanel)tabbedPane.getComponentAt(id)).getSession();
  }

  /**
   * Helper function allows you ask a Browser for its collaboration panel, and just get
   * back a reference to the collaboration session.
   * @param browser
   * @return CollaborationSession from the collaboration panel in browser, or null.
   */
  public static CollaborationSession getActiveCollaborationSession(Browser browser) {
    // getView creates the view if absent, so asking for the session can add a view that is not
    // opened.
    CollaborationView collaborationView = getView(browser);
    if (collaborationView != null)
      return collaborationView.getActiveCollaborationSession();
    return null;
  }
  /**
   * @return the number of panels that are hosted within this view.
   */
  public int getPanelCount() {
    return tabbedPane.getTabCount();
  }


  private static ViewType createViewType() {
    return new ViewType(null, COLLABORATION_VIEW_ID, name, description, null,
                        false, false);
  }

  public boolean confirmTerminate(String terminateInfo) {
    Frame owner = Util.findFrame(browser);
    int result = JOptionPane.showConfirmDialog(owner, Strings.format(Res._TerminateProcess, terminateInfo),
                                      Res._ProcessIsStillActive, JOptionPane.OK_CANCEL_OPTION);
    // Only OK confirms. Cancel or closing the dialog returns false.
    return (result == JOptionPane.OK_OPTION);
  }
}
