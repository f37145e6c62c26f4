// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.vfs;

/** Computes the new content of a buffer. */
public interface BufferUpdater {
  byte[] getBufferContent(Buffer buffer) throws Exception;
}
