// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

import com.borland.primetime.vfs.Url;

/** What a server's custom setup page sees of the basic page: home folder and class path. */
public class BasicConfigurationPageAccess {
  private Url homeDirectory;
  private Url[] classPath = Url.EMPTY_ARRAY;

  public Url getHomeDirectory() {
    return homeDirectory;
  }

  public void setHomeDirectory(Url homeDirectory) {
    this.homeDirectory = homeDirectory;
  }

  public Url[] getClassPath() {
    return classPath.clone();
  }

  public void setClassPath(Url[] classPath) {
    this.classPath = classPath == null ? Url.EMPTY_ARRAY : classPath.clone();
  }
}
