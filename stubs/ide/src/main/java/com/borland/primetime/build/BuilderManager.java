// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.build;

import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import java.util.ArrayList;
import java.util.List;

/** The registered builders; a build process for nodes is made with them. */
public class BuilderManager {
  private static final List<CodeGenerator> builders = new ArrayList<CodeGenerator>();

  public static synchronized void registerBuilder(CodeGenerator builder) {
    builders.add(builder);
  }

  public static synchronized CodeGenerator[] getBuilders() {
    return builders.toArray(new CodeGenerator[0]);
  }

  /** A build process of the project in which every builder added its tasks for the nodes it can make. */
  public static BuildProcess createBuildProcess(Project project, Node[] nodes) {
    BuildProcess process = new BuildProcess(project);
    for (CodeGenerator builder : getBuilders()) {
      builder.beginUpdateBuildProcess(process);
      for (Node node : nodes) {
        if (builder.isMakeable(node) || node instanceof Project)
          builder.updateBuildProcess(process, node);
      }
    }
    return process;
  }
}
