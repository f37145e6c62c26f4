// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.node;

/** Told when a node it listens to is renamed. */
public interface NodeListener {
  void nodeRenamed(Node node);
}
