// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.ide;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.properties.PropertyPage;

/** A setup (of a server, for one) the host offers in its setup dialog. */
public abstract class Setup {
  private boolean showDescription = true;

  public abstract String getName();

  public boolean isEnabled() {
    return true;
  }

  public PropertyPage getSetupPropertyPage(Browser browser) {
    return null;
  }

  /** The page of the setup dialog. */
  public PropertyPage createSetupPage(Browser browser) {
    return getSetupPropertyPage(browser);
  }

  public boolean isShowDescription() {
    return showDescription;
  }

  public void setShowDescription(boolean showDescription) {
    this.showDescription = showDescription;
  }
}
