/*
 * Builds and drives the chat window of one collaboration session: a toolbar, a session info strip,
 * then a split area with the peers list above the chat display and the input panel below. The
 * constructor hands the panel to the session and fetches the chat service before jbInit, which
 * creates the editor, then the styled output buffer on top of it, then starts the chat log and
 * writes the first status lines. Each incoming event (status, chat, stack trace, file, web link,
 * VCS configuration) is formatted on the calling thread and appended to the buffer on the Swing
 * thread, some with a link object attached. When such a link is clicked, every globally registered
 * handler runs first, then the built-in action for the link's type. Divider positions are saved to
 * and restored from global properties.
 */
package com.borland.primetime.peer;

import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.actions.ActionToolBarPane;
import com.borland.primetime.audio.AudioClipPlayer;
import com.borland.primetime.editor.WrappableEditorPane;
import com.borland.primetime.help.HelpManager;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.peer.ui.ChatDisplayPanel;
import com.borland.primetime.peer.ui.ChatInputPanel;
import com.borland.primetime.peer.ui.ChatStyledOutputBuffer;
import com.borland.primetime.peer.ui.FileLink;
import com.borland.primetime.peer.ui.FileTransferDialog;
import com.borland.primetime.peer.ui.PeersList;
import com.borland.primetime.peer.ui.SessionInfoPanel;
import com.borland.primetime.peer.ui.VCSLink;
import com.borland.primetime.peer.ui.WebLink;
import com.borland.primetime.properties.GlobalIntegerProperty;
import com.borland.primetime.teamdev.vcs.VCSConfiguration;
import com.borland.primetime.ui.StyledOutputBuffer.LinkObjectHandler;
import com.borland.primetime.ui.StyledOutputScanner;
import com.borland.primetime.ui.Util;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.SysUtils;
import com.borland.primetime.util.VetoException;
import com.borland.primetime.util.logging.IdeLog;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import com.borland.primetime.vfs.ui.UrlChooser;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.text.Document;

public class CollaborationPanel extends JPanel
{
	/**
	 * Package-visible editor that shows the chat output; it must exist before
	 * createStyledOutputBuffer runs, because the buffer is built on it.
	 */
	WrappableEditorPane editor;
	private ChatInputPanel inputPanel;
	private PeersList peersList;
	private JPanel gridPanel = new JPanel(new GridBagLayout());
	private JSplitPane topSplitter;
	private JSplitPane mainSplitter;
	private ActionToolBarPane toolBar;
	private ActionGroup toolBarActions = new ActionGroup();
	/**
	 * The second argument of addOutput picks a style; here 1 is used for a remote sender's name, 2
	 * for the local user's name, 3 for status text, 4 for text carrying a link object and 5 for a
	 * chat message body.
	 */
	ChatStyledOutputBuffer outputBuffer;
	private ChatDisplayPanel displayPanel;
	public final static String LINE_SEPARATOR = "\n";
    private CollaborationSession session;
    private ChatService chatService;
    
	/**
	 * Static lists shared by every panel. Link handlers are read at click time, so a handler added
	 * later still applies to existing panels, while scanners are copied into a buffer only when it
	 * is created and reach only panels built afterwards.
	 */
	private static ArrayList<LinkObjectHandler> linkHandlers =
		new ArrayList<LinkObjectHandler>();
	private static ArrayList<StyledOutputScanner> scanners =
		new ArrayList<StyledOutputScanner>();
    
	/**
	 * A message "hi" becomes "hi\n", and a sender named X becomes "X: ", so each chat entry is
	 * name, body and a line break.
	 */
	private static final String chatMessageFormat = "{0}\n";
	private static final String senderFormat = "{0}: ";
    private static final String stackTraceStatus =
		Res._PeerSentStackTraceStatus;
    private static final String fileStatus =
		Res._PeerSentFileStatus;
    private static final String vcsStatus =
		Res._PeerSentVCSStatus;
    
	private static final String p2pGroup = "P2P";
	/**
	 * Divider positions are kept as global integer properties in the P2P group, so the next panel
	 * opened starts with the layout the user left.
	 */
	private static final GlobalIntegerProperty splitterLocProperty =
		new GlobalIntegerProperty(p2pGroup, "splitter-loc");
	private static final GlobalIntegerProperty outerSplitterLocProperty =
		new GlobalIntegerProperty(p2pGroup, "outer-splitter-loc");
    

	/**
	 * Both splitters are created here because jbInit fills them; the chat service is fetched
	 * before jbInit because the input panel is built from it there.
	 */
	public CollaborationPanel(CollaborationSession session)
	{
		this.topSplitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true);
		this.mainSplitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true);
		this.session = session;
        session.setCollaborationPanel(this);
        this.chatService = (ChatService)session.getServiceByType(
            "SERVICE-CHAT");
		jbInit();
	}
	
	
	public static void addLinkHandler(LinkObjectHandler linkHandler)
	{
		linkHandlers.add(linkHandler);
	}
	
	
	public static void addScanner(StyledOutputScanner scanner)
	{
		scanners.add(scanner);
	}

	
	/**
	 * Returns the live static list, so callers that add to it change what every panel uses.
	 */
	public static ArrayList<LinkObjectHandler> getLinkHandlers()
	{
		return linkHandlers;
	}

	
	public static ArrayList<StyledOutputScanner> getScanners()
	{
		return scanners;
	}

	
	/**
	 * Needs editor to be set already. Every scanner registered so far is added, then the combined
	 * link handler and the mouse listeners that make links clickable on the editor.
	 */
	protected ChatStyledOutputBuffer createStyledOutputBuffer()
	{
		ChatStyledOutputBuffer outputBuffer =
            new ChatStyledOutputBuffer(editor, session);
		
		StyledOutputScanner scanner;
		for (Iterator iterator = scanners.iterator(); iterator.hasNext();)
		{
			scanner = (StyledOutputScanner)iterator.next();
			outputBuffer.addStyledOutputScanner(scanner);
		}
		outputBuffer.setLinkObjectHandler(createLinkObjectHandler());
		outputBuffer.setUpMouseListeners(editor);

		return outputBuffer;
	}
	
	
	/**
	 * Builds the one handler the buffer calls on a link click. All registered handlers get the
	 * line and the link object first, whatever its type; then at most one built-in branch runs,
	 * picked by the link object's class.
	 */
	protected LinkObjectHandler createLinkObjectHandler()
	{
		return new LinkObjectHandler()
		{
			public void handleLinkObject(String line, Object linkObject)
			{
                LinkObjectHandler handler;
				for (Iterator iterator = linkHandlers.iterator(); iterator.hasNext();)
				{
					handler = (LinkObjectHandler)iterator.next();
					handler.handleLinkObject(line, linkObject);
				}
                if (linkObject instanceof SharedProjectLink)
                    ProjectSharingService.openSharedProject(
                        ((SharedProjectLink)linkObject).session);
				else if (linkObject instanceof WebLink)
				{
                    String host = ((WebLink)linkObject).getLink();
                    if (host.indexOf("://") == -1)
                        host = "http://" + host;
					HelpManager.showURL(host, Browser.getActiveBrowser());
				}
				else if (linkObject instanceof FileLink)
				{
                    FileLink link = (FileLink)linkObject;
                    CollaborationSession session = CollaborationPanel.this.getSession();
                    Peer peer = link.getPeer();
                    // The file is fetched from the peer that offered it, so if that peer is no
                    // longer among the session's peers the user gets an error and nothing is
                    // requested.
                    if (!Arrays.asList(session.getPeers()).contains(peer))
                    {
                        JOptionPane.showMessageDialog(Browser.getActiveBrowser(),
                            Strings.format(Res._FileHostingPeerLeftMessage,
                            link.getShortName()), Res._FileHostingPeerLeftTitle,
                            JOptionPane.ERROR_MESSAGE);
                        return;
                    }

                    Url userHome = SysUtils.getUserHome();
                    // The chooser starts at the user's home with the offered short name, so an
                    // offer of "notes.txt" proposes notes.txt in the home folder.
                    Url rootUrl = userHome.getRelativeUrl(link.getShortName());
                    UrlChooser urlChooser = new UrlChooser(Browser.getActiveBrowser(), rootUrl);
                    urlChooser.setMultiSelectionEnabled(false);
                    urlChooser.setTitle(Res._FileOpenDialogTitle);

                    urlChooser.setVisible(true);
                    urlChooser.dispose();
				    Url url = urlChooser.getUrl();

					// Only a chosen, non-null Url goes on to the transfer.
					if (url != null)
                    {
                        if (VFS.exists(url))
                        {
                            try
                            {
                                // If the target exists and the user declines to overwrite, the
                                // whole handler is called again to reopen the chooser for another
                                // name; each decline adds one more nested call. A VetoException
                                // ends the click with no transfer.
                                if (!Browser.getActiveBrowser().checkOverwrite(url.getName()))
                                {
                                    handleLinkObject(line, linkObject);
                                    return;
                                }
                            }
                            catch (VetoException vetoException)
                            {
                                return;
                            }
                        }

                        // The progress dialog is handed to whichever service does the request.
                        FileTransferDialog progress = new FileTransferDialog(link);
                        // Peers reporting version "1.1" get the request through the FILE-SENDING2
                        // service; every other peer goes through the older FILE-SENDING service
                        // with the same arguments.
                        if (supportsFileSending2(link.getPeer()))
                        {
                            FileSendingService2 fileService = (FileSendingService2)
                                CollaborationPanel.this.getSession().getServiceByType(
                                "FILE-SENDING2");
                            fileService.requestFile(link.getPeer(),
                                link.getFileName(), url, progress);
                        }
                        else
                        {
                            FileSendingService fileService = (FileSendingService)
                                CollaborationPanel.this.getSession().getServiceByType(
                                "FILE-SENDING");
                            fileService.requestFile(link.getPeer(),
                                link.getFileName(), url, progress);
                        }
                    }
				}
				else if (linkObject instanceof VCSLink)
				{
					// A VCS link carries the sender's configuration, and a click runs its
					// pull-project action in the active browser.
					VCSConfiguration config = ((VCSLink)linkObject).getVcsConfiguration();
					config.invokePullProject(Browser.getActiveBrowser());
				}
			}
		};
	}


    /**
     * Compares the peer's version-name property to "1.1" exactly, so "1.1" gives true while "1.2",
     * "1.10" or a missing property (null) all give false.
     */
    private boolean supportsFileSending2(Peer peer)
    {
        Object peerVersionName = peer.getProperty("version-name");
        return "1.1".equals(peerVersionName);
    }


    /**
     * Order matters: the toolbar is needed for the final layout, the editor before the output
     * buffer, and the buffer before showInitialStatus writes into it. The chat log session is
     * started ahead of the first status message.
     */
    public void jbInit()
	{
		initToolBar();

        editor = createEditor();
        outputBuffer = createStyledOutputBuffer();
        ChatLogWriter.startSession(session);
        showInitialStatus();
        
        inputPanel = new ChatInputPanel(this, chatService);
        peersList = new PeersList(session);
        displayPanel = new ChatDisplayPanel(editor);

        JScrollPane listScroller = new JScrollPane(peersList);
		// The peers list scroller starts at the list's own preferred size.
		listScroller.setPreferredSize(peersList.getPreferredSize());
        
        // top splitter pane showing users in the session and chat display area
		topSplitter.setBorder(null);
		topSplitter.add(listScroller, JSplitPane.TOP);
		topSplitter.add(displayPanel, JSplitPane.BOTTOM);
        // restore top pane divider location
        int spLoc = splitterLocProperty.getInteger();
        // A stored position is applied only if it lies above the splitter's minimum and at or
        // below its maximum; any other value, such as 0, keeps the default divider.
        if (spLoc > topSplitter.getMinimumDividerLocation() &&
            spLoc <= topSplitter.getMaximumDividerLocation())
        {
            topSplitter.setDividerLocation(spLoc);
        }
        // set up event handler
		topSplitter.addPropertyChangeListener(
            JSplitPane.DIVIDER_LOCATION_PROPERTY, new PropertyChangeListener()
			{
				public void propertyChange(PropertyChangeEvent event)
				{
					// Only Integer values are saved; each divider move overwrites the stored
					// position.
					if (event.getNewValue() instanceof Integer)
					{
						int splitterLoc = ((Integer)event.getNewValue()).intValue();
						splitterLocProperty.setInteger(splitterLoc);
					}
				}
			});

        // main splitter pane showing top splitter and input pane
		mainSplitter.setBorder(null);
		mainSplitter.add(topSplitter, JSplitPane.TOP);
        mainSplitter.add(inputPanel, JSplitPane.BOTTOM);
        // restore main pane divider location
        int splLoc = outerSplitterLocProperty.getInteger();
        if (splLoc > mainSplitter.getMinimumDividerLocation() &&
            splLoc <= mainSplitter.getMaximumDividerLocation())
        {
            mainSplitter.setDividerLocation(splLoc);
        }
        // A resize weight of 1.0 gives all extra height to the top area, so the input panel keeps
        // its height when the window grows.
        mainSplitter.setResizeWeight(1.0);
        // set up event handler
		mainSplitter.addPropertyChangeListener(
            JSplitPane.DIVIDER_LOCATION_PROPERTY, new PropertyChangeListener()
			{
				public void propertyChange(PropertyChangeEvent event)
				{
					if (event.getNewValue() instanceof Integer)
					{
						int splitterLoc = ((Integer)event.getNewValue()).intValue();
						outerSplitterLocProperty.setInteger(splitterLoc);
					}
				}
			});

        // Only the split area in row 2 takes extra height; the toolbar in row 0 and the session
        // info in row 1 stretch only sideways.
        gridPanel.add(mainSplitter, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
		,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
			new Insets(0, 0, 0, 0), 0, 0));
        
        this.setLayout(new GridBagLayout());
        this.add(toolBar, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
		,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
			new Insets(0, 0, 0, 0), 0, 0));
        this.add(new SessionInfoPanel(session), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
		,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
			new Insets(0, 0, 0, 0), 0, 0));
        this.add(gridPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
		,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
			new Insets(0, 0, 0, 0), 0, 0));
	}
    
    
    /**
     * Writes one line listing the connected peer names, then one line for each peer whose status
     * is 2, which this code reports as away.
     */
    private void showInitialStatus()
    {
        receiveStatusMessage(
            Strings.format(Res._ConnectedWithStatus, session.getPeerNames()));
    
        // report any peers who are away
        Peer[] peers = session.getPeers();
        for (Peer peer : peers)
            if (peer.getStatus() == 2)
                receiveStatusMessage(Strings.format(Res._PeerIsAway,
                    peer.getName()));
    }
	
	
	protected void initToolBar()
	{
		// Actions come from a static list on CollaborationSession, so every panel shows the same
		// toolbar actions.
		Action[] actions = CollaborationSession.getToolBarActions();
		for (Action action : actions)
			toolBarActions.add(action);
		
		toolBar = new ActionToolBarPane(this);
		toolBar.addGroup(toolBarActions);
	}

	
	/**
	 * The editor ignores editor manager property changes and takes word wrap and background from
	 * the chat property group at creation; setChatBackground and setChatLineWrap change them
	 * later.
	 */
	protected WrappableEditorPane createEditor()
    {
		WrappableEditorPane editor =
			WrappableEditorPane.createStyledEditorPane();
		editor.setAcceptEditorManagerPropertyChanges(false);
		editor.setEditorKit(new ChatOutputEditorKit());
		editor.setLineWrap(PeerChatPropertyGroup.WORD_WRAP.getBoolean());
        editor.setBackground(PeerChatPropertyGroup.COLOR_BACKGROUND.getColor());

        return editor;
    }
    
    
    public CollaborationSession getSession()
    {
        return session;
    }

    
    public PeersList getPeersList()
    {
        return peersList;
    }
    
	
	/**
	 * Builds the panel on the Swing thread and waits for it; the panel is not returned, because
	 * the constructor has already given it to the session. A failure is only printed, and only
	 * while assertions are enabled.
	 */
	public static void open(final CollaborationSession session)
	{
		try
		{
			Util.invokeAndWaitOnSwingThread(new Runnable()
			{
				public void run()
				{
					new CollaborationPanel(session);
				}
			});
		}
		catch (Exception exception)
		{
			assert IdeLog.printStackTrace(exception);
		}
	}

		
	/**
	 * Shared-project changes that carry a new remote Url descriptor go to
	 * receiveSharedProjectStatus; any other change is written as one plain status line with its
	 * message.
	 */
	public void receiveStatusMessage(StateChange statusMessage)
	{
        if (statusMessage instanceof SharedProjectStateChange &&
            ((SharedProjectStateChange)statusMessage).
            getNewRemoteUrlDescriptor() != null)
        {
            receiveSharedProjectStatus(
                (SharedProjectStateChange)statusMessage);
            return;
        }
		
		// The message is read on the calling thread; only the append, the scroll and the sound run
		// later on the Swing thread.
		final String message = statusMessage.getMessage();
        Util.invokeOnSwingThread(new Runnable()
		{
			public void run()
			{
                outputBuffer.addOutput(message + "\n", 3);
                scrollToEnd(editor.getDocument());
    			AudioClipPlayer.playClipNamed("incoming_status");
			}
		});
	}

		
    private void receiveSharedProjectStatus(
        final SharedProjectStateChange statusMessage)
    {
        Util.invokeOnSwingThread(new Runnable()
        {
            public void run()
            {
                outputBuffer.addOutput(Strings.format(Res._ReceivedSharedStatus,
                        statusMessage.getPeer().getName()), 3);
                
                // Only when the local peer's type is 2 is the project name written as a link that
                // opens the shared project; otherwise it is plain status text.
                if (PeerManager.getPeer().getPeerType() == 2)
                {
                    outputBuffer.addOutput(statusMessage.getNewRemoteUrlDescriptor().
                        getClientSideUrl().getName(),
                        4, new SharedProjectLink(
                        statusMessage.getCollaborationSession()));
                }
                else
                    outputBuffer.addOutput(statusMessage.getNewRemoteUrlDescriptor().
                        getClientSideUrl().getName(), 3);
                
                outputBuffer.addOutput(".\n", 3);
                scrollToEnd(editor.getDocument());
                AudioClipPlayer.playClipNamed("incoming_status");
            }
        });
    }
    

	/**
	 * Same output as the StateChange variant for a ready-made text: status style, line break,
	 * scroll and the status sound.
	 */
	public void receiveStatusMessage(String message)
	{
		final String message2 = message;
		Util.invokeOnSwingThread(new Runnable()
		{
			public void run()
			{
                outputBuffer.addOutput(message2 + "\n", 3);
                scrollToEnd(editor.getDocument());
    			AudioClipPlayer.playClipNamed("incoming_status");
			}
		});
	}

		
	/**
	 * A message "hello" from a peer named X appends "X: " in the remote sender style and "hello\n"
	 * in the message style, then scrolls and plays the chat sound.
	 */
	public void receiveChatMessage(Peer sourcePeer, String message)
	{
		final String sender = Strings.format(senderFormat, sourcePeer.getName());
		final String chatMessage = Strings.format(
			chatMessageFormat, message);
			
		Util.invokeOnSwingThread(new Runnable()
		{
			public void run()
			{
				outputBuffer.addOutput(sender, 1);
	            outputBuffer.addOutput(chatMessage, 5);
	            scrollToEnd(editor.getDocument());
    			AudioClipPlayer.playClipNamed("incoming_chat");
			}
		});
	}
		
	
    /**
     * Writes the notice, a link holding the whole trace and the sending peer, and a closing ".\n".
     * The trace also goes to the chat log, which no other handler in this class writes to
     * directly.
     */
    public void receiveStackTrace(final Peer peer, final String stackTrace)
    {
        Util.invokeOnSwingThread(new Runnable()
        {
            public void run()
            {
                outputBuffer.addOutput(Strings.format(
                        stackTraceStatus, peer.getName()), 3);
                
                outputBuffer.addOutput(Strings.format(
                		Res._ReceivedStackTraceStatus, peer.getName()),
                        4, new StackTrace(stackTrace, peer));
                outputBuffer.addOutput(".\n", 3);
                ChatLogWriter.writeStackTrace(CollaborationPanel.this.getSession(), stackTrace);
                scrollToEnd(editor.getDocument());
                AudioClipPlayer.playClipNamed("incoming_chat");
            }
        });
    }
	
		
    /**
     * When the sender is the local peer, only a plain status line with the short name is shown,
     * without a FileLink. Any other sender's file becomes a link that starts the download through
     * the link handler.
     */
    public void receiveFile(final Peer peer, final String fileName)
    {
        if (PeerManager.getPeer().equals(peer))
        {
            String msg = Strings.format(fileStatus, peer.getName()) + 
            	extractFileName(fileName, peer);
            receiveStatusMessage(msg);
            return;
        }
        
        Util.invokeOnSwingThread(new Runnable()
        {
            public void run()
            {
                outputBuffer.addOutput(Strings.format(
                        fileStatus, peer.getName()), 3);
                
                String shortName = extractFileName(fileName, peer);
                
                // The link keeps the full remote path for the request and the short name for
                // display and the default save name.
                outputBuffer.addOutput(shortName, 4, new FileLink(fileName,
                        peer, shortName));
                outputBuffer.addOutput(".\n", 3);
                scrollToEnd(editor.getDocument());
                AudioClipPlayer.playClipNamed("incoming_chat");
            }
        });
    }


    public void receiveLink(final Peer peer, final String link)
	{
        Util.invokeOnSwingThread(new Runnable()
        {
            public void run()
            {
                outputBuffer.addOutput(Strings.format(
                        fileStatus, peer.getName()), 3);
                
                outputBuffer.addOutput(link, 4, new WebLink(link, peer));
                outputBuffer.addOutput(".\n", 3);
                scrollToEnd(editor.getDocument());
                AudioClipPlayer.playClipNamed("incoming_chat");
            }
        });
	}


    /**
     * Shows the VCS type name as a link holding the received configuration; a click pulls the
     * project with it.
     */
    public void receiveVcsConfig(final Peer peer, final String vcsTypeName,
    		final VCSConfiguration vcsConfig)
	{
        Util.invokeOnSwingThread(new Runnable()
        {
            public void run()
            {
                outputBuffer.addOutput(Strings.format(
                        vcsStatus, peer.getName()), 3);
                
                outputBuffer.addOutput(vcsTypeName, 4, new VCSLink(vcsTypeName,
                		peer, vcsConfig));
                outputBuffer.addOutput(".\n", 3);
                scrollToEnd(editor.getDocument());
                AudioClipPlayer.playClipNamed("incoming_chat");
            }
        });
	}


    public ChatDisplayPanel getChatDisplayPanel()
    {
        return displayPanel;
    }
    

    public ChatInputPanel getChatInputPanel()
    {
        return inputPanel;
    }
    

	/**
	 * Splits on the sending peer's separator: a backslash when its platform property is missing or
	 * contains "windows" in any case, otherwise "/". For a Windows peer "C:\work\a.txt" gives
	 * "a.txt"; a name ending in the separator, or with none, is returned whole.
	 */
	private static String extractFileName(String fileName, Peer peer)
    {
        String shortName;
		// see if Windows (or unknown platform)
        String peerPlatform = (String)peer.getProperty("platform");
        String separator = (peerPlatform == null ||
            peerPlatform.toLowerCase().indexOf("windows") != -1) ? "\\" : "/";
        int lastIndex = fileName.lastIndexOf(separator);
        if (lastIndex != -1 && lastIndex + 1 < fileName.length())
        	shortName = fileName.substring(lastIndex + 1, fileName.length());
        else
        	shortName = fileName;
		return shortName;
    }

        
	/**
	 * Shows the local user's own outgoing message, using the local sender style 2 and playing no
	 * sound.
	 */
	public void echoChatMessage(String message)
	{
		final String sender = Strings.format(
			senderFormat, PeerManager.instance().getPeer().getName());
		final String chatMessage = Strings.format(
			chatMessageFormat, message);
			
		Util.invokeOnSwingThread(new Runnable()
		{
			public void run()
			{
                outputBuffer.addOutput(sender, 2);
                outputBuffer.addOutput(chatMessage, 5);
                scrollToEnd(editor.getDocument());
			}
		});
	}
    

    /**
     * Moves the caret to the last character so the newest output is visible, only when the
     * document has content and auto scroll is on.
     */
    private void scrollToEnd(Document doc)
	{
        if (doc.getLength() > 0 && PeerChatPropertyGroup.AUTO_SCROLL.getBoolean())
            editor.setCaretPosition(doc.getLength() - 1);
    }


    /**
     * Applies a background changed after creation; the initial one is set in createEditor.
     */
    public void setChatBackground(Color background)
    {
        editor.setBackground(background);
    }


    /**
     * Applies a word-wrap setting changed after creation; the initial one is set in createEditor.
     */
    public void setChatLineWrap(boolean lineWrap)
    {
        editor.setLineWrap(lineWrap);
    }

    
}
