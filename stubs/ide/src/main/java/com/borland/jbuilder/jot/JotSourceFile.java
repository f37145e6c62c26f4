// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jot;

import java.util.ArrayList;
import java.util.List;

/** A generated Java file: its imports and classes. */
public class JotSourceFile {
  private final String packageName;
  private final List<String> imports = new ArrayList<String>();

  public JotSourceFile(String packageName) {
    this.packageName = packageName;
  }

  public String getPackage() {
    return packageName;
  }

  public void addImport(String name) {
    if (!imports.contains(name))
      imports.add(name);
  }

  public String[] getImports() {
    return imports.toArray(new String[0]);
  }
}
