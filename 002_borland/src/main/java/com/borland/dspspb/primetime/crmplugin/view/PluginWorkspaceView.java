/*
 * Adapts a PluginView to the IDE's workspace View interface. The constructor creates and
 * initializes the plug-in view, and getContent returns either that view or a login panel,
 * depending on whether the last source still has a session. release stops the table's running
 * operation before shutting the plug-in view down. The login panel's button reruns the last
 * source, renames the view after the new source and reloads the active browser's workspace.
 */
package com.borland.dspspb.primetime.crmplugin.view;

import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.view.View;
import com.borland.primetime.ide.view.ViewType;
import com.borland.primetime.ide.workspace.WorkspaceManager;
import com.borland.primetime.util.logging.IdeLog;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * Implements the workspace view containing the plug-in view
 */
public class PluginWorkspaceView implements View
{
    private PluginView pluginView = null;

    private String title = Res._PLuginWorkspaceView_title;
    
    /**
     * Shared by all instances and loaded once, when the class is initialized.
     */
    private static ImageIcon icon = ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/caliber-rm_6.gif");
    
    /**
     * Created on first need and reused by later calls to getContent.
     */
    private LoginPanel loginPanel;

    private ViewType viewType;

    public PluginWorkspaceView(ViewType viewType)
    {
        this.viewType = viewType;
        pluginView = new PluginView();
        // getContent reads the last source from the plug-in view, so init has to run here before
        // the workspace asks for content.
        pluginView.init();
    }

    /**
     * No listeners are kept, so title changes made through setTitle notify no one.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
    }

    public void release() {
        if (pluginView == null) return;
        // The table's operation is stopped before the view is shut down.
        pluginView.getTable().stopOperation();
        pluginView.shutdown();
    }

    public JComponent getContent() {
        // This is the logged-off case: a source was used before but has no session now. With no
        // last source at all, the plug-in view itself is shown.
        if (pluginView.getLastSource() != null && pluginView.getLastSource().getSession() == null)
        {
            if(loginPanel == null) loginPanel = new LoginPanel();
            return loginPanel;
        }
        else return pluginView;
    }

    public String getOrientation() {
        return "Horizontal_Orientation";
    }
    
    public Icon getIcon() {
        return icon;
    }

    public String getDescription() {
        return Res._PLuginWorkspaceView_description;
    }

    public String getTitle()
    {
        return title;
    }
    
    public ViewType getViewType()
    {
        return viewType;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    class LoginPanel extends JPanel
    {
        private ImageIcon loginIcon;
        private JLabel messageLabel1;
        private JLabel messageLabel2;
        private final String message1 = Res._PluginWorkspaceView_login_message1;
        private final String message2 = Res._PluginWorkspaceView_login_message2;

        LoginPanel()
        {
            loginIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/login.gif");

            // The action has empty text, so the toolbar button shows only the login icon.
            AbstractAction action = new AbstractAction("", loginIcon) {
                public void actionPerformed(ActionEvent e)
                {
                    SwingUtilities.invokeLater(new Runnable() {
                                        public void run()
                                        {
                                            // Inside the Runnable this resolves to the action's
                                            // setEnabled, which disables the button so it cannot
                                            // be pressed again while the source is rerun.
                                            setEnabled(false);
                                            try
                                            {
                                                pluginView.runSource(pluginView.getLastSource());
                                                // This resolves to the outer view's setTitle,
                                                // because neither the action nor the panel declares
                                                // one.
                                                setTitle(pluginView.getSource().getName());
                                                // Reloading the workspace lets it consult getContent
                                                // again, which returns the plug-in view once the
                                                // source has a session.
                                                WorkspaceManager.getWorkspace(Browser.getActiveBrowser()).reload();
                                            }
                                            catch(Exception e)
                                            {
                                                // Failures are only logged, and the button is
                                                // re-enabled below in every case.
                                                IdeLog.debugStackTrace(e);
                                            }
                                            setEnabled(true);
                                        }
                                    });
                }
            };
            setLayout(new BorderLayout());
            messageLabel1 = new JLabel(message1);
            messageLabel2 = new JLabel(message2);
            JToolBar bar = new JToolBar();
            bar.setFloatable(false);
            bar.setRollover(true);
            // The first message, the button and the second message read as one sentence in the
            // toolbar.
            bar.add(messageLabel1);
            bar.add(action);
            bar.add(messageLabel2);
            add(bar, BorderLayout.NORTH);

        }
    }
}
