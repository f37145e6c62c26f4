// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.model;

/** The type of a model node: its id, group and names. */
public class XmtNodeType {
  private final String id;
  private final Object group;
  private final String displayName;
  private final String description;

  public XmtNodeType(String id) {
    this(id, null, id, null, null, null, null);
  }

  public XmtNodeType(String id, Object group, String displayName, String description, Object icon, Object creator, Object wrapperClass) {
    this.id = id;
    this.group = group;
    this.displayName = displayName;
    this.description = description;
  }

  public String getId() {
    return id;
  }

  public Object getGroup() {
    return group;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getDescription() {
    return description;
  }

  public boolean equals(Object other) {
    return other instanceof XmtNodeType && ((XmtNodeType) other).id.equals(id);
  }

  public int hashCode() {
    return id.hashCode();
  }

  public String toString() {
    return id;
  }
}
