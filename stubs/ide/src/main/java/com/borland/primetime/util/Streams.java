// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util;

import java.io.IOException;
import java.io.InputStream;

/** Stream helpers. */
public class Streams {
  /** Everything left in the stream. */
  public static byte[] read(InputStream in) throws IOException {
    return in.readAllBytes();
  }
}
