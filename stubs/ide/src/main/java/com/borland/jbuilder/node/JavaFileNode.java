// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.node;

import com.borland.jbuilder.viewer.JavaNodeSourceViewer;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.BrowserIcons;
import com.borland.primetime.node.DuplicateNodeException;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;
import java.awt.Color;
import javax.swing.Icon;

/** A Java source file; registered for "java" files, opened in the Java source viewer. */
public class JavaFileNode extends FileNode {
  public static final Icon ICON = new BrowserIcons.Plain(new Color(0x30, 0x60, 0xa0));

  static {
    registerFileNodeClass("java", "Java source file", JavaFileNode.class, ICON);
    Browser.registerDefaultViewer(JavaFileNode.class, JavaNodeSourceViewer.class);
  }

  public JavaFileNode(Project project, Node parent, Url url) throws DuplicateNodeException {
    super(project, parent, url);
  }

  public Icon getDisplayIcon() {
    return ICON;
  }
}
