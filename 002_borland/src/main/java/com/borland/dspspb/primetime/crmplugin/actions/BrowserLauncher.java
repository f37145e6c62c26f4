/*
 * Opens a link in the desktop's browser through java.awt.Desktop. Both failures, a missing browse
 * action and a malformed link, reach the caller as an IOException, so callers handle one exception
 * type.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Opens a link in the system's web browser.
 */
public class BrowserLauncher
{
  private BrowserLauncher() {}

  public static void openURL(String url) throws IOException
  {
    if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
      throw new IOException("No browser available to open " + url);
    try {
      Desktop.getDesktop().browse(new URI(url));
    } catch (URISyntaxException e) {
      throw new IOException(e.getMessage());
    }
  }
}
