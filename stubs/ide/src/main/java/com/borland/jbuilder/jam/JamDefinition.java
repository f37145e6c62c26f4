// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jam;

import java.lang.reflect.Modifier;

/** A definition of the Java model: a class, method or field, with its name and modifiers. */
public class JamDefinition {
  private final String name;
  private final int modifiers;

  public JamDefinition(String name, int modifiers) {
    this.name = name;
    this.modifiers = modifiers;
  }

  public String getName() {
    return name;
  }

  public int getModifiers() {
    return modifiers;
  }

  public boolean isMethod() {
    return false;
  }

  public boolean isField() {
    return false;
  }

  public boolean isPrivate() {
    return Modifier.isPrivate(modifiers);
  }

  public boolean isProtected() {
    return Modifier.isProtected(modifiers);
  }

  public boolean isPublic() {
    return Modifier.isPublic(modifiers);
  }

  public String toString() {
    return name;
  }
}
