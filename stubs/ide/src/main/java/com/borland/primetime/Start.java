// Stand-in for the IDE host: the start plays the host's part of loading the parts and no more.
package com.borland.primetime;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.Manifest;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Reads the class list of the attribute <code>OpenTools</code> from every jar manifest on the
 * class path, calls each class's <code>initOpenTool((byte)4, (byte)0)</code>, prints one line per
 * class and shows what was registered in one plain window (none with -Dheadless or no display).
 */
public class Start {
  public static final byte MAJOR = 4;
  public static final byte MINOR = 0;

  /** The OpenTools class names of every manifest the loader sees, in class path order. */
  public static List<String> openToolClasses(ClassLoader loader) throws java.io.IOException {
    List<String> names = new ArrayList<String>();
    Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
    while (manifests.hasMoreElements()) {
      try (InputStream in = manifests.nextElement().openStream()) {
        String list = new Manifest(in).getMainAttributes().getValue("OpenTools");
        if (list != null) {
          for (String name : list.trim().split("\\s+")) {
            if (name.length() > 0 && !names.contains(name))
              names.add(name);
          }
        }
      }
    }
    return names;
  }

  /** Calls initOpenTool on each class; returns one line per class. */
  public static List<String> initOpenTools(ClassLoader loader) throws java.io.IOException {
    List<String> lines = new ArrayList<String>();
    for (String name : openToolClasses(loader)) {
      try {
        Method init = Class.forName(name, true, loader).getMethod("initOpenTool", byte.class, byte.class);
        init.invoke(null, MAJOR, MINOR);
        lines.add("registered " + name);
      } catch (InvocationTargetException e) {
        lines.add("failed " + name + ": " + e.getCause());
      } catch (Throwable e) {
        lines.add("failed " + name + ": " + e);
      }
    }
    return lines;
  }

  public static void main(String[] args) throws Exception {
    final List<String> lines = initOpenTools(Thread.currentThread().getContextClassLoader());
    for (String line : lines)
      System.out.println(line);
    if (System.getProperty("headless") != null || GraphicsEnvironment.isHeadless()) {
      System.exit(0);
    }
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        JFrame frame = new JFrame("OpenTools host");
        frame.getContentPane().add(new JScrollPane(new JList<String>(lines.toArray(new String[0]))), BorderLayout.CENTER);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(640, 480);
        frame.setVisible(true);
      }
    });
  }
}
