// Stand-in for the IDE host: the start plays the host's part of loading the parts and no more.
package com.borland.primetime;

import com.borland.jbuilder.JBuilderMenu;
import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.actions.StateAction;
import com.borland.primetime.actions.UpdateAction;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.view.View;
import com.borland.primetime.ide.view.ViewFactory;
import com.borland.primetime.ide.view.ViewManager;
import com.borland.primetime.ide.view.ViewType;
import com.borland.primetime.node.FileType;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;
import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Reads the class list of the attribute <code>OpenTools</code> from every jar manifest on the
 * class path, calls each class's <code>initOpenTool((byte)4, (byte)0)</code>, prints one line per
 * class and shows what was registered in one plain window (none with -Dheadless or no display):
 * the registered menu groups with their actions as menus, the views (double-click opens one) and
 * the file types.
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

  /** One line per action of the registered menu groups ("menu > group > action"). */
  public static List<String> menuLines() {
    List<String> lines = new ArrayList<String>();
    for (Map.Entry<String, ActionGroup> menu : JBuilderMenu.getMenuGroups().entrySet())
      addMenuLines(menu.getKey(), menu.getValue(), lines);
    return lines;
  }

  private static void addMenuLines(String path, ActionGroup group, List<String> lines) {
    for (Action action : group.getActions()) {
      String name = String.valueOf(action.getValue(Action.NAME));
      if (action instanceof ActionGroup)
        addMenuLines(path + " > " + name, (ActionGroup) action, lines);
      else
        lines.add(path + " > " + name);
    }
  }

  /** One line per registered view factory: its view type's id and name. */
  public static List<String> viewLines() {
    List<String> lines = new ArrayList<String>();
    for (ViewFactory factory : ViewManager.getViewFactories()) {
      ViewType type = factory.getViewType();
      lines.add(type == null ? factory.getClass().getName() : type.getId() + "  " + type.getName());
    }
    return lines;
  }

  /** One line per registered file type. */
  public static List<String> fileTypeLines() {
    return FileType.describe();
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
        showWindow(lines);
      }
    });
  }

  /** The start's window: the browser with the menus, and tabs for the lines, views and file types. */
  static void showWindow(List<String> lines) {
    final Browser browser = Browser.getActiveBrowser();
    browser.setTitle("OpenTools host");
    JMenuBar bar = new JMenuBar();
    for (Map.Entry<String, ActionGroup> menu : JBuilderMenu.getMenuGroups().entrySet()) {
      JMenu item = new JMenu(menu.getKey());
      fill(item, menu.getValue(), browser);
      bar.add(item);
    }
    browser.setJMenuBar(bar);
    browser.addPanel("OpenTools", new JScrollPane(new JList<String>(lines.toArray(new String[0]))));
    final ViewFactory[] factories = ViewManager.getViewFactories();
    final JList<String> views = new JList<String>(viewLines().toArray(new String[0]));
    views.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        int index = views.getSelectedIndex();
        if (e.getClickCount() != 2 || index < 0 || factories[index].getViewType() == null)
          return;
        View view = ViewManager.createView(browser, factories[index].getViewType().getId());
        if (view == null)
          JOptionPane.showMessageDialog(browser, "The factory made no view.");
        else
          browser.showView(view);
      }
    });
    browser.addPanel("Views", new JScrollPane(views));
    browser.addPanel("File types", new JScrollPane(new JList<String>(fileTypeLines().toArray(new String[0]))));
    browser.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    browser.setSize(800, 600);
    browser.setVisible(true);
  }

  /** Puts the group's actions into the menu (again each time it opens, after update). */
  private static void fill(final JMenu menu, final ActionGroup group, final Object source) {
    menu.addMenuListener(new MenuListener() {
      public void menuSelected(MenuEvent e) {
        menu.removeAll();
        addItems(menu, group, source);
      }

      public void menuDeselected(MenuEvent e) {
      }

      public void menuCanceled(MenuEvent e) {
      }
    });
    addItems(menu, group, source);
  }

  private static void addItems(JMenu menu, ActionGroup group, Object source) {
    for (Action action : group.getActions()) {
      if (action instanceof UpdateAction)
        ((UpdateAction) action).update(source);
      if (action instanceof ActionGroup && ((ActionGroup) action).isPopup()) {
        JMenu sub = new JMenu(action);
        fill(sub, (ActionGroup) action, source);
        menu.add(sub);
      } else if (action instanceof ActionGroup) {
        if (menu.getItemCount() > 0)
          menu.addSeparator();
        addItems(menu, (ActionGroup) action, source);
      } else if (action instanceof StateAction) {
        JCheckBoxMenuItem item = new JCheckBoxMenuItem(action);
        item.setSelected(((StateAction) action).getState(source));
        menu.add(item);
      } else {
        menu.add(new JMenuItem(action));
      }
    }
  }
}
