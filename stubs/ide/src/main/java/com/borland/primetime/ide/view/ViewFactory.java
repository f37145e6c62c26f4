// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide.view;

import com.borland.primetime.ide.Browser;

/**
 * Makes views of one type. A factory answers either createView(Browser) (with canCreateView) or
 * createView(Browser, String id).
 */
public interface ViewFactory {
  ViewType getViewType();

  default boolean canCreateView(Browser browser) {
    return true;
  }

  default View createView(Browser browser) {
    return null;
  }

  default VisibleInstance createView(Browser browser, String viewTypeId) {
    if (!getViewType().getId().equals(viewTypeId) || !canCreateView(browser))
      return null;
    return createView(browser);
  }
}
