// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.form;

/** A form of the descriptor editor. */
public interface XmtForm {
  String getDisplayName();

  /** Puts the model's values into the controls. */
  void updateControls();
}
