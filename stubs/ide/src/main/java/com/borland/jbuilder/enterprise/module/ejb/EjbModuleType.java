// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module.ejb;

import com.borland.jbuilder.enterprise.module.ModuleType;

/** The EJB module type. */
public class EjbModuleType {
  private static final ModuleType TYPE = new ModuleType("EJB");

  public static ModuleType getModuleType() {
    return TYPE;
  }
}
