// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.node.xml;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** XML files. */
public class XmlFileNode {
  private static final Pattern DECLARED = Pattern.compile("<\\?xml[^>]*encoding\\s*=\\s*[\"']([^\"']+)[\"']");

  /** The encoding an XML text declares (UTF-16 by byte order mark), else UTF-8. */
  public static String getEncoding(byte[] content) {
    if (content.length >= 2 && (content[0] == (byte) 0xFE && content[1] == (byte) 0xFF || content[0] == (byte) 0xFF && content[1] == (byte) 0xFE))
      return "UTF-16";
    String head = new String(content, 0, Math.min(content.length, 200), StandardCharsets.ISO_8859_1);
    Matcher m = DECLARED.matcher(head);
    return m.find() ? m.group(1) : "UTF-8";
  }
}
