// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide;

import com.borland.primetime.node.Node;
import javax.swing.JComponent;

/** A view of a node's content. */
public interface NodeViewer {
  Node getNode();

  JComponent getViewerComponent();
}
