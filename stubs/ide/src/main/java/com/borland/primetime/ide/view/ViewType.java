// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide.view;

import javax.swing.Icon;

/** The kind of a view: its id, names and icon. */
public class ViewType {
  private final String group;
  private final String id;
  private final String name;
  private final String description;
  private final Icon icon;
  private final boolean transientView;
  private final boolean session;

  public ViewType(String id) {
    this(null, id, id, null, null, false, false);
  }

  public ViewType(String group, String id, String name, String description, Icon icon, boolean transientView, boolean session) {
    this.group = group;
    this.id = id;
    this.name = name;
    this.description = description;
    this.icon = icon;
    this.transientView = transientView;
    this.session = session;
  }

  public String getGroup() {
    return group;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public Icon getIcon() {
    return icon;
  }

  /** True: not kept between sessions. */
  public boolean isTransient() {
    return transientView;
  }

  /** True: one view per session. */
  public boolean isSession() {
    return session;
  }

  public String toString() {
    return id;
  }
}
