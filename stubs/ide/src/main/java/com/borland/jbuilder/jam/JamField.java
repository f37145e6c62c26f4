// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jam;

/** A field of the Java model. */
public class JamField extends JamDefinition {
  public JamField(String name, int modifiers) {
    super(name, modifiers);
  }

  public boolean isField() {
    return true;
  }
}
