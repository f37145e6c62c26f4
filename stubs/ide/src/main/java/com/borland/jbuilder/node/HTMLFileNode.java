// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.node;

import com.borland.jbuilder.viewer.HtmlNodeSourceViewer;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.BrowserIcons;
import com.borland.primetime.node.DuplicateNodeException;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;
import java.awt.Color;
import javax.swing.Icon;

/** An HTML file; registered for "html" and "htm" files, opened in the HTML source viewer. */
public class HTMLFileNode extends FileNode {
  public static final Icon ICON = new BrowserIcons.Plain(new Color(0xa0, 0x60, 0x30));

  static {
    registerFileNodeClass("html", "HTML file", HTMLFileNode.class, ICON);
    registerFileNodeClass("htm", "HTML file", HTMLFileNode.class, ICON);
    Browser.registerDefaultViewer(HTMLFileNode.class, HtmlNodeSourceViewer.class);
  }

  public HTMLFileNode(Project project, Node parent, Url url) throws DuplicateNodeException {
    super(project, parent, url);
  }

  public Icon getDisplayIcon() {
    return ICON;
  }

  /** The path of the page shown for the node: its file's path. */
  public String getSelectionPath() {
    return getUrl().getFile();
  }

  /** The editor kit of the node's text. */
  public Class getEditorKitClass() {
    return javax.swing.text.html.HTMLEditorKit.class;
  }
}
