package com.borland.primetime.peer;

import com.borland.primetime.properties.GlobalBooleanProperty;
import com.borland.primetime.properties.GlobalProperty;
import com.borland.primetime.util.SysUtils;

import java.awt.Color;
import java.io.File;

/**
 * How the chat shows: word wrap, background color, scrolling to the newest line, and the folder
 * the chat logs go to.
 */
public class PeerChatPropertyGroup {
  private static final String CATEGORY = "peer-chat";

  public static final GlobalBooleanProperty WORD_WRAP = new GlobalBooleanProperty(CATEGORY, "word-wrap", true);
  public static final ColorProperty COLOR_BACKGROUND = new ColorProperty(CATEGORY, "background", Color.white);
  public static final GlobalBooleanProperty AUTO_SCROLL = new GlobalBooleanProperty(CATEGORY, "auto-scroll", true);
  public static final GlobalProperty CHAT_LOG_DIRECTORY = new GlobalProperty(CATEGORY, "log-directory",
      new File(SysUtils.getUserHome().getFile(), "chatlogs").getPath());

  /**
   * A color kept as its RGB number.
   */
  public static class ColorProperty extends GlobalProperty {
    public ColorProperty(String category, String name, Color defaultColor) {
      super(category, name, Integer.toString(defaultColor.getRGB()));
    }

    public Color getColor() {
      try {
        return new Color(Integer.parseInt(getValue()), true);
      }
      catch (NumberFormatException ex) {
        return Color.white;
      }
    }
  }
}
