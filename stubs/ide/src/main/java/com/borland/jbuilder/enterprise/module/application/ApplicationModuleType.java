// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module.application;

import com.borland.jbuilder.enterprise.module.ModuleType;

/** The enterprise application (EAR) module type. */
public class ApplicationModuleType {
  private static final ModuleType TYPE = new ModuleType("Application");

  public static ModuleType getModuleType() {
    return TYPE;
  }
}
