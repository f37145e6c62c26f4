// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide.view;

import com.borland.primetime.ide.Browser;
import java.util.ArrayList;
import java.util.List;

/** The views a browser holds and shows on its window. */
public class ViewContainer {
  private final List<View> views = new ArrayList<View>();
  private final Browser browser;

  public ViewContainer(Browser browser) {
    this.browser = browser;
  }

  /** Adds the view; the browser shows it. */
  public void addView(View view) {
    synchronized (this) {
      if (views.contains(view))
        return;
      views.add(view);
    }
    browser.showView(view);
  }

  /** Drops the view and takes it off the browser's window. */
  public void removeView(View view) {
    synchronized (this) {
      views.remove(view);
    }
    browser.hideView(view);
  }

  /** The view of the type id, or null. */
  public synchronized View getView(String viewTypeId) {
    for (View view : views) {
      if (view.getViewType() != null && view.getViewType().getId().equals(viewTypeId))
        return view;
    }
    return null;
  }

  public synchronized View[] getViews() {
    return views.toArray(new View[0]);
  }
}
