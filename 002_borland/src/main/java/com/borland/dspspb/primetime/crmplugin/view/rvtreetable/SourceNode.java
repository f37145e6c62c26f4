/*
 * Tree-table row for a server connection that wraps a Source and is drawn bold on a fixed
 * background colour. Its icon and label suffix follow from whether the source currently has a
 * session.
 */
package com.borland.dspspb.primetime.crmplugin.view.rvtreetable;

import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.caltalix.caliber.Session;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class SourceNode extends TableNodeAdapter {

    private static Color backgroundColor = new Color(213,230,234);
    private static Color foregroundColor = Color.black;

    private static ImageIcon connectedIcon = null;
    private static ImageIcon disconnectedIcon = null;

    static {
        connectedIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/reqview/server.gif");
        disconnectedIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/reqview/server-disconnected.gif");
    }

    /**
     * Only a Source user object is kept. Any other object leaves source null, so the row shows as
     * not connected and its text falls back to String.valueOf of the user object, which is "null"
     * for null.
     */
    public SourceNode(Object userObject) {
        super(userObject);
        if (userObject != null && userObject instanceof Source) {
            source = (Source) userObject;
        }
    }

    public Color getBackground() {
        return backgroundColor;
    }

    public Color getForeground() {
        return foregroundColor;
    }

    public int getFontStyle() {
        return Font.BOLD;
    }

    /**
     * isLoading is ignored; the icon depends only on whether getSession returns a session.
     */
    public Icon getIcon(boolean isLoading) {
        return getSession() != null ? connectedIcon: disconnectedIcon;
    }

    public int getId() {
        return -1;
    }

    /**
     * A source named Main on server HOST reads "Main (host)", or "Main (host) (not connected)"
     * while it has no session.
     */
    public String getText() {
        Source source = getSource();
        String text = source == null ? String.valueOf(getUserObject())
            : source.getName() + " (" + source.getServer().toLowerCase() + ")";
        if (getSession() == null) {
            text += Res._SourceNode_Notconnected_text;
        }
        return text;
    }

    public Source getSource() {
        return source;
    }

    public Session getSession() {
        if (getSource() == null) return null;
        return getSource().getSession();
    }

    /**
     * The null initializer runs before the constructor body despite sitting at the end, so the
     * constructor's assignment is kept.
     */
    private Source source = null;
}
