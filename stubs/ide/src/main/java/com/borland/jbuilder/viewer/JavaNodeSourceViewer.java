// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.viewer;

import com.borland.primetime.node.Node;
import com.borland.primetime.viewer.TextNodeViewer;

/** The source view of a Java file. */
public class JavaNodeSourceViewer extends TextNodeViewer {
  public JavaNodeSourceViewer(Node node) {
    super(node);
  }
}
