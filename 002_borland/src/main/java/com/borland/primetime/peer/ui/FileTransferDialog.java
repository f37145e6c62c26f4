/*
 * Runs a non-modal progress window whose setters may be called from any thread. Each setter
 * records its value and queues the widget update on the Swing event thread. A caller should set
 * the total with setTotalBytes before it reports progress, then report bytes, speed and time left,
 * and poll isCanceled to learn whether the user pressed Cancel.
 */
package com.borland.primetime.peer.ui;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.util.Strings;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Shows the progress of a file coming from a peer, with a Cancel button. It opens when made and
 * closes when the file is complete or cancelled.
 */
public class FileTransferDialog extends JDialog {
  private final JProgressBar progress = new JProgressBar(0, 100);
  private final JLabel speedLabel = new JLabel(" ");
  private final JLabel remainingLabel = new JLabel(" ");
  private final JButton cancelButton = new JButton(Res._Cancel);
  /**
   * Written on the event thread by Cancel and read by whichever thread polls isCanceled; volatile
   * makes the write visible to that thread.
   */
  private volatile boolean canceled;
  /**
   * Zero until setTotalBytes is called; the queued updates read it when they run, so they see the
   * latest value.
   */
  private volatile long totalBytes;

  public FileTransferDialog(FileLink link) {
    super(Browser.getActiveBrowser(), Strings.format(Res._FileTransferTitle, link.getShortName()), false);
    JPanel panel = new JPanel(new GridLayout(0, 1, 5, 5));
    panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    panel.add(new JLabel(Strings.format(Res._FileTransferFrom, link.getShortName(), link.getPeer().getName())));
    panel.add(progress);
    panel.add(speedLabel);
    panel.add(remainingLabel);
    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        canceled = true;
        dispose();
      }
    });
    JPanel buttons = new JPanel();
    buttons.add(cancelButton);
    getContentPane().add(panel, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
  }

  public boolean isCanceled() {
    return canceled;
  }

  public void setTotalBytes(long bytes) {
    totalBytes = bytes;
  }

  public void setDownloadedBytes(final long bytes) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        // The percentage is computed as a long before the cast: 524288 bytes of 2097152 gives
        // 524288 * 100 / 2097152 = 25. With no total set, the bar shows 100.
        progress.setValue(totalBytes > 0 ? (int)(bytes * 100 / totalBytes) : 100);
        // With a total of zero any count satisfies this test, so a progress report that comes
        // before setTotalBytes closes the window.
        if (bytes >= totalBytes)
          dispose();
      }
    });
  }

  /**
   * In bytes per second.
   */
  public void setSpeed(final int bytesPerSecond) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        // Integer division: 1536 bytes per second shows as 1 KB/s, and anything under 1024 shows
        // as 0.
        speedLabel.setText(Strings.format(Res._FileTransferSpeed, Integer.toString(bytesPerSecond / 1024)));
      }
    });
  }

  /**
   * In seconds.
   */
  public void setTimeRemaining(final int seconds) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        remainingLabel.setText(Strings.format(Res._FileTransferRemaining, Integer.toString(seconds)));
      }
    });
  }
}
