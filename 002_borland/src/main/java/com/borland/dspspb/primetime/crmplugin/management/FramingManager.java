package com.borland.dspspb.primetime.crmplugin.management;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.caltalix.caliber.Requirement;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JOptionPane;

/**
 * The plug-in's link to the IDE frame: the main window, the active node and project, the wait
 * cursor and the message boxes (titled with the plug-in's name).
 */
public class FramingManager
{
  private static FramingManager instance;

  protected FramingManager() {
  }

  public static synchronized FramingManager getInstance()
  {
    if (instance == null)
      instance = new FramingManager();
    return instance;
  }

  /**
   * The active IDE window when it is a frame, else the shared Swing root frame.
   */
  public Frame getMainFrame()
  {
    Object browser = Browser.getActiveBrowser();
    if (browser instanceof Frame)
      return (Frame)browser;
    return JOptionPane.getRootFrame();
  }

  public Node getActiveNode()
  {
    Browser browser = Browser.getActiveBrowser();
    return browser == null ? null : browser.getActiveNode();
  }

  public Project getActiveIDEProject()
  {
    Browser browser = Browser.getActiveBrowser();
    return browser == null ? null : browser.getActiveProject();
  }

  /**
   * A requirement can be traced to code once it is saved on the server and a project is open in
   * the IDE.
   */
  public boolean isTraceabilityAvailable(Requirement requirement, Project project)
  {
    return requirement != null && !requirement.isNew() && project != null;
  }

  /**
   * Sets or clears the wait cursor on every showing window.
   */
  public static void showWaitCursor(boolean wait)
  {
    Cursor cursor = wait ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getDefaultCursor();
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++) {
      if (windows[i].isShowing())
        windows[i].setCursor(cursor);
    }
  }

  public void showError(String message)
  {
    showError(getMainFrame(), message);
  }

  public void showError(Component parent, String message)
  {
    JOptionPane.showMessageDialog(parent, message, Res._MessageDialog_title, JOptionPane.ERROR_MESSAGE);
  }

  public void showWarning(String message)
  {
    JOptionPane.showMessageDialog(getMainFrame(), message, Res._MessageDialog_title, JOptionPane.WARNING_MESSAGE);
  }

  public void showMessage(String message)
  {
    JOptionPane.showMessageDialog(getMainFrame(), message, Res._MessageDialog_title, JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Yes/No question; returns JOptionPane.YES_OPTION (0) for yes.
   */
  public int showConfirm(String message)
  {
    return showConfirm(message, JOptionPane.YES_NO_OPTION);
  }

  public int showConfirm(String message, int optionType)
  {
    return JOptionPane.showConfirmDialog(getMainFrame(), message, Res._MessageDialog_title, optionType, JOptionPane.QUESTION_MESSAGE);
  }
}
