/*
 * Lets the user pick one file and offer it in the current collaboration session. The chooser
 * returns a Url, and a file that does not exist is reported in an error dialog. An existing file
 * is registered with both file-sending services of the session, shown in the local panel as
 * received from the local peer, and then announced through the chat service by its full name.
 */
package com.borland.primetime.peer.ui;

import com.borland.primetime.actions.UpdateAction;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.peer.FileSendingService;
import com.borland.primetime.peer.FileSendingService2;
import com.borland.primetime.peer.PeerManager;
import com.borland.primetime.util.Strings;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import com.borland.primetime.vfs.ui.UrlChooser;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JOptionPane;

class SendFileAction extends UpdateAction {
  final ChatInputPanel chatInputPanel;

  SendFileAction(ChatInputPanel chatInputPanel, String name, char mnemonic, String desc, Icon icon) {
    super(name, mnemonic, desc, icon);
    this.chatInputPanel = chatInputPanel;
  }

  public void actionPerformed(ActionEvent e) {
    UrlChooser uc = new UrlChooser(Browser.getActiveBrowser());
    uc.setMultiSelectionEnabled(false);
    String title = Res._SendFileDialogTitle;
    uc.setTitle(title);
    uc.setVisible(true);
    uc.dispose();
    // The Url is read after the chooser has been shown and disposed; a null Url ends the action
    // with nothing offered.
    Url url = uc.getUrl();
    if (url == null)
      return;
    if (!VFS.exists(url)) {
      String msg = Strings.format(Res._SpecifiedFileDoesNotExistDialogMessage,
                                  url.getName());
      JOptionPane.showMessageDialog(Browser.getActiveBrowser(), msg,
                                    title, JOptionPane.ERROR_MESSAGE);
      return;
    }
    // The same Url goes to the services under the keys FILE-SENDING and FILE-SENDING2; the casts
    // expect the session to return those types for these keys.
    FileSendingService fileTransferService = (FileSendingService)
        ChatInputPanel.getCollaborationPanel(chatInputPanel).getSession().getServiceByType("FILE-SENDING");
    fileTransferService.makeFileAvailable(url);
    FileSendingService2 fileTransferService2 = (FileSendingService2)
        ChatInputPanel.getCollaborationPanel(chatInputPanel).getSession().getServiceByType("FILE-SENDING2");
    fileTransferService2.makeFileAvailable(url);
    // The local panel records the file as received from this peer before the chat service sends
    // its full name to the others.
    ChatInputPanel.getCollaborationPanel(chatInputPanel).receiveFile(
			PeerManager.instance().getPeer(), url.getFullName());
    ChatInputPanel.getChatService(chatInputPanel).sendFile(url.getFullName());
  }
}
