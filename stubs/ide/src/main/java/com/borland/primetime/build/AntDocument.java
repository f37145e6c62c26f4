// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.build;

/** A build file being written out (for Ant). */
public interface AntDocument {
}
