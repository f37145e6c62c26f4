// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.build;

/** Settings of a project build. */
public class ProjectBuilder {
  /** Build property: when set, package filters are not applied. */
  public static final String IGNORE_FILTERS = "ProjectBuilder.ignoreFilters";
}
