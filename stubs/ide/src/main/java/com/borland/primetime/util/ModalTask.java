// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util;

import com.borland.primetime.ide.Browser;
import java.awt.GraphicsEnvironment;
import java.util.HashMap;
import java.util.Map;

/** A long task run on the caller's thread; its status goes to the browser's status line. */
public class ModalTask {
  private final String name;
  private final boolean cancelable;
  private final Map<String, Object> hints = new HashMap<String, Object>();
  private boolean active;
  private String status;

  public ModalTask(String name, boolean cancelable) {
    this.name = name;
    this.cancelable = cancelable;
  }

  public String getName() {
    return name;
  }

  public boolean isCancelable() {
    return cancelable;
  }

  public void setHint(String key, Object value) {
    hints.put(key, value);
  }

  public Object getHint(String key) {
    return hints.get(key);
  }

  public void start() {
    active = true;
    show(name);
  }

  public void stop() {
    active = false;
    show(null);
  }

  public boolean isActive() {
    return active;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
    show(status);
  }

  private static void show(String text) {
    if (!GraphicsEnvironment.isHeadless() && Browser.getActiveBrowser() != null)
      Browser.getActiveBrowser().getStatusView().setText(text);
  }
}
