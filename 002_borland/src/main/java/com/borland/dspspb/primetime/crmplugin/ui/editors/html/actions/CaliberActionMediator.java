/*
 * Base for listeners bound to one CaliberAction that read or change its enabled and selected state
 * through small helpers. Subclasses supply actionPerformed, which receives events whose source the
 * action has set to itself. cleanUp detaches the listener and can run more than once without harm.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html.actions;

import java.awt.event.ActionListener;

public abstract class CaliberActionMediator implements ActionListener {
  protected CaliberAction _action;

  public
  CaliberActionMediator(CaliberAction action) {
    // get informed when other mediators change the selection state
    // of this action.
    action.addActionListener(this);
    _action = action;
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      cleanUp();
    } finally {
      super.finalize();
    }
  }

  public void cleanUp() {
    if (_action != null) {
      _action.removeActionListener(this);
    }
  }

  protected void setActionEnabled(boolean aState) {
    _action.setEnabled(aState);
  }

  protected boolean isActionSelected() {
    return _action.isSelected();
  }

  /**
   * This has no effect when the action was built without selection tracking.
   */
  protected void setActionSelected(boolean aState) {
    _action.setSelected(aState);
  }

  protected boolean isActionEnabled() {
    return _action.isEnabled();
  }
}
