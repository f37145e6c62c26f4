// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.help;

/** A page of the help: a book and a path in it. */
public class HelpTopic {
  private final String book;
  private final String path;

  public HelpTopic(String book, String path) {
    this.book = book;
    this.path = path;
  }

  public String getBook() {
    return book;
  }

  public String getPath() {
    return path;
  }

  public String toString() {
    return book + ":" + path;
  }
}
