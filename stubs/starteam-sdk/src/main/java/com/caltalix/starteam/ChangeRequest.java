// Replacement of the version-control SDK (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam;

/** An item that is a change request. */
public class ChangeRequest extends Item {
  ChangeRequest(View view, Repository.ItemData data, Repository.Revision revision) {
    super(view, data, revision);
  }

  /** A new one in the folder; update() commits it. */
  public ChangeRequest(Folder parent) {
    super(parent, parent.getTypeNames().CHANGEREQUEST);
  }

  public String getSynopsis() {
    return (String) get("Synopsis");
  }

  public void setSynopsis(String value) {
    set("Synopsis", value);
  }
}
