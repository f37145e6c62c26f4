package com.borland.jbuilder.enterprise.module.application;

/** A module of an application archive that knows its J2EE version and its display name. */
public interface VersionedModule
{
  /** The J2EE version of the module's deployment descriptor, e.g. "2.0". */
  public String getJ2eeVersion();

  public String getModuleName();
}
