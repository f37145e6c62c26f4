// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.paths;

import com.borland.primetime.vfs.Url;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A named list of class path entries. */
public class PathSet {
  private final String name;
  private final List<Url> entries = new ArrayList<Url>();

  public PathSet(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void addEntries(Url url) {
    if (!entries.contains(url))
      entries.add(url);
  }

  public Url[] getFullClassPath() {
    return entries.toArray(new Url[0]);
  }

  /** The entries of a path text (split at the path separator). */
  public static Url[] pathFromString(String path) {
    return pathFromString(path, false);
  }

  /** As pathFromString(path); with existingOnly, entries that are not there are left out. */
  public static Url[] pathFromString(String path, boolean existingOnly) {
    List<Url> urls = new ArrayList<Url>();
    if (path != null) {
      for (String part : path.split(File.pathSeparator)) {
        if (part.trim().length() == 0)
          continue;
        File file = new File(part.trim());
        if (!existingOnly || file.exists())
          urls.add(new Url(file));
      }
    }
    return urls.toArray(new Url[0]);
  }

  public String toString() {
    return name;
  }
}
