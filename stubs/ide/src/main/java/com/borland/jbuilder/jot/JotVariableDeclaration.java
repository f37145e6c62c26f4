// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jot;

/** A local variable declaration of generated code. */
public class JotVariableDeclaration extends JotMarker {
  private final String type;
  private final String name;
  private String initializer;

  public JotVariableDeclaration(String type, String name) {
    super(type + " " + name + ";");
    this.type = type;
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setInitializer(String initializer) {
    this.initializer = initializer;
    this.text = type + " " + name + (initializer == null ? "" : " = " + initializer) + ";";
  }

  public String getInitializer() {
    return initializer;
  }
}
