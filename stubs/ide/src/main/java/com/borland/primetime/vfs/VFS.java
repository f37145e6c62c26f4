// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.vfs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** File access by Url over the local file system; one Buffer per Url. */
public class VFS {
  private static final Map<Url, Buffer> buffers = new HashMap<Url, Buffer>();
  private static final List<VFSListener> listeners = new CopyOnWriteArrayList<VFSListener>();

  public static void addVFSListener(VFSListener listener) {
    listeners.add(listener);
  }

  public static void removeVFSListener(VFSListener listener) {
    listeners.remove(listener);
  }

  /** True when the file (or the archive entry of a zip Url) is there. */
  public static boolean exists(Url url) {
    if (url == null || !url.getFileObject().exists())
      return false;
    String entry = url.getArchiveEntry();
    if (entry == null || entry.length() == 0)
      return true;
    try (ZipFile zip = new ZipFile(url.getFileObject())) {
      return zip.getEntry(entry) != null || zip.getEntry(entry + "/") != null;
    } catch (IOException e) {
      return false;
    }
  }

  public static boolean isFile(Url url) {
    if (url == null)
      return false;
    String entry = url.getArchiveEntry();
    if (entry == null || entry.length() == 0)
      return url.getFileObject().isFile();
    try (ZipFile zip = new ZipFile(url.getFileObject())) {
      ZipEntry found = zip.getEntry(entry);
      return found != null && !found.isDirectory();
    } catch (IOException e) {
      return false;
    }
  }

  public static boolean isReadOnly(Url url) {
    File file = url.getFileObject();
    return file.exists() && !file.canWrite();
  }

  public static long getLastModified(Url url) {
    return url.getFileObject().lastModified();
  }

  public static synchronized Buffer getBuffer(Url url) {
    Buffer buffer = buffers.get(url);
    if (buffer == null) {
      buffer = new Buffer(url);
      buffers.put(url, buffer);
    }
    return buffer;
  }

  /** The content of the file (or of the archive entry of a zip Url). */
  public static InputStream getInputStream(Url url) throws IOException {
    String entry = url.getArchiveEntry();
    if (entry == null || entry.length() == 0)
      return new FileInputStream(url.getFileObject());
    try (ZipFile zip = new ZipFile(url.getFileObject())) {
      ZipEntry found = zip.getEntry(entry);
      if (found == null)
        throw new java.io.FileNotFoundException(url.toString());
      try (InputStream in = zip.getInputStream(found)) {
        return new java.io.ByteArrayInputStream(in.readAllBytes());
      }
    }
  }

  public static OutputStream getOutputStream(Url url) throws IOException {
    File file = url.getFileObject();
    boolean created = !file.exists();
    if (file.getParentFile() != null)
      file.getParentFile().mkdirs();
    synchronized (VFS.class) {
      buffers.remove(url);
    }
    OutputStream out = new FileOutputStream(file);
    if (created) {
      for (VFSListener listener : listeners)
        listener.fileCreated(url);
    }
    return out;
  }

  public static void delete(Url url) throws IOException {
    for (VFSListener listener : listeners)
      listener.fileWillBeDeleted(url);
    File file = url.getFileObject();
    if (file.exists() && !file.delete())
      throw new IOException("cannot delete " + file);
    synchronized (VFS.class) {
      buffers.remove(url);
    }
    for (VFSListener listener : listeners)
      listener.fileDeleted(url);
  }
}
