// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.vfs.ui;

import com.borland.primetime.vfs.Url;

/** Chooses which Urls a chooser shows. */
public interface UrlFilter {
  boolean accept(Url url);

  String getDescription();
}
