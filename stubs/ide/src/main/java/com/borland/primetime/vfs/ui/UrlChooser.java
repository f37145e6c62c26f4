// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.vfs.ui;

import com.borland.primetime.vfs.Url;
import java.awt.Component;
import java.io.File;
import javax.swing.JFileChooser;

/** Picks a Url with a plain file chooser. */
public class UrlChooser {
  private final Component parent;
  private final JFileChooser chooser;
  private String title;
  private Url url;

  public UrlChooser(Component parent) {
    this(parent, null);
  }

  public UrlChooser(Component parent, Url start) {
    this.parent = parent;
    this.chooser = new JFileChooser(start == null ? null : start.getFileObject());
  }

  public void setTitle(String title) {
    this.title = title;
    chooser.setDialogTitle(title);
  }

  /** Offers the filter in the chooser (and selects it). */
  public void addUrlFilter(final UrlFilter filter) {
    javax.swing.filechooser.FileFilter files = new javax.swing.filechooser.FileFilter() {
      public boolean accept(File file) {
        return file.isDirectory() || filter.accept(new Url(file));
      }

      public String getDescription() {
        return filter.getDescription();
      }
    };
    chooser.addChoosableFileFilter(files);
    chooser.setFileFilter(files);
  }

  public void setMultiSelectionEnabled(boolean multiple) {
    chooser.setMultiSelectionEnabled(multiple);
  }

  /** Shows the chooser (modal); the chosen Url is then in getUrl(), or null. */
  public void setVisible(boolean visible) {
    if (!visible)
      return;
    url = null;
    if (chooser.showDialog(parent, title) == JFileChooser.APPROVE_OPTION && chooser.getSelectedFile() != null)
      url = new Url(chooser.getSelectedFile());
  }

  public Url getUrl() {
    return url;
  }

  public void dispose() {
  }

  /** Asks for a folder; null when cancelled. */
  public static Url promptForDir(Component parent, Url start, String title) {
    JFileChooser dirs = new JFileChooser(start == null ? null : start.getFileObject());
    dirs.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    dirs.setDialogTitle(title);
    if (dirs.showDialog(parent, title) != JFileChooser.APPROVE_OPTION)
      return null;
    File dir = dirs.getSelectedFile();
    return dir == null ? null : new Url(dir);
  }
}
