// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.java;

/** What the compiler knows of a source file: the classes it refers to. */
public class SourceInfo {
  private String[] referencedClassNames = new String[0];

  public String[] getReferencedClassNames() {
    return referencedClassNames.clone();
  }

  public void setReferencedClassNames(String[] names) {
    referencedClassNames = names == null ? new String[0] : names.clone();
  }
}
