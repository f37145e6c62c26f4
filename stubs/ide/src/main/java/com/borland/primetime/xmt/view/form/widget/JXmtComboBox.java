// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.form.widget;

import com.borland.primetime.xmt.view.form.XmtAbstractForm;
import com.borland.primetime.xmt.view.form.XmtValueListResolver;
import com.borland.primetime.xmt.view.form.XmtWidget;
import javax.swing.JComboBox;

/** A choice of the resolver's values bound to a property of the form's model node. */
public class JXmtComboBox extends JComboBox<String> implements XmtWidget {
  private final XmtAbstractForm form;
  private final String key;

  public JXmtComboBox(XmtAbstractForm form, String key, XmtValueListResolver resolver) {
    super(resolver.getValues());
    this.form = form;
    this.key = key;
    Object value = form.getModelNode() == null ? null : form.getModelNode().getPropertyValue(key);
    setSelectedItem(value == null ? XmtValueListResolver.DISPLAY_VALUE_UNSPECIFIED : value.toString());
    form.addWidget(this);
    addItemListener(e -> {
      if (form.getModelNode() == null || form.getFormContext().getReadOnly())
        return;
      Object selected = getSelectedItem();
      form.getModelNode().setPropertyValue(key,
          selected == null || XmtValueListResolver.DISPLAY_VALUE_UNSPECIFIED.equals(selected) ? null : selected.toString());
    });
  }

  public String getPropertyKey() {
    return key;
  }
}
