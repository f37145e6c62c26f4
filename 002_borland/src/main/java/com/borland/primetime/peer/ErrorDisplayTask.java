/*
 * Holds one error text and, when run, shows it in a modal error dialog over the active browser
 * under the peer manager's error caption.
 */
package com.borland.primetime.peer;

import com.borland.primetime.ide.Browser;

import javax.swing.JOptionPane;

/**
 * Shows a peer-to-peer error on the event thread.
 */
class ErrorDisplayTask implements Runnable {
  private final String error;

  ErrorDisplayTask(String error) {
    this.error = error;
  }

  public void run() {
    JOptionPane.showMessageDialog(Browser.getActiveBrowser(), error, Res._PeerManagerErrorCaption,
        JOptionPane.ERROR_MESSAGE);
  }
}
