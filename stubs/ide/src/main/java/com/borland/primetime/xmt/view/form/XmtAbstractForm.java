// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.form;

import com.borland.primetime.help.HelpTopic;
import com.borland.primetime.xmt.model.XmtNode;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

/** A form panel over a form context; its widgets read and write the model node. */
public abstract class XmtAbstractForm extends JPanel implements XmtForm {
  private final XmtFormContext formContext;
  private final boolean scrollable;
  private final List<XmtWidget> widgets = new ArrayList<XmtWidget>();

  public XmtAbstractForm(XmtFormContext formContext, boolean scrollable) {
    if (formContext == null)
      throw new IllegalArgumentException("no form context");
    this.formContext = formContext;
    this.scrollable = scrollable;
  }

  public XmtFormContext getFormContext() {
    return formContext;
  }

  public XmtNode getModelNode() {
    return formContext.getModelNode();
  }

  public boolean isScrollable() {
    return scrollable;
  }

  public void addWidget(XmtWidget widget) {
    widgets.add(widget);
  }

  public XmtWidget[] getWidgets() {
    return widgets.toArray(new XmtWidget[0]);
  }

  public String getDisplayName() {
    return getClass().getSimpleName();
  }

  public HelpTopic getHelpTopic() {
    return null;
  }

  protected void jbInit() throws Exception {
  }

  public void updateControls() {
  }
}
