// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.help;

/** The host's help books. */
public class PrimetimeHelp {
  public static final String BOOK_UserGuide = "UserGuide";

  public static HelpTopic createTopic(String book, String path) {
    return new HelpTopic(book, path);
  }
}
