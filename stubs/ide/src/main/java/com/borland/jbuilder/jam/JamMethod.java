// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jam;

/** A method of the Java model. */
public class JamMethod extends JamDefinition {
  public JamMethod(String name, int modifiers) {
    super(name, modifiers);
  }

  public boolean isMethod() {
    return true;
  }
}
