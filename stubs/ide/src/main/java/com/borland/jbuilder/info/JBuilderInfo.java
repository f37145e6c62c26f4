// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.info;

/** Edition answers of the host. This stand-in is the edition without the gated features. */
public class JBuilderInfo {
  public static boolean isGenericValueEnabled() {
    return false;
  }
}
