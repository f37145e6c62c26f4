// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.mam;

/** From and to positions of an item. */
public class MamRange {
  private final MamPosition from;
  private final MamPosition to;

  public MamRange(MamPosition from, MamPosition to) {
    this.from = from;
    this.to = to;
  }

  public MamPosition getFromPosition() {
    return from;
  }

  public MamPosition getToPosition() {
    return to;
  }
}
