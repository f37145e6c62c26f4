// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide;

import com.borland.primetime.ide.view.VisibleInstance;
import javax.swing.JPanel;

/** A panel that a view factory hands the browser as the content of a view. */
public class IdePanel extends JPanel implements VisibleInstance {
  public IdePanel() {
  }
}
