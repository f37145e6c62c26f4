/*
 * Swing tree renderer that shows each DiscussionMessage node as one line holding its subject,
 * sender name and date.
 */
package com.caltalix.caliber.util;

import com.caltalix.caliber.DiscussionMessage;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class DiscussionTreeCellRenderer extends DefaultTreeCellRenderer {

  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

    DiscussionMessage dm = (DiscussionMessage)value;
    String str = "";
    // Row 0 is labelled "Root" without reading the message. On other rows, any exception while
    // building the text is printed and leaves the label empty.
    if (row > 0) {
      try {
        str = dm.getSubject() + " - From:  " + dm.getFrom().getName() + " - Date:  " + dm.getDate();
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    else {
      str = "Root";
    }
    return super.getTreeCellRendererComponent(tree, str, sel, expanded, leaf, row, hasFocus);
  }

}
