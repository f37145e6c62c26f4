/*
 * Registers a file node type for files with the chatlog extension, so the IDE shows them with the
 * plain text-file icon and reads them as UTF-8. initOpenTool has to run before such files are
 * opened: it maps the extension to this class with its description and icon, and ties the wildcard
 * pattern to the file type looked up for that extension. Node instances add no state of their own
 * beyond what FileNode keeps.
 */
package com.borland.primetime.peer;

import com.borland.primetime.ide.BrowserIcons;
import com.borland.primetime.node.DuplicateNodeException;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.FileType;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.RegularExpression;
import com.borland.primetime.vfs.Url;

import javax.swing.Icon;

public class ChatLogFileNode extends FileNode
{
    public static final String EXTENSION = "chatlog";
    public static final RegularExpression PATTERN =
        new RegularExpression("*." + EXTENSION, false);
    
    private static final Icon ICON = BrowserIcons.ICON_FILETEXT;

    
    public static void initOpenTool(byte major, byte minor)
    {
        registerFileNodeClass(EXTENSION, Res._ChatLogFileDescription,
            ChatLogFileNode.class, ICON);
        FileType.registerFileType(PATTERN, FileType.getFileType(EXTENSION));
    }


    public ChatLogFileNode(Project project, Node parent, Url url)
        throws DuplicateNodeException
    {
        super(project, parent, url);
    }
    

    public Icon getDisplayIcon()
    {
        return ICON;
    }

    
    public String getEncoding()
    {
        return "UTF-8";
    }
}
