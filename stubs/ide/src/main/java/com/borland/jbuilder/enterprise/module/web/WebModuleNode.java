// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module.web;

import com.borland.jbuilder.enterprise.module.ModuleNode;
import com.borland.jbuilder.enterprise.module.ModuleType;
import com.borland.jbuilder.server.JspServletService;
import com.borland.primetime.node.DuplicateNodeException;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.Version;
import com.borland.primetime.vfs.Url;

/**
 * A web module: its folder is the web root; its context root and spec versions are auto-properties
 * ("contextRoot", default its name, no leading "/"; "servletVersion" default 2.3; "jspVersion" default 1.2).
 */
public class WebModuleNode extends ModuleNode {
  public WebModuleNode(Project project, Node parent, Url url) throws DuplicateNodeException {
    super(project, parent, url);
  }

  public ModuleType getModuleType() {
    return WebModuleType.getModuleType();
  }

  protected String getArchiveExtension() {
    return ".war";
  }

  public String getContextRoot() {
    return getProject().getAutoProperty(category(), "contextRoot", getName());
  }

  /** The WEB-INF folder. */
  public Url getDescriptorsDirectoryUrl() {
    return getModuleDirectoryUrl().getRelativeUrl("WEB-INF");
  }

  /** The Url a path of the web root ("/a/b.jsp") names. */
  public Url convertContextPathToUrl(String path) {
    return getModuleDirectoryUrl().getRelativeUrl(path.startsWith("/") ? path.substring(1) : path);
  }

  /** The path in the web root ("/a/b.jsp") of a Url in the module folder; null outside it. */
  public String convertUrlToContextPath(Url url) {
    Url root = getModuleDirectoryUrl();
    if (!root.isParentOf(url))
      return url.equals(root) ? "/" : null;
    return "/" + root.getRelativePath(url);
  }

  /** The address path of the Url when served: context root + path in the web root. */
  public String getSelectionPath(Url url) {
    String path = convertUrlToContextPath(url);
    String root = getContextRoot();
    return path == null ? null : (root.length() == 0 ? "" : "/" + root) + path;
  }

  public JspServletService.ServletSpecFeature getHighestSupportedServletSpecFeature() {
    return new JspServletService.ServletSpecFeature("Servlet", new Version(getProject().getAutoProperty(category(), "servletVersion", "2.3")));
  }

  public JspServletService.ServletSpecFeature getHighestSupportedJspSpecFeature() {
    return new JspServletService.ServletSpecFeature("JSP", new Version(getProject().getAutoProperty(category(), "jspVersion", "1.2")));
  }

  /** The module folder's node in the project. */
  public com.borland.primetime.node.FileNode getDirectoryNode() {
    return getProject().getNode(getModuleDirectoryUrl());
  }
}
