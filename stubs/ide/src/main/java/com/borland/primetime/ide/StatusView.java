// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide;

import javax.swing.JLabel;

/** The browser's status line. */
public class StatusView extends JLabel {
  public StatusView() {
    super(" ");
  }

  public void setText(String text) {
    super.setText(text == null || text.length() == 0 ? " " : text);
  }
}
