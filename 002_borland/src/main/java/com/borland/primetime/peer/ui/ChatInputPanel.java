/*
 * Builds the local side of the chat: a wrapping text area with Send and Send File buttons beside
 * it. The Enter key and the Send button run the same action, which passes the area's text to the
 * ChatService and empties the area. The static getters hand out the panel's service and
 * collaboration panel to code that holds only the panel.
 */
package com.borland.primetime.peer.ui;

import com.borland.primetime.peer.ChatService;
import com.borland.primetime.peer.CollaborationPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

/**
 * Where the local user types: Enter (or Send) sends the text to the session's peers; Shift+Enter
 * starts a new line. A button offers a file to the session.
 */
public class ChatInputPanel extends JPanel {
  private final CollaborationPanel collaborationPanel;
  private final ChatService chatService;
  private final JTextArea input = new JTextArea(3, 40);

  public ChatInputPanel(CollaborationPanel collaborationPanel, ChatService chatService) {
    super(new BorderLayout());
    this.collaborationPanel = collaborationPanel;
    this.chatService = chatService;

    AbstractAction send = new AbstractAction(Res._Send) {
      public void actionPerformed(ActionEvent e) {
        send();
      }
    };
    input.setLineWrap(true);
    input.setWrapStyleWord(true);
    input.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "send");
    // insert-break is the Swing text action that inserts a new line, so Shift+Enter keeps the
    // default behaviour of Enter.
    input.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.SHIFT_DOWN_MASK), "insert-break");
    // Binds the key to the very action instance the Send button uses, so the two can never behave
    // differently.
    input.getActionMap().put("send", send);

    JPanel buttons = new JPanel();
    buttons.add(new JButton(send));
    buttons.add(new JButton(new SendFileAction(this, Res._SendFile, 'F', Res._SendFileDescription, null)));
    add(new JScrollPane(input), BorderLayout.CENTER);
    add(buttons, BorderLayout.EAST);
  }

  private void send() {
    String text = input.getText();
    // Input that is empty or only whitespace is ignored and left in place; anything else is sent
    // untrimmed.
    if (text.trim().length() == 0)
      return;
    // The area is cleared before the text is handed on, so it is empty even if sendMessage is slow
    // or throws.
    input.setText("");
    chatService.sendMessage(text);
  }

  public static ChatService getChatService(ChatInputPanel panel) {
    return panel.chatService;
  }

  public static CollaborationPanel getCollaborationPanel(ChatInputPanel panel) {
    return panel.collaborationPanel;
  }
}
