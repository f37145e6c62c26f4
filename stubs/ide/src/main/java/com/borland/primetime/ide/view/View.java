// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide.view;

import java.beans.PropertyChangeListener;
import javax.swing.Icon;
import javax.swing.JComponent;

/** A view the browser shows beside its content. */
public interface View extends VisibleInstance {
  String HORIZONTAL_ORIENTATION = "Horizontal_Orientation";
  String VERTICAL_ORIENTATION = "Vertical_Orientation";

  JComponent getContent();

  String getTitle();

  Icon getIcon();

  String getDescription();

  ViewType getViewType();

  String getOrientation();

  void release();

  void addPropertyChangeListener(PropertyChangeListener listener);

  void removePropertyChangeListener(PropertyChangeListener listener);
}
