// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ui;

import java.awt.Frame;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import javax.swing.JOptionPane;

/** Asks for a date. */
public class DatePicker {
  /** The date typed (in the short date form), or null when cancelled. */
  public static Date showDatePickerDialog(Frame owner, String title, boolean modal, Date initial) {
    DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT);
    String answer = (String) JOptionPane.showInputDialog(owner, title, title, JOptionPane.PLAIN_MESSAGE, null, null,
        format.format(initial == null ? new Date() : initial));
    if (answer == null)
      return null;
    try {
      return format.parse(answer.trim());
    } catch (ParseException e) {
      return initial;
    }
  }
}
