// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util;

import java.util.regex.Pattern;

/** A file name pattern with * and ? wild cards. */
public class RegularExpression {
  private final String text;
  private final Pattern pattern;

  /** A pattern that ignores case. */
  public RegularExpression(String text) {
    this(text, false);
  }

  public RegularExpression(String text, boolean caseSensitive) {
    this.text = text;
    StringBuilder regex = new StringBuilder();
    for (char c : text.toCharArray()) {
      if (c == '*')
        regex.append(".*");
      else if (c == '?')
        regex.append('.');
      else
        regex.append(Pattern.quote(String.valueOf(c)));
    }
    this.pattern = Pattern.compile(regex.toString(), caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
  }

  public boolean matches(String name) {
    return name != null && pattern.matcher(name).matches();
  }

  public String toString() {
    return text;
  }
}
