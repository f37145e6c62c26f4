// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.build;

/** Something that can add itself to an Ant build file. */
public interface AntExportable {
  void antify(AntDocument document);
}
