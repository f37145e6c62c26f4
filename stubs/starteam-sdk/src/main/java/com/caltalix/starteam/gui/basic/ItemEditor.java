// Replacement of the version-control SDK's item editor (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam.gui.basic;

import com.caltalix.starteam.Item;
import java.awt.GridLayout;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits the text properties of an item (those its type names), one field each. It is dirty while
 * a field differs from the item; apply() copies the fields into the item's working copy.
 */
public class ItemEditor extends JPanel {
  private final Item item;
  private final Map<String, JTextField> fields = new LinkedHashMap<String, JTextField>();

  public ItemEditor(Item item) {
    super(new GridLayout(0, 2));
    this.item = item;
    for (String property : item.getType().getPropertyNames()) {
      JTextField field = new JTextField();
      fields.put(property, field);
      add(new JLabel(property));
      add(field);
    }
    reset();
  }

  public Item getItem() {
    return item;
  }

  /** The field of the property, or null. */
  public JTextField getField(String property) {
    return fields.get(property);
  }

  public boolean isDirty() {
    for (Map.Entry<String, JTextField> field : fields.entrySet()) {
      if (!field.getValue().getText().equals(text(field.getKey())))
        return true;
    }
    return false;
  }

  /** Copies the fields into the item's working copy. */
  public void apply() {
    for (Map.Entry<String, JTextField> field : fields.entrySet())
      item.set(field.getKey(), field.getValue().getText());
  }

  /** Shows the item's values again. */
  public void reset() {
    for (Map.Entry<String, JTextField> field : fields.entrySet())
      field.getValue().setText(text(field.getKey()));
  }

  public void setEditable(boolean editable) {
    for (JTextField field : fields.values())
      field.setEditable(editable);
  }

  private String text(String property) {
    Object value = item.get(property);
    return value == null ? "" : value.toString();
  }
}
