// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.web.wrapper;

import com.borland.jbuilder.enterprise.module.web.WebModuleNode;
import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/** Access to a "web-app" node: the web application's context path and root folder. */
public class WebAppWrapper extends XmtNodeWrapper {
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("web-app");
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.web.wrapper.WebAppWrapper";
  public static final String PROPERTY_KEY_CONTEXT_PATH = KEY_PREFIX + "@CONTEXT_PATH";
  public static final String PROPERTY_KEY_ROOT_DIRECTORY = KEY_PREFIX + "@ROOT_DIRECTORY";

  public WebAppWrapper() {
  }

  public WebAppWrapper(XmtNode node) {
    super(node);
  }

  /** The web application of a web module: its context path is "/" + the context root ("" for none). */
  public WebAppWrapper(WebModuleNode module) {
    super(new XmtNode(NODE_TYPE));
    String root = module.getContextRoot();
    getNode().setPropertyValue(PROPERTY_KEY_CONTEXT_PATH, root.length() == 0 ? root : "/" + root);
    getNode().setPropertyValue(PROPERTY_KEY_ROOT_DIRECTORY, module.getModuleDirectoryUrl().toString());
  }

  public String getContextPath() {
    return (String) getNode().getPropertyValue(PROPERTY_KEY_CONTEXT_PATH);
  }

  /** The web root folder (relative paths are taken from the project folder). */
  public Url getRootDirectory(JBProject project) {
    String root = (String) getNode().getPropertyValue(PROPERTY_KEY_ROOT_DIRECTORY);
    if (root == null)
      return null;
    try {
      return new Url(root);
    } catch (com.borland.primetime.vfs.InvalidUrlException e) {
      return project.getProjectPath().getRelativeUrl(root);
    }
  }
}
