// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.ejb;

import com.borland.jbuilder.server.BasicConfigurationPageAccess;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.properties.PropertyPage;
import javax.swing.JPanel;

/** The setup page of an application server; the basic page holds its home folder and class path. */
public class AppServerSetupPropertyPage extends PropertyPage {
  private final Browser browser;
  private final BasicConfigurationPageAccess access = new BasicConfigurationPageAccess();

  public AppServerSetupPropertyPage(Browser browser) {
    this.browser = browser;
  }

  public Browser getBrowser() {
    return browser;
  }

  public BasicConfigurationPageAccess getBasicConfigurationPageAccess() {
    return access;
  }

  /** The setup's own panel, which the page shows; none here. */
  public JPanel createSetupPanel() {
    return null;
  }
}
