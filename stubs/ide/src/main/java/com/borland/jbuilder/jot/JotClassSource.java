// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jot;

import java.util.ArrayList;
import java.util.List;

/** A generated class: its members in order, rendered by getText. */
public class JotClassSource {
  private final JotSourceFile file;
  private final String name;
  private final List<JotMarker> members = new ArrayList<JotMarker>();

  public JotClassSource(JotSourceFile file, String name) {
    this.file = file;
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public JotSourceFile getDeclaringFile() {
    return file;
  }

  public JotMethodSource addMethod(String description, boolean before, String returnType, String name) {
    JotMethodSource method = new JotMethodSource(description, returnType, name);
    members.add(method);
    return method;
  }

  public JotMarker addBlankLine(JotMarker at, boolean before) {
    JotMarker blank = new JotMarker("");
    int index = members.indexOf(at);
    if (index < 0)
      members.add(blank);
    else
      members.add(before ? index : index + 1, blank);
    return blank;
  }

  public JotMarker[] getMembers() {
    return members.toArray(new JotMarker[0]);
  }

  public String getText() {
    StringBuilder out = new StringBuilder("public class ").append(name).append(" {\n");
    for (JotMarker member : members)
      out.append(member.getText()).append('\n');
    return out.append("}\n").toString();
  }
}
