// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.build;

import com.borland.primetime.vfs.Url;

/** A file a build wrote (created) or removed. */
public class BuildOutputEvent {
  private final Url outputUrl;
  private final boolean created;

  public BuildOutputEvent(Url outputUrl, boolean created) {
    this.outputUrl = outputUrl;
    this.created = created;
  }

  public Url getOutputUrl() {
    return outputUrl;
  }

  public boolean isCreated() {
    return created;
  }
}
