// Replacement of the version-control SDK (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam;

/** An item that is a discussion topic. */
public class Topic extends Item {
  Topic(View view, Repository.ItemData data, Repository.Revision revision) {
    super(view, data, revision);
  }

  /** A new one in the folder; update() commits it. */
  public Topic(Folder parent) {
    super(parent, parent.getTypeNames().TOPIC);
  }

  public String getTitle() {
    return (String) get("Title");
  }
}
