// Replacement of the version-control SDK (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam;

/** An item that is a requirement; its name is the property "Name". */
public class Requirement extends Item {
  Requirement(View view, Repository.ItemData data, Repository.Revision revision) {
    super(view, data, revision);
  }

  /** A new one in the folder; update() commits it. */
  public Requirement(Folder parent) {
    super(parent, parent.getTypeNames().REQUIREMENT);
  }
}
