// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ui;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import javax.swing.BorderFactory;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/** Swing helpers. */
public class Util {
  public static Border createDefaultTitledBorder(String title) {
    return BorderFactory.createTitledBorder(title);
  }

  /** The frame holding the component (or the component when it is one). */
  public static Frame findFrame(Component component) {
    if (component == null || component instanceof Frame)
      return (Frame) component;
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, component);
  }

  public static void invokeOnSwingThread(Runnable task) {
    if (SwingUtilities.isEventDispatchThread())
      task.run();
    else
      SwingUtilities.invokeLater(task);
  }

  public static void invokeAndWaitOnSwingThread(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) {
      task.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(task);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    } catch (InvocationTargetException e) {
      throw new IllegalStateException(e.getCause());
    }
  }
}
