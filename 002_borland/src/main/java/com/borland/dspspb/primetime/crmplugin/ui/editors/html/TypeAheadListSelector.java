package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class provides type ahead feature of a list.
 * As the user types into the textfield, it selects the closest
 * match in the list. Selecting an item in the list puts its text
 * into the textfield.
 */
class TypeAheadListSelector extends KeyAdapter implements ListSelectionListener {

    private JList list;
    private JTextField textField;
    /**
     * One of LIST_TYPE_ALPHANUMERIC or LIST_TYPE_NUMERIC. Any other value makes keyReleased throw.
     */
    private int listType;
    /**
     * Set while typing changes the selection, so valueChanged does not overwrite the text being
     * typed.
     */
    private boolean suppressSelection;

    public static int LIST_TYPE_ALPHANUMERIC = 0;
    public static int LIST_TYPE_NUMERIC = 1;

    /**
     * Constructor
     *
     * @param tf JTextField
     * @param list JList
     * @param type int
     */
    public TypeAheadListSelector(JTextField tf, JList list, int type)
    {
      this.list = list;
      this.textField = tf;
      this.listType = type;
      textField.addKeyListener(this);
      this.list.addListSelectionListener(this);

      // the list does not take keyboard focus; keys are handled
      // through the textfield
      this.list.setFocusable(false);
    }

    /**
     * Captures the up and down key. Selects the next or previous item
     * if possible.
     *
     * @param e KeyEvent
     */
    public void keyPressed(KeyEvent e)
    {
      if (e.getKeyCode() == e.VK_DOWN)
      {
        int selection = list.getSelectedIndex();

        // With nothing selected the index is -1, so Down selects the first item. On the last item,
        // or in an empty list, nothing changes.
        if (selection != list.getModel().getSize() - 1)
        {
          list.setSelectedIndex(++selection);
          list.ensureIndexIsVisible(selection);
        }

        return;
      }

      if (e.getKeyCode() == e.VK_UP)
      {
        int selection = list.getSelectedIndex();

        if (selection > 0)
        {
          list.setSelectedIndex(--selection);
          list.ensureIndexIsVisible(selection);
        }

        return;
      }
    }


    /**
     * Captures normal character keys. This method finds a better match
     * each time a character is typed.
     *
     * @param e KeyEvent
     */
    public void keyReleased(KeyEvent e)
    {
      // Arrow keys and other action keys are handled by keyPressed instead.
      if(e.isActionKey())
      {
        return;
      }

      String word = textField.getText();

      DefaultListModel model = (DefaultListModel)list.getModel();
      Object[] elements = model.toArray();

      // Sorts a copy and leaves the model order unchanged, so positions are looked up again with
      // indexOf.
      Arrays.sort(elements);

      int i=0;
      for(i=0; i<elements.length; ++i )
      {
        int comparison = -1;
        if(listType == LIST_TYPE_ALPHANUMERIC)
        {
          String element = elements[i].toString();
          // Compares only as many characters as were typed. With apple, banana and cherry, "ban"
          // matches banana exactly, while "bx" first passes at cherry and selects the item before
          // it.
          comparison = element.substring(0, Math.min(word.length(), element.length())).compareToIgnoreCase(word);
        }
        else if(listType == LIST_TYPE_NUMERIC)
        {
          // Empty or non-numeric text counts as greater, so the first sorted item is chosen.
          if(word.length() == 0)
          {
            comparison = 1;
          }
          else
          {
            try
            {
              int queryNumber = Integer.parseInt(word);
              Integer currentNumber = (Integer)elements[i];
              comparison = currentNumber.intValue() - queryNumber;
            }
            catch(NumberFormatException nfe)
            {
              comparison = 1;
            }
          }
        }
        else
        {
          throw new RuntimeException();
        }

        // Stops at the first sorted item not less than the text.
        if (comparison >= 0)
        {
          int found = model.indexOf(elements[i]);

          if(found == 0)
          {
            suppressSelection = true;
            list.setSelectedIndex(0);
            suppressSelection = false;
          }
          else if(comparison > 0)
          {
            suppressSelection = true;
            list.setSelectedIndex(found-1);
            suppressSelection = false;
          }
          else
          {
            suppressSelection = true;
            list.setSelectedIndex(found);
            suppressSelection = false;
          }

          suppressSelection = true;
          list.ensureIndexIsVisible(list.getSelectedIndex());
          suppressSelection = false;
          return;
        }
      }

      if (elements.length == 0)
      {
        return;
      }

      // Text greater than every item selects the largest item.
      int found = model.indexOf(elements[elements.length-1]);

      suppressSelection = true;
      list.setSelectedIndex(found);
      suppressSelection = false;
      list.ensureIndexIsVisible(found);
    }

    /**
     * Sets the value of the textfield based on the selection in the list.
     *
     * @param e ListSelectionEvent
     */
    public void valueChanged(javax.swing.event.ListSelectionEvent e)
    {
      if(suppressSelection)
      {
        return;
      }

      // After a list selection, the text is replaced and fully selected, so the next keystroke
      // overwrites it.
      Object selected = list.getSelectedValue();
      if (selected == null)
      {
        return;
      }
      String value = selected.toString();
      textField.setText(value);

      textField.requestFocus();
      textField.selectAll();
    }
}
