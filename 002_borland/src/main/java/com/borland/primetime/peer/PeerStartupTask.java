package com.borland.primetime.peer;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.logging.IdeLog;

import javax.swing.JOptionPane;

/**
 * Connects the new manager to the peer network, if enabled. A failure is shown and switches
 * peer-to-peer off.
 */
class PeerStartupTask implements Runnable {
  private final PeerManager manager;

  PeerStartupTask(PeerManager manager) {
    this.manager = manager;
  }

  public void run() {
    if (!PeerManager.isEnabled())
      return;
    try {
      manager.connect();
    }
    catch (Throwable ex) {
      IdeLog.printStackTrace(ex);
      manager.disconnect();
      PeerPropertyGroup.ENABLE_PEER_MANAGER.setBoolean(false);
      JOptionPane.showMessageDialog(Browser.getActiveBrowser(),
          Strings.format(Res._UnableToStartP2PError, ex.toString()),
          Res._PeerManagerErrorCaption, JOptionPane.ERROR_MESSAGE);
    }
  }
}
