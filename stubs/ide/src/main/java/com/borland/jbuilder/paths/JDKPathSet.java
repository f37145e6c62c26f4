// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.paths;

import com.borland.primetime.vfs.Url;
import java.io.File;

/** A JDK: its home folder. */
public class JDKPathSet extends PathSet {
  private final Url homePath;

  public JDKPathSet(String name, Url homePath) {
    super(name);
    this.homePath = homePath;
  }

  /** The JDK the host runs on. */
  public static JDKPathSet getHostJDK() {
    return new JDKPathSet("java " + System.getProperty("java.version"), new Url(new File(System.getProperty("java.home"))));
  }

  public Url getHomePath() {
    return homePath;
  }
}
