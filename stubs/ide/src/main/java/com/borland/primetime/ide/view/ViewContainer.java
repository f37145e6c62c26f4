// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide.view;

import com.borland.primetime.ide.Browser;
import java.util.ArrayList;
import java.util.List;

/** The views a browser holds. */
public class ViewContainer {
  private final List<View> views = new ArrayList<View>();

  public synchronized void addView(View view) {
    if (!views.contains(view))
      views.add(view);
  }

  /** Drops the view and takes it off the window of the browser showing it. */
  public synchronized void removeView(View view) {
    views.remove(view);
    Browser browser = Browser.findBrowser(view.getContent());
    if (browser != null)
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
