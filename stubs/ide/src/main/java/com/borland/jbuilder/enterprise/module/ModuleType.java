// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module;

/** A kind of J2EE module (EJB, web, application). */
public class ModuleType {
  private final String name;

  public ModuleType(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public String toString() {
    return name;
  }
}
