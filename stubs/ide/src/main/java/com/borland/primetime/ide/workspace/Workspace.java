// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide.workspace;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.view.View;
import java.util.ArrayList;
import java.util.List;

/** The layout state of a browser's views: open (shown by the browser), iconified, active. */
public class Workspace {
  private final Browser browser;
  private final List<View> open = new ArrayList<View>();
  private final List<View> iconified = new ArrayList<View>();
  private View active;

  public Workspace(Browser browser) {
    this.browser = browser;
  }

  public Browser getBrowser() {
    return browser;
  }

  /** Opens the view: the browser shows it. */
  public synchronized void openView(View view) {
    if (!open.contains(view))
      open.add(view);
    iconified.remove(view);
    if (browser != null)
      browser.showView(view);
  }

  /** Closes the view: the browser no longer shows it. */
  public synchronized void closeView(View view) {
    open.remove(view);
    iconified.remove(view);
    if (active == view)
      active = null;
    if (browser != null)
      browser.hideView(view);
  }

  public synchronized void setViewActive(View view) {
    openView(view);
    active = view;
  }

  public synchronized View getActiveView() {
    return active;
  }

  public synchronized void setViewIconified(View view, boolean state) {
    iconified.remove(view);
    if (state)
      iconified.add(view);
  }

  /** True when the view is not open or is iconified. */
  public synchronized boolean isViewIconified(View view) {
    return !open.contains(view) || iconified.contains(view);
  }

  /** Applies the layout again (tells the listeners of WorkspaceManager). */
  public void reload() {
    WorkspaceManager.fireChanged(this);
  }
}
