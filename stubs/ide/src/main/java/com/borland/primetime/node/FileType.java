// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.node;

import com.borland.primetime.util.RegularExpression;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.Icon;

/** A registered kind of file: its extension, description, node class and icon. */
public class FileType {
  private static final Map<String, FileType> byExtension = new LinkedHashMap<String, FileType>();
  private static final Map<RegularExpression, FileType> byPattern = new LinkedHashMap<RegularExpression, FileType>();

  static {
    // the host's own file types
    for (String name : new String[] {"com.borland.jbuilder.node.JavaFileNode", "com.borland.jbuilder.node.HTMLFileNode"}) {
      try {
        Class.forName(name, true, FileType.class.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(name, e);
      }
    }
  }

  private final String extension;
  private final String description;
  private final Class<?> nodeClass;
  private final Icon icon;

  public FileType(String extension, String description, Class<?> nodeClass, Icon icon) {
    this.extension = extension;
    this.description = description;
    this.nodeClass = nodeClass;
    this.icon = icon;
  }

  public String getExtension() {
    return extension;
  }

  public String getDescription() {
    return description;
  }

  public Class<?> getNodeClass() {
    return nodeClass;
  }

  public Icon getIcon() {
    return icon;
  }

  public static synchronized void registerFileType(String extension, FileType type) {
    byExtension.put(extension.toLowerCase(), type);
  }

  /** File names matching the pattern get the given type. */
  public static synchronized void registerFileType(RegularExpression pattern, FileType type) {
    byPattern.put(pattern, type);
  }

  public static synchronized FileType getFileType(String extension) {
    return extension == null ? null : byExtension.get(extension.toLowerCase());
  }

  /** The type for a file name: a matching pattern first, else its extension. */
  public static synchronized FileType getFileTypeForName(String name) {
    for (Map.Entry<RegularExpression, FileType> entry : byPattern.entrySet()) {
      if (entry.getKey().matches(name))
        return entry.getValue();
    }
    int dot = name.lastIndexOf('.');
    return dot < 0 ? null : getFileType(name.substring(dot + 1));
  }

  public static synchronized Map<String, FileType> getFileTypes() {
    return Collections.unmodifiableMap(new LinkedHashMap<String, FileType>(byExtension));
  }

  /** One line per registered extension and pattern, for the start's window. */
  public static synchronized List<String> describe() {
    List<String> lines = new ArrayList<String>();
    for (Map.Entry<String, FileType> entry : byExtension.entrySet())
      lines.add("*." + entry.getKey() + "  " + entry.getValue());
    for (Map.Entry<RegularExpression, FileType> entry : byPattern.entrySet())
      lines.add("names " + entry.getKey() + "  " + entry.getValue());
    return lines;
  }

  public String toString() {
    return description + " (" + (nodeClass == null ? "-" : nodeClass.getName()) + ")";
  }
}
