package com.borland.jbuilder.server.weblogic;

import com.borland.primetime.xmt.view.form.XmtAbstractForm;
import com.borland.primetime.xmt.view.form.widget.JXmtSpinner;

import javax.swing.SpinnerNumberModel;

/** Widgets the WebLogic 8.x descriptor forms share. */
public class WebLogic8xServerUtils {
  /**
   * A spinner bound to the form's property key. A maximum below the minimum leaves the spinner
   * without an upper bound.
   */
  public static JXmtSpinner createXmtSpinner(int value, int minimum, int maximum, int step,
                                             XmtAbstractForm form, String propertyKey) {
    SpinnerNumberModel model = new SpinnerNumberModel(Integer.valueOf(value), Integer.valueOf(minimum),
        maximum < minimum ? null : Integer.valueOf(maximum), Integer.valueOf(step));
    return new JXmtSpinner(form, propertyKey, model);
  }
}
