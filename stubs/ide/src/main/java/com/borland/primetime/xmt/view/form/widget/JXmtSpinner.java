// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.form.widget;

import com.borland.primetime.xmt.view.form.XmtAbstractForm;
import com.borland.primetime.xmt.view.form.XmtWidget;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/** A number spinner bound to a property of the form's model node. */
public class JXmtSpinner extends JSpinner implements XmtWidget {
  private final String key;

  public JXmtSpinner(XmtAbstractForm form, String key, SpinnerNumberModel model) {
    super(model);
    this.key = key;
    Object value = form.getModelNode() == null ? null : form.getModelNode().getPropertyValue(key);
    if (value != null) {
      try {
        setValue(Integer.valueOf(value.toString().trim()));
      } catch (IllegalArgumentException e) {
        // a value the model cannot show keeps the spinner's start value
      }
    }
    form.addWidget(this);
    addChangeListener(e -> {
      if (form.getModelNode() != null && !form.getFormContext().getReadOnly())
        form.getModelNode().setPropertyValue(key, String.valueOf(getValue()));
    });
  }

  public String getPropertyKey() {
    return key;
  }
}
