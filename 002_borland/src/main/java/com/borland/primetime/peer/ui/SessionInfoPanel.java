/*
 * Shows one centered label naming the session's peers through the localized session-with pattern.
 */
package com.borland.primetime.peer.ui;

import com.borland.primetime.peer.CollaborationSession;
import com.borland.primetime.util.Strings;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The line above the chat naming who the session is with.
 */
public class SessionInfoPanel extends JPanel {
  public SessionInfoPanel(CollaborationSession session) {
    super(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
    // The text is fixed at construction; nothing here updates it if the session's peers change.
    add(new JLabel(Strings.format(Res._SessionWith, session.getPeerNames())), BorderLayout.CENTER);
  }
}
