// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jom;

/** A method or constructor of a class. */
public class JomMethod extends Jom {
  private final String name;

  JomMethod(JomFile file, String name) {
    super(file);
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
