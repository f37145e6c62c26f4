/*
 * Shared fixture for the plug-in tests. startServer brings up an in-process requirements server on
 * a port the system picks, logs in as admin, and builds a requirement type, a group, the project
 * and four requirements through the client SDK; it then starts the plug-in. The static fields keep
 * that server, session and those requirements for every test class in the same run, and the
 * synchronized start methods with their guards make later calls return at once. The other helpers
 * run work on the Swing event thread, wait for and read dialogs, and search component trees for a
 * button or a component of a type.
 */
package com.borland.dspspb.primetime.crmplugin;

import com.borland.dspspb.jbuilder.crmplugin.Main;
import com.borland.dspspb.jbuilder.crmplugin.dnd.HtmlFileDropProvider;
import com.borland.dspspb.jbuilder.crmplugin.dnd.JavaFileDropProvider;
import com.borland.dspspb.jbuilder.crmplugin.integration.FileTraceInfoProvider;
import com.borland.dspspb.jbuilder.crmplugin.integration.JBIntegration;
import com.borland.dspspb.jbuilder.crmplugin.stewards.HtmlNodeSteward;
import com.borland.dspspb.jbuilder.crmplugin.stewards.JavaNodeSteward;
import com.borland.dspspb.primetime.crmplugin.dnd.DnDSupport;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.integration.IntegrationManager;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.management.SourceManager;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.dspspb.primetime.crmplugin.provider.IPopupMenuProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ITraceToolBarProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAccess;
import com.borland.dspspb.primetime.crmplugin.trace.CaliberTraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.trace.CaliberTracePopupProvider;
import com.borland.dspspb.primetime.crmplugin.ui.FileTracePopupProvider;
import com.borland.dspspb.primetime.crmplugin.ui.FileTraceToolbarProvider;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.borland.jbuilder.JBuilderMenu;
import com.caltalix.caliber.Group;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.ProjectGroupMemberAssignment;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementType;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.User;
import com.caltalix.caliber.server.CaliberServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;

import reqserver.RequirementsServer;
import reqserver.Store;

/**
 * One requirements server (the replacement, in-process on a free loopback port) for all plug-in
 * tests, with project "Alpha" (assigned to admin) of type "Functional" holding "First" (child "Child"), "Second" and
 * "Edited" (which tests change),
 * created through the SDK. The plug-in is started as the host does after a passed licence check
 * (startPlugin).
 */
public abstract class PluginTestSupport
{
  /**
   * Null until the first startServer; once it is set, later calls skip the setup.
   */
  protected static RequirementsServer server;
  protected static Session adminSession;
  protected static Project project;
  protected static RequirementType type;
  /**
   * Shared between test classes, so a change one test saves to the server is seen by the tests
   * that run after it.
   */
  protected static Requirement first, child, second, edited;

  protected static synchronized void startServer() throws Exception
  {
    // Checked before the guard, so every caller without a display is skipped, not only the first
    // one.
    Assume.assumeFalse("needs a display (CI runs under Xvfb)", GraphicsEnvironment.isHeadless());
    if (server != null) return;
    Store store = new Store();
    store.addUser("admin", "secret", true);
    // Port 0 lets the system pick a free port; serverAddress reads the chosen port back.
    server = new RequirementsServer(0, store);
    // The session from this login owns every fixture object created below.
    adminSession = new CaliberServer(serverAddress()).login("admin", "secret");
    type = new RequirementType("Functional", adminSession);
    type.setTag("FUN");
    type.save();
    // Admin is the only member of this group, and the group is assigned to Alpha below.
    Group team = new Group("Team", adminSession);
    team.setMembers(new User[]{adminSession.getUser()});
    team.save();
    project = new Project("Alpha", adminSession);
    project.addRequirementType(type);
    project.setAssignedGroupMembers(new ProjectGroupMemberAssignment[]{new ProjectGroupMemberAssignment(team, true, adminSession)});
    project.save();
    first = new Requirement("First", project, type, 0, adminSession);
    first.save();
    // Child takes First as its parent instead of a project and type.
    child = new Requirement("Child", first, 0, adminSession);
    child.save();
    second = new Requirement("Second", project, type, 1, adminSession);
    second.save();
    edited = new Requirement("Edited", project, type, 2, adminSession);
    edited.save();
    // Runs only on the first call, because later calls have already returned at the server guard.
    startPlugin();
  }

  /**
   * Kept apart from the server guard so startPlugin can be called on its own, without a server.
   */
  private static boolean pluginStarted;

  /**
   * What Main.initOpenTool does once the licence check has passed; runs once per test run.
   */
  public static synchronized void startPlugin() throws Exception
  {
    if (pluginStarted) return;
    // Set before the steps run, so a failure partway leaves the plug-in half started and later
    // calls do not retry.
    pluginStarted = true;
    // Popup and trace-info providers are registered twice: the Caliber ones here, and the
    // file-trace ones after the JBuilder integration.
    PluginManager.startup();
    ProviderAccess.registerProvider(IPopupMenuProvider.class, new CaliberTracePopupProvider());
    ProviderAccess.registerProvider(ITraceInfoProvider.class, new CaliberTraceInfoProvider());
    // Node classes are named as strings and loaded by name, and each gets its own steward
    // instance.
    NodeStewardsManager.registerSteward(Class.forName("com.borland.jbuilder.node.JavaFileNode"), new JavaNodeSteward());
    NodeStewardsManager.registerSteward(Class.forName("com.borland.jbuilder.node.HTMLFileNode"), new HtmlNodeSteward());
    JBuilderMenu.GROUP_Tools.add(PluginManager.getToolsActionGroup());
    JBuilderMenu.GROUP_Search.add(Main.getSearchActionGroup());
    IntegrationManager.register(new JBIntegration());
    ProviderAccess.registerProvider(IPopupMenuProvider.class, new FileTracePopupProvider());
    ProviderAccess.registerProvider(ITraceToolBarProvider.class, new FileTraceToolbarProvider());
    ProviderAccess.registerProvider(ITraceInfoProvider.class, new FileTraceInfoProvider());
    DnDSupport.addDropProvider(new JavaFileDropProvider());
    DnDSupport.addDropProvider(new HtmlFileDropProvider());
  }

  protected static String serverAddress()
  {
    // Valid only after startServer has set server; it pairs the loopback address with the port the
    // system picked.
    return "127.0.0.1:" + server.getPort();
  }

  /**
   * A configured connection to the test server's project.
   */
  protected static Source newSource(String name, String user, String password)
  {
    // Created through the source manager and configured here; the project name matches the fixture
    // project.
    Source source = SourceManager.getInstance().createSource();
    source.setName(name);
    source.setServer(serverAddress());
    source.setUser(user);
    source.setPassword(password);
    source.setProjectName("Alpha");
    return source;
  }

  /**
   * Opens the plug-in's view of source on the event thread; show puts it on the window.
   */
  protected static PluginView openView(final Source source, final boolean show) throws Exception
  {
    return onEdt(new Callable<PluginView>() {
      public PluginView call() {
        return PluginManager.getInstance().openView(source, show);
      }
    });
  }

  /**
   * Runs the task on the event thread and waits for it, carrying back its result or exception
   * through atomic references and rethrowing on the caller's thread. It must not be called on the
   * event thread itself, where invokeAndWait refuses to run.
   */
  protected static <T> T onEdt(final Callable<T> task) throws Exception
  {
    final AtomicReference<T> result = new AtomicReference<T>();
    final AtomicReference<Exception> failure = new AtomicReference<Exception>();
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        try {
          result.set(task.call());
        } catch (Exception e) {
          failure.set(e);
        }
      }
    });
    // An exception from the task is rethrown as is, not wrapped.
    if (failure.get() != null) throw failure.get();
    return result.get();
  }

  /**
   * Runs the task on its own thread; an error box the plug-in shows meanwhile is closed and fails
   * the test with its message.
   */
  protected static <T> T withoutErrors(final Callable<T> task) throws Exception
  {
    final AtomicReference<T> result = new AtomicReference<T>();
    final AtomicReference<Exception> failure = new AtomicReference<Exception>();
    Thread worker = new Thread() {
      public void run() {
        try {
          result.set(task.call());
        } catch (Exception e) {
          failure.set(e);
        }
      }
    };
    // The caller polls every 100 ms while the worker lives, so a modal error box that would block
    // the worker is found and closed.
    worker.start();
    String title = com.borland.dspspb.primetime.crmplugin.management.Res._MessageDialog_title;
    String error = null;
    // Each dialog closed overwrites error, so only the last message is reported, and the loop runs
    // until the worker ends even after a dialog was seen.
    while (worker.isAlive()) {
      worker.join(100);
      JDialog dialog = showingDialog(title);
      if (dialog != null) {
        error = messageOf(dialog);
        dialog.dispose();
      }
    }
    // A shown error is reported ahead of any exception from the task.
    if (error != null) throw new AssertionError("error shown: " + error);
    if (failure.get() != null) throw failure.get();
    return result.get();
  }

  /**
   * A showing dialog with this title, or null.
   */
  protected static JDialog showingDialog(final String title) throws Exception
  {
    return onEdt(new Callable<JDialog>() {
      public JDialog call() {
        // Only showing JDialogs with exactly this title count; hidden or disposed ones are
        // skipped.
        for (Window window : Window.getWindows())
          if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog)window).getTitle()))
            return (JDialog)window;
        return null;
      }
    });
  }

  /**
   * Waits for a showing dialog with this title (up to 20 s); null when none appears.
   */
  protected static JDialog waitForDialog(final String title) throws Exception
  {
    // Up to 200 checks 100 ms apart, about 20 s plus the event-thread round trips.
    for (int i = 0; i < 200; i++) {
      JDialog found = showingDialog(title);
      if (found != null) return found;
      Thread.sleep(100);
    }
    return null;
  }

  /**
   * The message of the option pane in the dialog.
   */
  protected static String messageOf(final JDialog dialog) throws Exception
  {
    return onEdt(new Callable<String>() {
      public String call() {
        JOptionPane pane = find(dialog, JOptionPane.class);
        // Null when the dialog holds no option pane; String.valueOf turns a message that is not a
        // string into its text.
        return pane == null ? null : String.valueOf(pane.getMessage());
      }
    });
  }

  /**
   * Presses the button with this text in the dialog.
   */
  protected static void press(final Container container, final String text) throws Exception
  {
    onEdt(new Callable<Object>() {
      public Object call() {
        AbstractButton button = findButton(container, text);
        // Throwing inside onEdt carries the exception back to the caller and fails the test.
        if (button == null) throw new IllegalStateException("no button " + text);
        button.doClick();
        return null;
      }
    });
  }

  /**
   * Walks the children depth first and returns the first button whose text matches exactly; it
   * runs on the caller's thread, so press wraps it in onEdt.
   */
  protected static AbstractButton findButton(Container container, String text)
  {
    for (Component c : container.getComponents()) {
      if (c instanceof AbstractButton && text.equals(((AbstractButton)c).getText()))
        return (AbstractButton)c;
      if (c instanceof Container) {
        AbstractButton found = findButton((Container)c, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Same depth-first walk as findButton; only descendants are tested, never the container itself.
   */
  protected static <C> C find(Container container, Class<C> type)
  {
    for (Component c : container.getComponents()) {
      if (type.isInstance(c)) return type.cast(c);
      if (c instanceof Container) {
        C found = find((Container)c, type);
        if (found != null) return found;
      }
    }
    return null;
  }
}
