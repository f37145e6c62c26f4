// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

import com.borland.primetime.util.Version;

/** A feature a server (or module) supports, with its version. */
public class Feature implements Comparable<Feature> {
  private final String name;
  private final Version version;

  public Feature(String name, Version version) {
    this.name = name;
    this.version = version;
  }

  public String getName() {
    return name;
  }

  public Version getVersion() {
    return version;
  }

  /** True when the other is the same feature at this version or lower. */
  public boolean isFeatureSupported(Feature other) {
    if (other == null || !other.name.equals(name))
      return false;
    return version == null || other.version == null || version.compareTo(other.version) >= 0;
  }

  public int compareTo(Feature other) {
    int byName = name.compareTo(other.name);
    if (byName != 0 || version == null || other.version == null)
      return byName;
    return version.compareTo(other.version);
  }

  public String toString() {
    return name + (version == null ? "" : " " + version);
  }
}
