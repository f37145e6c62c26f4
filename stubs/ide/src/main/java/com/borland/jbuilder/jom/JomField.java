// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jom;

/** A field of a class. */
public class JomField extends Jom {
  private final String name;

  JomField(JomFile file, String name) {
    super(file);
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
