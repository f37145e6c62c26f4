package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Accepts folders and the image files a description can show: gif, jpeg and png.
 */
public class ImageFilter extends FileFilter
{
  public boolean accept(File f)
  {
    if (f.isDirectory()) return true;
    String extension = Utils.getExtension(f);
    return extension != null &&
      (extension.equals(Utils.gif) || extension.equals(Utils.jpeg) || extension.equals(Utils.jpg) || extension.equals(Utils.png));
  }

  public String getDescription()
  {
    return "Images (*.gif, *.jpg, *.jpeg, *.png)";
  }

  public static class Utils
  {
    public final static String jpeg = "jpeg";
    public final static String jpg = "jpg";
    public final static String gif = "gif";
    public final static String png = "png";

    /**
     * The lower-case text after the last dot of the name, without the dot; null when there is none.
     */
    public static String getExtension(File f)
    {
      String name = f.getName();
      int i = name.lastIndexOf('.');
      if (i > 0 && i < name.length() - 1)
        return name.substring(i + 1).toLowerCase();
      return null;
    }
  }
}
