// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.viewer;

import com.borland.primetime.node.Node;
import com.borland.primetime.viewer.TextNodeViewer;

/** The source view of an HTML file. */
public class HtmlNodeSourceViewer extends TextNodeViewer {
  public HtmlNodeSourceViewer(Node node) {
    super(node);
  }
}
