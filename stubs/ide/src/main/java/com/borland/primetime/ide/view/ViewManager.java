// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide.view;

import com.borland.primetime.ide.Browser;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Icon;
import javax.swing.JComponent;

/** The registered view factories; the start's window lists them and opens their views. */
public class ViewManager {
  private static final List<ViewFactory> factories = new ArrayList<ViewFactory>();

  public static synchronized void registerViewFactory(ViewFactory factory) {
    factories.add(factory);
  }

  public static synchronized ViewFactory[] getViewFactories() {
    return factories.toArray(new ViewFactory[0]);
  }

  /** A new view of the type id from the factory of that type, or null. */
  public static View createView(Browser browser, String viewTypeId) {
    for (ViewFactory factory : getViewFactories()) {
      ViewType type = factory.getViewType();
      if (type == null || !type.getId().equals(viewTypeId))
        continue;
      VisibleInstance made = factory.createView(browser, viewTypeId);
      if (made instanceof View)
        return (View) made;
      if (made instanceof JComponent)
        return new PanelView(type, (JComponent) made);
    }
    return null;
  }

  /** A view around a component a factory made. */
  static final class PanelView implements View {
    private final ViewType type;
    private final JComponent content;

    PanelView(ViewType type, JComponent content) {
      this.type = type;
      this.content = content;
    }

    public JComponent getContent() {
      return content;
    }

    public String getTitle() {
      return type.getName();
    }

    public Icon getIcon() {
      return type.getIcon();
    }

    public String getDescription() {
      return type.getDescription();
    }

    public ViewType getViewType() {
      return type;
    }

    public String getOrientation() {
      return HORIZONTAL_ORIENTATION;
    }

    public void release() {
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
      content.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
      content.removePropertyChangeListener(listener);
    }
  }
}
