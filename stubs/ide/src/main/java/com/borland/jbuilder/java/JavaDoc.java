// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.java;

import java.util.ArrayList;
import java.util.List;

/** The text lines of a doc comment, without the comment marks and the leading '*'. */
public class JavaDoc {
  private final String[] lines;

  public JavaDoc(String commentText) {
    this.lines = parse(commentText == null ? "" : commentText);
  }

  JavaDoc(String[] lines) {
    this.lines = lines.clone();
  }

  private static String[] parse(String text) {
    String body = text.trim();
    if (body.startsWith("/**"))
      body = body.substring(3);
    else if (body.startsWith("/*"))
      body = body.substring(2);
    if (body.endsWith("*/"))
      body = body.substring(0, body.length() - 2);
    List<String> result = new ArrayList<String>();
    for (String line : body.split("\r\n|\r|\n", -1)) {
      String trimmed = line.trim();
      if (trimmed.startsWith("*"))
        trimmed = trimmed.substring(1);
      if (trimmed.startsWith(" "))
        trimmed = trimmed.substring(1);
      result.add(trimmed);
    }
    while (!result.isEmpty() && result.get(0).trim().length() == 0)
      result.remove(0);
    while (!result.isEmpty() && result.get(result.size() - 1).trim().length() == 0)
      result.remove(result.size() - 1);
    return result.toArray(new String[0]);
  }

  public String[] getLines() {
    return lines.clone();
  }

  /** The lines that begin with one of the tags (given with or without '@'). */
  public String[] getTagLines(String[] tags) {
    List<String> found = new ArrayList<String>();
    for (String line : lines) {
      String trimmed = line.trim();
      for (String tag : tags) {
        String at = tag.startsWith("@") ? tag : "@" + tag;
        if (trimmed.equals(at) || trimmed.startsWith(at + " ") || trimmed.startsWith(at + "\t")) {
          found.add(line);
          break;
        }
      }
    }
    return found.toArray(new String[0]);
  }

  /** The text after the tag of a tag line ("" when none). */
  public static String getTagArgument(String line) {
    String trimmed = line == null ? "" : line.trim();
    if (!trimmed.startsWith("@"))
      return trimmed;
    int space = 0;
    while (space < trimmed.length() && !Character.isWhitespace(trimmed.charAt(space)))
      space++;
    return trimmed.substring(space).trim();
  }
}
