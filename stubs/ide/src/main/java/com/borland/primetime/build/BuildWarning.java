// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.build;

import com.borland.primetime.vfs.Url;

/** A warning of a build about a file; thrown (unchecked) where a build step cannot go on. */
public class BuildWarning extends RuntimeException {
  private final String text;
  private final Url url;

  public BuildWarning(String text, Url url) {
    super(text);
    this.text = text;
    this.url = url;
  }

  public String getText() {
    return text;
  }

  public Url getUrl() {
    return url;
  }

  public String toString() {
    return "warning: " + (url == null ? "" : url.getFullName() + ": ") + text;
  }
}
