// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module.web;

import com.borland.jbuilder.enterprise.descriptor.web.wrapper.WebAppWrapper;
import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;

/** Finding the web module of a file. */
public class WebModuleUtils {
  /** The project's web module whose folder holds the Url, or null. */
  public static WebModuleNode getWebModuleNode(Project project, Url url) {
    if (project == null || url == null)
      return null;
    for (Node node : project.findAnyNodes(WebModuleNode.class)) {
      WebModuleNode module = (WebModuleNode) node;
      if (module.getModuleDirectoryUrl().isParentOf(url) || module.getModuleDirectoryUrl().equals(url))
        return module;
    }
    return null;
  }

  /** The web application of the module holding the Url (context path and root), or null. */
  public static WebAppWrapper matchWebAppWrapper(JBProject project, Url url) {
    WebModuleNode module = getWebModuleNode(project, url);
    return module == null ? null : new WebAppWrapper(module);
  }
}
