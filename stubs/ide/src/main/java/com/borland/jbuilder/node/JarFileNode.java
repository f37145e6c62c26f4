// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.node;

import com.borland.primetime.node.DuplicateNodeException;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;

/** An archive file of a project. */
public class JarFileNode extends FileNode {
  public JarFileNode(Project project, Node parent, Url url) throws DuplicateNodeException {
    super(project, parent, url);
  }
}
