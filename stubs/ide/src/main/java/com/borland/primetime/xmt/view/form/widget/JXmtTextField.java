// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.form.widget;

import com.borland.primetime.xmt.view.form.XmtAbstractForm;
import com.borland.primetime.xmt.view.form.XmtWidget;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** A text field bound to a property of the form's model node: shows it, and writes edits back. */
public class JXmtTextField extends JTextField implements XmtWidget {
  private final XmtAbstractForm form;
  private final String key;

  public JXmtTextField(XmtAbstractForm form, String key) {
    this.form = form;
    this.key = key;
    Object value = form.getModelNode() == null ? null : form.getModelNode().getPropertyValue(key);
    setText(value == null ? "" : value.toString());
    setEditable(!form.getFormContext().getReadOnly());
    form.addWidget(this);
    getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        store();
      }

      public void removeUpdate(DocumentEvent e) {
        store();
      }

      public void changedUpdate(DocumentEvent e) {
      }
    });
  }

  public String getPropertyKey() {
    return key;
  }

  private void store() {
    if (form.getModelNode() != null && !form.getFormContext().getReadOnly())
      form.getModelNode().setPropertyValue(key, getText().length() == 0 ? null : getText());
  }
}
