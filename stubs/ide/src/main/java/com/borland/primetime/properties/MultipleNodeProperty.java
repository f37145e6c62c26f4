// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.properties;

import com.borland.primetime.node.Node;

/** A node setting that can hold several values (kept joined by ';'). */
public class MultipleNodeProperty extends NodeProperty {
  public MultipleNodeProperty(String category, String name) {
    super(category, name, null);
  }

  public String[] getValues(Node node) {
    String value = getValue(node);
    return value == null || value.length() == 0 ? new String[0] : value.split(";");
  }

  public void setValues(Node node, String[] values) {
    setValue(node, values == null ? null : String.join(";", values));
  }
}
