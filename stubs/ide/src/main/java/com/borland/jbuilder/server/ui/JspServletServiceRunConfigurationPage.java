// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server.ui;

import com.borland.jbuilder.server.JspServletService;
import com.borland.jbuilder.server.ProjectServerModel;
import com.borland.primetime.properties.PropertyPage;
import java.awt.GridLayout;
import java.util.Map;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** The run settings page of a JSP/servlet service: host name and port, kept in the run's map. */
public class JspServletServiceRunConfigurationPage extends PropertyPage {
  public static final String HOST_NAME = "jspservlet.hostname";
  public static final String PORT = "jspservlet.port";

  private final Map runData;
  private final JTextField hostName = new JTextField();
  private final JTextField port = new JTextField();

  public JspServletServiceRunConfigurationPage(ProjectServerModel model, Map runData, JspServletService service) {
    super(new GridLayout(2, 2));
    this.runData = runData;
    add(new JLabel("Host name:"));
    add(hostName);
    add(new JLabel("Port:"));
    add(port);
    hostName.setText(service.getDefaultHostName());
    port.setText(String.valueOf(service.getDefaultPortNumber()));
  }

  public void readProperties() {
    if (runData.get(HOST_NAME) != null)
      hostName.setText(runData.get(HOST_NAME).toString());
    if (runData.get(PORT) != null)
      port.setText(runData.get(PORT).toString());
  }

  public boolean isPageValid() {
    try {
      int value = Integer.parseInt(port.getText().trim());
      if (value > 0 && value < 65536)
        return true;
    } catch (NumberFormatException e) {
      // reported below
    }
    reportValidationError(port, "The port must be a number from 1 to 65535");
    return false;
  }

  public void writeProperties() {
    runData.put(HOST_NAME, hostName.getText().trim());
    runData.put(PORT, port.getText().trim());
  }
}
