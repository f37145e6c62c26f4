// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.node;

import com.borland.primetime.node.Project;

/**
 * Which packages a build takes: all but those listed in the project's auto-property
 * sys.ExcludedPackages (';'-separated; a package excludes its subpackages too).
 */
public class PackageFilterRules {
  private final Project project;

  public PackageFilterRules(Project project) {
    this.project = project;
  }

  public boolean isPackageIncluded(String packageName) {
    String excluded = project.getAutoProperty("sys", "ExcludedPackages");
    if (excluded == null)
      return true;
    for (String part : excluded.split(";")) {
      String p = part.trim();
      if (p.length() > 0 && (packageName.equals(p) || packageName.startsWith(p + ".")))
        return false;
    }
    return true;
  }
}
