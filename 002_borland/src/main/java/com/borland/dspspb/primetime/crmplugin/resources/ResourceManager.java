package com.borland.dspspb.primetime.crmplugin.resources;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Loads the plug-in's images from the class path; each path is loaded once and shared.
 */
public class ResourceManager
{
  private static Map<String, ImageIcon> icons = new HashMap<String, ImageIcon>();

  private ResourceManager() {}

  /**
   * path is a class path resource path such as "com/borland/dspspb/resources/images/ui/traced.gif".
   * A missing image gives null.
   */
  public static synchronized ImageIcon getIcon(String path)
  {
    ImageIcon icon = icons.get(path);
    if (icon == null) {
      URL url = ResourceManager.class.getClassLoader().getResource(path);
      if (url == null) return null;
      icon = new ImageIcon(url);
      icons.put(path, icon);
    }
    return icon;
  }
}
