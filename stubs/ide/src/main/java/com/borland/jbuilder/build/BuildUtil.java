// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.build;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.vfs.Url;

/** Places of generated build files. */
public class BuildUtil {
  /** The folder generated sources go to: the out path's "Generated Source". */
  public static Url getGeneratedDir(JBProject project) {
    return project.getPaths().getOutPath().getRelativeUrl("Generated Source");
  }

  /** The build's scratch folder: the out path's "Temporary Files". */
  public static Url getTempDirUrl(JBProject project) {
    return project.getPaths().getOutPath().getRelativeUrl("Temporary Files");
  }

  /** The nodes generated from the node (its children). */
  public static Node[] extractGeneratedChildNodes(FileNode node) {
    return node.getChildren();
  }
}
