// Replacement of the version-control SDK (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam;

/** An item type of a server: its name, the properties an editor shows, and its stored filters. */
public class Type {
  private final Server server;
  private final String name;

  Type(Server server, String name) {
    this.server = server;
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /** The text properties of items of this type, in the order an editor shows them. */
  public String[] getPropertyNames() {
    TypeNames names = server.getTypeNames();
    if (name.equals(names.CHANGEREQUEST))
      return new String[] {"Synopsis", "Description"};
    if (name.equals(names.TASK))
      return new String[] {"Name", "Notes"};
    if (name.equals(names.TOPIC))
      return new String[] {"Title", "Description"};
    if (name.equals(names.REQUIREMENT))
      return new String[] {"Name", "Description"};
    return new String[] {"Name"};
  }

  /** The filters stored on the server for this type; the first one shows all items. */
  public Filter[] getFilters() {
    return server.getRepository().filters(name);
  }

  public String toString() {
    return name;
  }
}
