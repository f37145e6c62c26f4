// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.help;

import java.awt.Component;
import java.awt.Desktop;
import java.net.URI;

/** Shows help pages and web addresses. */
public class HelpManager {
  /** Opens the address in the desktop's browser; false when that is not possible. */
  public static boolean showURL(String url, Component parent) {
    try {
      if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
        Desktop.getDesktop().browse(new URI(url.contains("://") ? url : "http://" + url));
        return true;
      }
    } catch (Exception e) {
      // not shown
    }
    return false;
  }
}
