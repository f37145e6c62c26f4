// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.properties;

import com.borland.primetime.vfs.Url;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The user's settings: "category.name=value" lines in user.properties in the settings folder
 * (~/.primetime, or the folder the system property ide.settings.dir names). Read on first use,
 * written after each change.
 */
public class PropertyManager {
  private static Properties settings;
  private static File settingsFile;

  public static File getSettingsFolder() {
    String dir = System.getProperty("ide.settings.dir");
    return dir != null ? new File(dir) : new File(System.getProperty("user.home"), ".primetime");
  }

  public static File getSettingsFile() {
    return new File(getSettingsFolder(), "user.properties");
  }

  /** The folder the host runs from (system property ide.install.dir, else the working folder). */
  public static Url getInstallRootUrl() {
    return new Url(new File(System.getProperty("ide.install.dir", System.getProperty("user.dir"))));
  }

  private static synchronized Properties settings() {
    File file = getSettingsFile();
    if (settings == null || !file.equals(settingsFile)) {
      settings = new Properties();
      settingsFile = file;
      if (file.isFile()) {
        try (InputStream in = new FileInputStream(file)) {
          settings.load(in);
        } catch (IOException e) {
          throw new IllegalStateException("cannot read " + file, e);
        }
      }
    }
    return settings;
  }

  public static synchronized String getValue(String category, String name) {
    return settings().getProperty(category + "." + name);
  }

  /** Sets (null: removes) the setting and writes the settings file. */
  public static synchronized void setValue(String category, String name, String value) {
    Properties all = settings();
    if (value == null)
      all.remove(category + "." + name);
    else
      all.setProperty(category + "." + name, value);
    File file = getSettingsFile();
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      all.store(out, null);
    } catch (IOException e) {
      throw new IllegalStateException("cannot write " + file, e);
    }
  }
}
