// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.vfs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * The content of one Url: read from the file when asked (again when the file changed on disk and
 * the buffer holds no unsaved change), kept until changed; save writes it to the file.
 */
public class Buffer {
  private final Url url;
  private byte[] content;
  private boolean modified;
  private long readStamp;

  public Buffer(Url url) {
    this.url = url;
  }

  public Url getUrl() {
    return url;
  }

  public synchronized boolean isModified() {
    return modified;
  }

  /** The content; a file that cannot be read is an UncheckedIOException. */
  public synchronized byte[] getContent() {
    if (content == null || !modified && url.getFileObject().lastModified() != readStamp) {
      readStamp = url.getFileObject().lastModified();
      if (!VFS.exists(url)) {
        content = new byte[0];
      } else {
        try (InputStream in = VFS.getInputStream(url)) {
          content = in.readAllBytes();
        } catch (IOException e) {
          throw new java.io.UncheckedIOException(e);
        }
      }
    }
    return content;
  }

  /** Replaces the content (an unsaved change until save). */
  public synchronized void setContent(byte[] content) {
    this.content = content;
    this.modified = true;
  }

  public InputStream getInputStream() throws IOException {
    return new ByteArrayInputStream(getContent());
  }

  /** Writes the content to the file. */
  public synchronized void save() throws IOException {
    java.io.File file = url.getFileObject();
    if (file.getParentFile() != null)
      file.getParentFile().mkdirs();
    Files.write(file.toPath(), getContent());
    modified = false;
    readStamp = file.lastModified();
  }
}
