// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.build;

import com.borland.primetime.build.AntDocument;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;
import java.util.ArrayList;
import java.util.List;

/** An Ant build file being written for a project: its lines. */
public class AntExporter implements AntDocument {
  private final Project project;
  private final List<String> lines = new ArrayList<String>();

  public AntExporter(Project project) {
    this.project = project;
  }

  public Project getProj() {
    return project;
  }

  /** The project's nodes of the class (with deep: also below other nodes than the project). */
  public Node[] findNodes(Class type, boolean deep) {
    if (deep)
      return project.findAnyNodes(type);
    List<Node> found = new ArrayList<Node>();
    for (Node node : project.getChildren()) {
      if (type.isInstance(node))
        found.add(node);
    }
    return found.toArray(new Node[0]);
  }

  /** A delete of the file in the clean target. */
  public void createDelete(Url url) {
    lines.add("<delete file=\"" + url.getFullName() + "\"/>");
  }

  /** A deploy step of the archive in the target. */
  public void addDeploy(Url archive, String target) {
    lines.add("<!-- deploy " + archive.getFullName() + (target == null ? "" : " in " + target) + " -->");
  }

  public List<String> getLines() {
    return new ArrayList<String>(lines);
  }
}
