// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide;

import com.borland.primetime.util.VetoException;
import javax.swing.Icon;

/** A tab of the message view. */
public class MessageCategory {
  private String title;
  private Icon icon;

  public MessageCategory(String title) {
    this(title, null);
  }

  public MessageCategory(String title, Icon icon) {
    this.title = title;
    this.icon = icon;
  }

  public String getTitle() {
    return title;
  }

  public Icon getIcon() {
    return icon;
  }

  /** Called before the tab closes; throw to keep it. */
  public void categoryClosing() throws VetoException {
  }

  public String toString() {
    return title;
  }
}
