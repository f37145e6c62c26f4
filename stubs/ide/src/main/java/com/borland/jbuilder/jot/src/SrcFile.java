// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jot.src;

import com.borland.primetime.vfs.Url;

/** A Java source file of a project package. */
public class SrcFile {
  private final Url url;

  public SrcFile(Url url) {
    this.url = url;
  }

  public Url getUrl() {
    return url;
  }
}
