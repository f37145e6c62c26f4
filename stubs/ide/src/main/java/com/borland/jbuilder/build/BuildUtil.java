// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.build;

import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.jbuilder.server.JspServletService;
import com.borland.jbuilder.server.ServerPropertyGroup;
import com.borland.jbuilder.server.ServiceUnavailableException;
import com.borland.primetime.node.DuplicateNodeException;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;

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

  /**
   * The nodes generated from the node (its children): a JSP's are the Java file its project's JSP
   * compiler leaves in its Java source folder under the page's class name, once it is there.
   */
  public static Node[] extractGeneratedChildNodes(FileNode node) {
    JBProject project = (JBProject) node.getProject();
    try {
      JspServletService service = ServerPropertyGroup.getJspServletService(project);
      JspCompiler compiler = service.getJspCompiler();
      compiler.configure(project, service.initServerDescriptor(project));
      Url java = compiler.getJavaSourceTargetDirectory(node.getUrl())
          .getRelativeUrl(compiler.getJavaClassName(node.getUrl()).replace('.', '/') + ".java");
      if (VFS.exists(java) && project.findNode(java) == null)
        new JavaFileNode(project, node, java);
    } catch (ServiceUnavailableException | DuplicateNodeException e) {
    }
    return node.getChildren();
  }
}
