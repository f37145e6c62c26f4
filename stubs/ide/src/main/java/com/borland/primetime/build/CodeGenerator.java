// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.build;

import com.borland.primetime.node.Node;
import com.borland.primetime.properties.PropertyPageFactory;

/** A builder: it adds tasks to a build process for the nodes it can make. */
public class CodeGenerator implements AntExportable {
  public void beginUpdateBuildProcess(BuildProcess process) {
  }

  public void updateBuildProcess(BuildProcess process, Node node) {
  }

  public boolean isMakeable(Node node) {
    return false;
  }

  public boolean isCleanable(Node node) {
    return false;
  }

  public PropertyPageFactory getPageFactory(Object object) {
    return null;
  }

  public void beginAntify(AntDocument document) {
  }

  public void antify(AntDocument document) {
  }

  public void endAntify(AntDocument document) {
  }
}
