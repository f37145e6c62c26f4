// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.build;

import com.borland.primetime.vfs.Url;

/** Helpers of the Java compile tasks. */
public class BorlandCompileBuildTask {
  /** The local paths of the Urls as a class path text. */
  public static String pathFromUrls(Url[] urls) {
    return Url.getPath(urls);
  }
}
