// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module.ejb;

import com.borland.jbuilder.enterprise.module.ModuleNode;
import com.borland.jbuilder.enterprise.module.ModuleType;
import com.borland.jbuilder.server.EjbService;
import com.borland.primetime.node.DuplicateNodeException;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.Version;
import com.borland.primetime.vfs.Url;

/** An EJB module; its EJB version is the auto-property "ejbVersion" (default 2.0). */
public class EjbModuleNode extends ModuleNode {
  public EjbModuleNode(Project project, Node parent, Url url) throws DuplicateNodeException {
    super(project, parent, url);
  }

  public ModuleType getModuleType() {
    return EjbModuleType.getModuleType();
  }

  public EjbService.Feature getHighestSupportedEjbSpecFeature() {
    return new EjbService.Feature(new Version(getProject().getAutoProperty(category(), "ejbVersion", "2.0")));
  }

  public boolean isEjb11() {
    return getHighestSupportedEjbSpecFeature().getVersion().compareTo(new Version(2, 0)) < 0;
  }

  public boolean isEjb2() {
    return !isEjb11();
  }
}
