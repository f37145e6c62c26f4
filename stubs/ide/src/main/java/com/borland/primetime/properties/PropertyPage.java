// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.properties;

import com.borland.primetime.help.HelpTopic;
import java.awt.Component;
import java.awt.LayoutManager;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/** A page of a properties dialog: reads its settings in, checks and writes them out. */
public class PropertyPage extends JPanel {
  public PropertyPage() {
  }

  public PropertyPage(LayoutManager layout) {
    super(layout);
  }

  /** Fills the page from the settings. */
  public void readProperties() {
  }

  /** Stores the page's values. */
  public void writeProperties() {
  }

  public boolean isPageValid() {
    return true;
  }

  public HelpTopic getHelpTopic() {
    return null;
  }

  /** Shows the problem and puts the focus on the component. */
  public void reportValidationError(Component component, String message) {
    JOptionPane.showMessageDialog(this, message, "Error", JOptionPane.ERROR_MESSAGE);
    if (component != null)
      component.requestFocusInWindow();
  }
}
