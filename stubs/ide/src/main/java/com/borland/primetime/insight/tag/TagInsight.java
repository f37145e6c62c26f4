// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.insight.tag;

import com.borland.primetime.insight.tag.tree.ElementPath;

/** The tag insight at a caret: the scanner state there and the element path. */
public class TagInsight {
  /** The scanner state at the caret. */
  public static class CaretState {
    private final String scannerId;

    public CaretState(String scannerId) {
      this.scannerId = scannerId;
    }

    public String getScannerId() {
      return scannerId;
    }
  }

  private final CaretState caretState;
  private final ElementPath path;

  public TagInsight(CaretState caretState, ElementPath path) {
    this.caretState = caretState;
    this.path = path;
  }

  public CaretState getCaretState() {
    return caretState;
  }

  public ElementPath getPath() {
    return path;
  }
}
