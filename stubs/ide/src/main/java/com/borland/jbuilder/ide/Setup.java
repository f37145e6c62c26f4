// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.ide;

import com.borland.jbuilder.enterprise.ejb.AppServerSetupPropertyPage;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.properties.PropertyPage;
import javax.swing.JPanel;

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

  /** The page of the setup dialog: an application server's page with its setup panel, made before it reads. */
  public PropertyPage createSetupPage(Browser browser) {
    PropertyPage page = getSetupPropertyPage(browser);
    if (page instanceof AppServerSetupPropertyPage) {
      JPanel panel = ((AppServerSetupPropertyPage) page).createSetupPanel();
      if (panel != null)
        page.add(panel);
    }
    return page;
  }

  public boolean isShowDescription() {
    return showDescription;
  }

  public void setShowDescription(boolean showDescription) {
    this.showDescription = showDescription;
  }
}
