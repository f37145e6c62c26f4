// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module;

import com.borland.primetime.node.FileType;

/** How a file type is treated in modules by default (copied into the archive). */
public class DefaultFileTypeSettings {
  private final FileType fileType;

  public DefaultFileTypeSettings(FileType fileType) {
    this.fileType = fileType;
  }

  public FileType getFileType() {
    return fileType;
  }
}
