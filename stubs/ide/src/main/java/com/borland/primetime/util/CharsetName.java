// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util;

import java.nio.charset.Charset;

/** Encoding names. */
public class CharsetName {
  /** The Java name of the encoding (the name given when unknown). */
  public static String getCanonicalEncoding(String encoding) {
    if (encoding == null)
      return null;
    try {
      return Charset.forName(encoding.trim()).name();
    } catch (IllegalArgumentException e) {
      return encoding;
    }
  }
}
