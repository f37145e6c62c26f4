// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.vfs;

/** Told of file changes made through VFS. */
public interface VFSListener {
  void fileCreated(Url url);

  void fileWillBeRenamed(Url from, Url to);

  void fileRenamed(Url from, Url to);

  void fileWillBeDeleted(Url url);

  void fileDeleted(Url url);

  void bufferConflict(Buffer buffer);
}
