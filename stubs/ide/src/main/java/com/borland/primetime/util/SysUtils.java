// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util;

import com.borland.primetime.vfs.Url;
import java.io.File;

/** System places. */
public class SysUtils {
  public static Url getUserHome() {
    return new Url(new File(System.getProperty("user.home")));
  }
}
