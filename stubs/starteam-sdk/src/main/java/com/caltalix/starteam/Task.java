// Replacement of the version-control SDK (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam;

/** An item that is a task. */
public class Task extends Item {
  Task(View view, Repository.ItemData data, Repository.Revision revision) {
    super(view, data, revision);
  }

  /** A new one in the folder; update() commits it. */
  public Task(Folder parent) {
    super(parent, parent.getTypeNames().TASK);
  }

  public String getName() {
    return (String) get("Name");
  }
}
