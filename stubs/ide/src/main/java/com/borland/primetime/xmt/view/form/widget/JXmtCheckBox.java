// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.form.widget;

import com.borland.primetime.xmt.view.form.XmtAbstractForm;
import com.borland.primetime.xmt.view.form.XmtWidget;
import javax.swing.JCheckBox;

/** A check box bound to a true/false property of the form's model node (the default when unset). */
public class JXmtCheckBox extends JCheckBox implements XmtWidget {
  private final XmtAbstractForm form;
  private final String key;

  public JXmtCheckBox(XmtAbstractForm form, String key, boolean defaultValue) {
    this.form = form;
    this.key = key;
    Object value = form.getModelNode() == null ? null : form.getModelNode().getPropertyValue(key);
    setSelected(value == null ? defaultValue : Boolean.parseBoolean(value.toString()));
    form.addWidget(this);
    addItemListener(e -> {
      if (form.getModelNode() != null && !form.getFormContext().getReadOnly())
        form.getModelNode().setPropertyValue(key, String.valueOf(isSelected()));
    });
  }

  public String getPropertyKey() {
    return key;
  }
}
