// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.vfs;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A location: a protocol and a path. "file" paths are local files; "zip" paths are
 * "[archive path]" optionally followed by "/entry". Text form: protocol + "://" + path.
 */
public class Url {
  public static final Url[] EMPTY_ARRAY = new Url[0];

  private final String protocol;
  private final String path;

  public Url(String protocol, String path) {
    this.protocol = protocol;
    this.path = normalize(path);
  }

  public Url(File file) {
    this("file", file.getAbsolutePath());
  }

  /** Parses "protocol://path"; a text without a protocol is refused. */
  public Url(String text) throws InvalidUrlException {
    if (text == null)
      throw new InvalidUrlException();
    int at = text.indexOf("://");
    if (at <= 0)
      throw new InvalidUrlException(text);
    this.protocol = text.substring(0, at);
    this.path = normalize(text.substring(at + 3));
  }

  private static String normalize(String path) {
    String p = path == null ? "" : path.replace('\\', '/');
    if (p.length() > 1 && p.endsWith("/") && !p.endsWith("]/"))
      p = p.substring(0, p.length() - 1);
    return p;
  }

  public String getProtocol() {
    return protocol;
  }

  /** The path part. */
  public String getFile() {
    return path;
  }

  public String getPath() {
    return path;
  }

  /** The last name of the path. */
  public String getName() {
    String p = path.endsWith("]") && path.indexOf('[') >= 0 ? path.substring(path.indexOf('[') + 1, path.length() - 1) : path;
    int slash = p.lastIndexOf('/');
    return slash < 0 ? p : p.substring(slash + 1);
  }

  /** The part of the name after its last dot, or "" when none. */
  public String getFileExtension() {
    String name = getName();
    int dot = name.lastIndexOf('.');
    return dot < 0 ? "" : name.substring(dot + 1);
  }

  /** For a zip Url the entry inside the archive ("" for the archive itself); else null. */
  public String getArchiveEntry() {
    if (!"zip".equals(protocol) || !path.startsWith("["))
      return null;
    int close = path.indexOf(']');
    if (close < 0)
      return "";
    String entry = path.substring(close + 1);
    return entry.startsWith("/") ? entry.substring(1) : entry;
  }

  /** The local file this Url reaches: the file itself, or for a zip Url the archive. */
  public File getFileObject() {
    if ("zip".equals(protocol)) {
      int close = path.indexOf(']');
      if (path.startsWith("[") && close > 0)
        return new File(path.substring(1, close));
    }
    return new File(path);
  }

  /** The name shown to users and handed to local tools: the local path for files. */
  public String getFullName() {
    if ("file".equals(protocol))
      return getFileObject().getPath();
    return toString();
  }

  public Url getParent() {
    int slash = path.lastIndexOf('/');
    if (slash < 0 || path.endsWith("]"))
      return null;
    return new Url(protocol, slash == 0 ? "/" : path.substring(0, slash));
  }

  /** The Url reached from this one (a folder) by the relative path. */
  public Url getRelativeUrl(String relative) {
    if (relative == null || relative.length() == 0)
      return this;
    if (relative.startsWith("]") && path.startsWith("[") && path.indexOf(']') < 0)
      return new Url(protocol, path + relative);
    String base = path;
    for (String part : relative.replace('\\', '/').split("/")) {
      if (part.length() == 0 || part.equals("."))
        continue;
      if (part.equals("..")) {
        int slash = base.lastIndexOf('/');
        base = slash <= 0 ? "/" : base.substring(0, slash);
      } else {
        base = base.endsWith("/") ? base + part : base + "/" + part;
      }
    }
    return new Url(protocol, base);
  }

  /** The path of the other Url relative to this one (a folder); "../" steps where needed. */
  public String getRelativePath(Url other) {
    if (other == null)
      return null;
    if (!protocol.equals(other.protocol))
      return other.toString();
    String[] from = path.split("/");
    String[] to = other.path.split("/");
    int same = 0;
    while (same < from.length && same < to.length && from[same].equals(to[same]))
      same++;
    StringBuilder rel = new StringBuilder();
    for (int i = same; i < from.length; i++) {
      if (from[i].length() > 0)
        rel.append(rel.length() == 0 ? "" : "/").append("..");
    }
    for (int i = same; i < to.length; i++)
      rel.append(rel.length() == 0 ? "" : "/").append(to[i]);
    return rel.toString();
  }

  /** True when the other Url lies below this one. */
  public boolean isParentOf(Url other) {
    return other != null && protocol.equals(other.protocol) && other.path.startsWith(path.endsWith("/") ? path : path + "/");
  }

  /** The java.net form: a file: URL, or a jar: URL for an archive entry. */
  public URL toURL() {
    try {
      String entry = getArchiveEntry();
      if (entry != null)
        return new URL("jar:" + getFileObject().toURI().toURL() + "!/" + entry);
      return getFileObject().toURI().toURL();
    } catch (MalformedURLException e) {
      throw new IllegalStateException(toString(), e);
    }
  }

  /** The local paths of the Urls joined as a class path. */
  public static String getPath(Url[] urls) {
    StringBuilder text = new StringBuilder();
    if (urls != null) {
      for (Url url : urls) {
        if (text.length() > 0)
          text.append(File.pathSeparator);
        text.append(url.getFileObject().getPath());
      }
    }
    return text.toString();
  }

  public boolean equals(Object other) {
    return other instanceof Url && ((Url) other).protocol.equals(protocol) && ((Url) other).path.equals(path);
  }

  public int hashCode() {
    return protocol.hashCode() * 31 + path.hashCode();
  }

  public String toString() {
    return protocol + "://" + path;
  }
}
