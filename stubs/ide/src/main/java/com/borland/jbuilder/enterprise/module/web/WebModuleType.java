// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module.web;

import com.borland.jbuilder.enterprise.module.ModuleType;

/** The web module type. */
public class WebModuleType {
  private static final ModuleType TYPE = new ModuleType("Web");

  public static ModuleType getModuleType() {
    return TYPE;
  }
}
