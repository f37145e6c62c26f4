// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module;

import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import java.util.ArrayList;
import java.util.List;

/** Module settings and lookups. */
public class ModulePropertyGroup {
  /** Whether the module builds only its own Java classes (module auto-property "moduleSpecificClasses"). */
  public static final ModuleBooleanProperty USE_MODULE_SPECIFIC_JAVA_CLASSES_TO_BUILD = new ModuleBooleanProperty("moduleSpecificClasses");

  /** A true/false module auto-property (false when unset). */
  public static class ModuleBooleanProperty {
    private final String key;

    public ModuleBooleanProperty(String key) {
      this.key = key;
    }

    public boolean getBoolean(ModuleNode module) {
      return Boolean.parseBoolean(module.getProject().getAutoProperty("module:" + module.getName(), key, "false"));
    }
  }

  /** The project's modules of the type (null: every type). */
  public static ModuleNode[] getModuleNodes(Project project, ModuleType type, ModuleModificationType modification) {
    List<ModuleNode> found = new ArrayList<ModuleNode>();
    for (Node node : project.findAnyNodes(ModuleNode.class)) {
      ModuleNode module = (ModuleNode) node;
      if (type == null || type == module.getModuleType())
        found.add(module);
    }
    return found.toArray(new ModuleNode[0]);
  }
}
