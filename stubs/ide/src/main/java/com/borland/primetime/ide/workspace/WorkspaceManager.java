// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide.workspace;

import com.borland.primetime.ide.Browser;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** One workspace per browser; listeners hear when a workspace changes. */
public class WorkspaceManager {
  private static final Map<Browser, Workspace> workspaces = new WeakHashMap<Browser, Workspace>();
  private static final List<ChangeListener> listeners = new CopyOnWriteArrayList<ChangeListener>();

  public static synchronized Workspace getWorkspace(Browser browser) {
    Workspace workspace = workspaces.get(browser);
    if (workspace == null) {
      workspace = new Workspace(browser);
      workspaces.put(browser, workspace);
    }
    return workspace;
  }

  public static void addChangeListener(ChangeListener listener) {
    listeners.add(listener);
  }

  public static void removeChangeListener(ChangeListener listener) {
    listeners.remove(listener);
  }

  static void fireChanged(Workspace workspace) {
    ChangeEvent event = new ChangeEvent(workspace);
    for (ChangeListener listener : listeners)
      listener.stateChanged(event);
  }
}
