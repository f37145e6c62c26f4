package com.borland.jbuilder.server.weblogic.descriptor.common;

import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleSourceWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipWrapper;
import com.borland.jbuilder.enterprise.module.ModuleNode;
import com.borland.jbuilder.server.Server;
import com.borland.jbuilder.server.ServerManager;
import com.borland.primetime.help.HelpTopic;
import com.borland.primetime.node.Node;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.view.form.XmtValueListResolver;

import java.util.Iterator;
import java.util.List;

/**
 * What the WebLogic descriptor readers, writers and forms ask about a node: whether its project
 * targets a WebLogic server, and which version, since the descriptors' elements differ by version.
 */
public class WebLogicHelper {
  /** The version assumed when the project's server is not a WebLogic server or has no version. */
  public static final String DEFAULT_TARGET_VERSION = "8.1.0";

  public static final String[] VALUES_BOOLEAN = {
      XmtValueListResolver.DISPLAY_VALUE_UNSPECIFIED, "True", "False"};

  /** True when the node's project runs on a WebLogic server. */
  public static boolean isWeblogicServer(Node node) {
    Server server = getServer(node);
    return server != null && server.getName() != null && server.getName().toLowerCase().indexOf("weblogic") >= 0;
  }

  private static Server getServer(Node node) {
    return node == null ? null : ServerManager.getServer(node.getProject());
  }

  /** The version of the node's WebLogic server, e.g. "8.1" or "9.0.0". */
  public static String getTargetVersion(Node node) {
    Server server = getServer(node);
    if (isWeblogicServer(node) && server.getVersion() != null && server.getVersion().length() > 0) {
      return server.getVersion();
    }
    return DEFAULT_TARGET_VERSION;
  }

  /** True when the node's server version is minimumVersion or later. */
  public static boolean isSupportedVersion(String minimumVersion, Node node) {
    return isSupportedVersion(getTargetVersion(node), minimumVersion);
  }

  /**
   * True when targetVersion is minimumVersion or later, comparing the dotted numbers one by one
   * ("8.1" is "8.1.0"); text after the numbers of a part, as in "1sp2", is ignored.
   */
  public static boolean isSupportedVersion(String targetVersion, String minimumVersion) {
    if (targetVersion == null) {
      return false;
    }
    String[] target = targetVersion.trim().split("\\.");
    String[] minimum = minimumVersion.trim().split("\\.");
    for (int i = 0; i < Math.max(target.length, minimum.length); i++) {
      int t = i < target.length ? leadingNumber(target[i]) : 0;
      int m = i < minimum.length ? leadingNumber(minimum[i]) : 0;
      if (t != m) {
        return t > m;
      }
    }
    return true;
  }

  private static int leadingNumber(String part) {
    int end = 0;
    while (end < part.length() && Character.isDigit(part.charAt(end))) {
      end++;
    }
    return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
  }

  /**
   * The ejb-name of the bean at the other end of the relationship whose role from ejbName has
   * the cmr-field cmrField; null when no relation of the module root has such a role.
   */
  public static String getRelatedEntityBeanEjbName(XmtNode root, String ejbName, String cmrField) {
    for (Iterator relations = root.getChildNodes(RelationshipWrapper.NODE_TYPE).iterator(); relations.hasNext();) {
      List roles = ((XmtNode) relations.next()).getChildNodes(RelationshipRoleWrapper.NODE_TYPE);
      if (roles.size() != 2) {
        continue;
      }
      for (int i = 0; i < 2; i++) {
        RelationshipRoleWrapper role = new RelationshipRoleWrapper((XmtNode) roles.get(i));
        RelationshipRoleSourceWrapper source = role.getSource();
        if (source != null && ejbName.equals(source.getEjbName(null)) && cmrField.equals(role.getCmrFieldName())) {
          RelationshipRoleSourceWrapper other = new RelationshipRoleWrapper((XmtNode) roles.get(1 - i)).getSource();
          return other == null ? null : other.getEjbName(null);
        }
      }
    }
    return null;
  }

  /** The help page of the WebLogic descriptor settings. */
  public static HelpTopic getWebLogicHelpTopic(ModuleNode moduleNode) {
    return new HelpTopic("weblogic", "descriptors/weblogic-cmp-rdbms.html");
  }
}
