// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jot;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** A generated method: modifiers, return type, name, throws list and body. */
public class JotMethodSource extends JotMarker {
  private final String description;
  private final String returnType;
  private final String name;
  private int modifiers = Modifier.PUBLIC;
  private final List<String> throwsList = new ArrayList<String>();
  private final JotCodeBlock codeBlock = new JotCodeBlock();

  public JotMethodSource(String description, String returnType, String name) {
    super(name);
    this.description = description;
    this.returnType = returnType;
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /** java.lang.reflect.Modifier bits. */
  public void setModifiers(int modifiers) {
    this.modifiers = modifiers;
  }

  public int getModifiers() {
    return modifiers;
  }

  public void addThrowSpecifier(JotMarker after, boolean before, String exception) {
    if (!throwsList.contains(exception))
      throwsList.add(exception);
  }

  public JotCodeBlock getCodeBlock() {
    return codeBlock;
  }

  public String getText() {
    StringBuilder out = new StringBuilder();
    if (description != null)
      out.append("  /** ").append(description).append(" */\n");
    String mods = Modifier.toString(modifiers);
    out.append("  ").append(mods.length() == 0 ? "" : mods + " ").append(returnType).append(' ').append(name).append("()");
    if (!throwsList.isEmpty())
      out.append(" throws ").append(String.join(", ", throwsList));
    out.append(" {\n").append(codeBlock.getText("    ")).append("  }");
    return out.toString();
  }
}
