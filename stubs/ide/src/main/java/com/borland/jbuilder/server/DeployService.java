// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

import com.borland.jbuilder.build.AntExporter;
import com.borland.jbuilder.enterprise.module.ModuleNode;
import com.borland.jbuilder.enterprise.module.ModuleType;
import com.borland.jbuilder.enterprise.module.application.ApplicationModuleType;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.jbuilder.enterprise.module.web.WebModuleNode;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.ui.UrlChooser;
import java.util.ArrayList;
import java.util.List;

/** The deploy service of a server: which nodes deploy, and their archives. */
public class DeployService extends Service {
  public DeployService(Server server) {
    super(server);
  }

  /** The deploy service of the project's server, or null. */
  public static DeployService getService(Project project, ModuleType moduleType) {
    Server server = ServerManager.getServer(project);
    return server == null ? null : (DeployService) server.getService(DeployService.class);
  }

  public static DeployService getService(Project project, ModuleNode module) {
    return getService(project, module.getModuleType());
  }

  private static boolean hasExtension(Node node, String extension) {
    return node instanceof FileNode && ((FileNode) node).getUrl() != null
        && ((FileNode) node).getUrl().getName().toLowerCase().endsWith(extension);
  }

  public static boolean isEarNode(Node node) {
    return hasExtension(node, ".ear")
        || node instanceof ModuleNode && ((ModuleNode) node).getModuleType() == ApplicationModuleType.getModuleType();
  }

  public static boolean isWarNode(Node node) {
    return hasExtension(node, ".war") || node instanceof WebModuleNode;
  }

  public static boolean isEjbNode(Node node) {
    return node instanceof EjbModuleNode;
  }

  /** For an EAR file the application module making it, for an application module its EAR file; else null. */
  public static Node getEarCompanionNode(Node node) {
    if (node == null || node.getProject() == null)
      return null;
    if (node instanceof ModuleNode)
      return node.getProject().findNode(((ModuleNode) node).getArchiveUrl());
    if (node instanceof FileNode) {
      Url url = ((FileNode) node).getUrl();
      for (Node module : node.getProject().findAnyNodes(ModuleNode.class)) {
        if (url.equals(((ModuleNode) module).getArchiveUrl()))
          return module;
      }
    }
    return null;
  }

  /** The project's EAR nodes. */
  public List getAllDeployableEarNodes(Project project) {
    List<Node> nodes = new ArrayList<Node>();
    for (Node node : project.findAnyNodes(FileNode.class)) {
      if (isEarNode(node) && !(node instanceof ModuleNode))
        nodes.add(node);
    }
    return nodes;
  }

  /** The names (full paths when asked) of the project's EAR nodes. */
  public List getAllDeployableEarNodeNames(Project project, boolean fullNames) {
    List<String> names = new ArrayList<String>();
    for (Object node : getAllDeployableEarNodes(project))
      names.add(fullNames ? ((FileNode) node).getUrl().getFullName() : ((FileNode) node).getDisplayName());
    return names;
  }

  /** The EAR file node of the node (itself, or its companion). */
  public FileNode getDeployableEarNode(Node node) {
    if (isEarNode(node) && !(node instanceof ModuleNode))
      return (FileNode) node;
    Node companion = getEarCompanionNode(node);
    return companion instanceof FileNode && !(companion instanceof ModuleNode) ? (FileNode) companion : null;
  }

  /** Offers the chooser a filter for files of the extension (with the description). */
  public void checkUrlFilter(UrlChooser chooser, final String extension, final String description, Project project) {
    chooser.addUrlFilter(new com.borland.primetime.vfs.ui.UrlFilter() {
      public boolean accept(Url url) {
        return url.getFileExtension().equalsIgnoreCase(extension);
      }

      public String getDescription() {
        return description;
      }
    });
  }

  /** Adds the module's deploy step to an Ant export. */
  public void antify(AntExporter exporter, ModuleNode module, String target) {
    exporter.addDeploy(module.getArchiveUrl(), target);
  }
}
