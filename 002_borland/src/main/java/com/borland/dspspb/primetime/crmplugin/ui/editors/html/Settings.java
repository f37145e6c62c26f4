package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

import javax.swing.event.SwingPropertyChangeSupport;

public class Settings {
  static Properties properties = new Properties();

  static final String settingsComment = "CaliberRM settings.  Please do not edit.";
  static final String settingsDirName = File.separator + ".caliberrmweb";
  static final String settingsFileName = File.separator + "properties@version.major@.@version.minor@";

  public static int getPropertyInt(String key, int defValue) {
    return Integer.parseInt(getPropertyString(key, "" + defValue));
  }

  public static boolean getPropertyBoolean(String key, boolean defValue) {
    String temp = getPropertyString(key, defValue ? "TRUE" :"FALSE");
    return temp.equalsIgnoreCase("true");
  }

  public static String getPropertyString(String key, String defValue) {
    return properties.getProperty(key, defValue);
  }

  public static void setPropertyInt(String key, int value) {
    setPropertyString(key, "" + value);
  }

  public static void setPropertyBoolean(String key, boolean value) {
    setPropertyString(key, value ? "TRUE" :"FALSE");
  }

  public static void setPropertyString(String key, String value) {
    if (key == null || value == null)
      return;

    String oldValue = properties.getProperty(key);
    properties.setProperty(key, value);
    firePropertyChange(key, oldValue, value);
    saveProperties();
  }

  /**
   * The changeSupport to use, created when the first listener is added.
   */
  protected static SwingPropertyChangeSupport _changeSupport = null;

  /**
   * Add a listener for PropertyChanges.
   */
  public synchronized static void addPropertyChangeListener(PropertyChangeListener listener) {
    if (_changeSupport == null)
      _changeSupport = new SwingPropertyChangeSupport(new Object());
    _changeSupport.addPropertyChangeListener(listener);
  }

  /**
   * Remove a listener for PropertyChanges.
   */
  public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
    if (_changeSupport == null)
      return;

    _changeSupport.removePropertyChangeListener(listener);
  }

  /**
   * Sends property change events to any listeners
   */
  protected static void firePropertyChange(String prop, Object oldval, Object newval) {
    if (_changeSupport == null)
      return;
    if (oldval == null || newval == null || !oldval.equals(newval))
      _changeSupport.firePropertyChange(prop,oldval,newval);
  }

  public synchronized static void saveProperties() {
    try {
      FileOutputStream out = new FileOutputStream(System.getProperty("user.home") + settingsDirName + settingsFileName);
      properties.store(out,settingsComment);
      out.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
