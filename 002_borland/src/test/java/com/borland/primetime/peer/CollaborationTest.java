/*
 * Runs an end-to-end test between this process and a child peer process, both online on loopback.
 * Class setup starts the child through PeerTestSupport, puts the local peer online, waits until
 * each side sees the other, and has the child invite this process. The resulting
 * CollaborationSession, the child handle and the child's Peer sit in static fields, and every test
 * reuses them. Tests drive the child with text commands (chat, offer) and check what appears here:
 * panel text, the chat log, files fetched through FileSendingService2 and its dialogs, and which
 * objects a PeerService receives. Results arrive asynchronously, so each check polls with a
 * bounded sleep loop.
 */
package com.borland.primetime.peer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.CollaborationView;
import com.borland.primetime.peer.ui.FileLink;
import com.borland.primetime.peer.ui.FileTransferDialog;
import com.borland.primetime.vfs.Url;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Two peers on loopback: this process (alice) and a child process (bob).
 */
public class CollaborationTest {
  /**
   * As a class rule, the folder is created before goOnline and deleted after goOffline, so
   * settings, logs and transferred files last for all tests.
   */
  @ClassRule
  public static TemporaryFolder folder = new TemporaryFolder();

  /**
   * Its ask method sends one command line to the child and returns the single line it answers.
   */
  private static PeerTestSupport.ChildPeer bob;
  /**
   * The child as seen from this process; file requests go to this peer.
   */
  private static Peer bobPeer;
  /**
   * Opened by the child's invitation and shared by all tests, so panel text builds up from test to
   * test.
   */
  private static CollaborationSession session;

  @BeforeClass
  public static void goOnline() throws Exception {
    // Points the local settings directory into the temporary folder; the child gets its own
    // directory through its command line.
    System.setProperty("ide.settings.dir", folder.newFolder("alice-settings").getPath());
    // The child receives the same value as a -D option, so both peers bind to loopback.
    System.setProperty(PeerTestSupport.BIND_ADDRESS, "127.0.0.1");
    // The child goes online in its own process while the local peer starts below.
    bob = new PeerTestSupport.ChildPeer("bob", "2002", folder.newFolder("bob"));
    PeerTestSupport.goOnline("alice", "1001", folder.newFolder("alice-logs"));
    // Blocks until the child prints its first line; null from an early exit or any other text
    // fails the setup.
    assertEquals("online", bob.read());
    bobPeer = PeerTestSupport.waitForPeer("bob");
    assertNotNull("alice sees bob", bobPeer);
    // The child's answer only carries its own session id, so the matching local session is awaited
    // separately.
    assertTrue(bob.ask("invite alice").startsWith("session "));
    session = PeerTestSupport.waitForSession();
    assertNotNull("bob's invitation opens a session here", session);
  }

  @AfterClass
  public static void goOffline() throws Exception {
    // Clears the properties set in goOnline so later test classes in the same JVM do not see them.
    System.clearProperty("ide.settings.dir");
    System.clearProperty(PeerTestSupport.BIND_ADDRESS);
    // The field is still null if setup failed before the child process started.
    if (bob != null)
      bob.stop();
    // Checked for null because setup may have failed before the local peer manager existed.
    if (PeerManager.instance() != null)
      PeerManager.instance().disconnect();
  }

  @Test
  public void peersSeeEachOtherAndShareTheSession() throws Exception {
    // Checks that the child also sees this process, not only the reverse.
    assertEquals("found alice", bob.ask("wait-peer alice"));
    assertEquals("1.1", bobPeer.getProperty(Peer.VERSION_NAME));
    // The child is the session's first peer, matched by network address.
    assertEquals(bobPeer.getAddress(), session.getPeers()[0].getAddress());
    assertEquals("bob", session.getPeerNames());
    CollaborationView view = CollaborationView.getView(Browser.getActiveBrowser());
    // Polls up to 50 times at 100 ms, about 5 s, for the view to show a panel.
    for (int i = 0; i < 50 && view.getPanelCount() == 0; i++)
      Thread.sleep(100);
    assertSame(session, view.getActiveCollaborationSession());
  }

  @Test
  public void chatLineArrivesInPanelAndLog() throws Exception {
    // Non-ASCII text checks that the line keeps its characters through the child's UTF-8 command
    // pipe, the transfer, the panel and the log.
    String line = "Grüße, 世界";
    assertEquals("sent", bob.ask("chat " + line));
    CollaborationPanel panel = session.getCollaborationPanel();
    String expected = "bob: " + line;
    for (int i = 0; i < 100 && !panelText(panel).contains(expected); i++)
      Thread.sleep(100);
    assertTrue(panelText(panel), panelText(panel).contains(expected));
    // The log is decoded as UTF-8, so the non-ASCII characters match only if they were written
    // that way.
    String log = new String(Files.readAllBytes(ChatLogWriter.getLogFile(session).toPath()), StandardCharsets.UTF_8);
    assertTrue(log, log.contains(expected));
  }

  @Test
  public void fileIsReceivedWhole() throws Exception {
    // 300 * 1024 + 17 = 307217 bytes, an odd size, so a lost or padded final chunk changes the
    // comparison.
    byte[] content = randomBytes(300 * 1024 + 17);
    File source = folder.newFile("sent.bin");
    Files.write(source.toPath(), content);
    // Not created in advance; waitForContent watches this file's growing length.
    File target = new File(folder.getRoot(), "received.bin");

    // The child offers by path; the returned service is this side's FileSendingService2 in the
    // shared session.
    FileSendingService2 service = offer(source);
    // the offer shows as a link with the short name, cut at the separator of bob's platform
    CollaborationPanel panel = session.getCollaborationPanel();
    for (int i = 0; i < 50 && !panelText(panel).contains("bob sent sent.bin."); i++)
      Thread.sleep(100);
    assertTrue(panelText(panel), panelText(panel).contains("bob sent sent.bin."));
    FileTransferDialog dialog = dialog(source);
    // Requests the file by the path the child offered and writes it to target; the test treats a
    // non-negative id as a started request.
    int id = service.requestFile(bobPeer, source.getPath(), new Url(target), dialog);
    assertTrue(id >= 0);
    waitForContent(target, content);
    assertArrayEquals(content, Files.readAllBytes(target.toPath()));
  }

  @Test
  public void cancelledDownloadIsDeletedAndTheNextOneIsRight() throws Exception {
    File big = folder.newFile("big.bin");
    // 2 MiB keeps the transfer running long enough for the cancel to hit it mid-way.
    Files.write(big.toPath(), randomBytes(2 * 1024 * 1024));
    File bigTarget = new File(folder.getRoot(), "big-received.bin");
    FileSendingService2 service = offer(big);
    FileTransferDialog dialog = dialog(big);
    service.requestFile(bobPeer, big.getPath(), new Url(bigTarget), dialog);
    // Waits until the first bytes land, up to 100 tries of 50 ms.
    for (int i = 0; i < 100 && bigTarget.length() == 0; i++)
      Thread.sleep(50);
    assertTrue("download started", bigTarget.length() > 0);
    // Presses the dialog's button as a user would.
    clickCancel(dialog);
    // Gives the partial file up to 300 tries of 50 ms, 15 s, to be removed.
    for (int i = 0; i < 300 && bigTarget.exists(); i++)
      Thread.sleep(50);
    assertFalse("partial file deleted", bigTarget.exists());

    // A download requested right after the cancel gets its own file, not what was still coming.
    byte[] small = randomBytes(20 * 1024 + 3);
    File smallFile = folder.newFile("small.bin");
    Files.write(smallFile.toPath(), small);
    File smallTarget = new File(folder.getRoot(), "small-received.bin");
    // The returned service is ignored; the same session service from above sends the request.
    offer(smallFile);
    service.requestFile(bobPeer, smallFile.getPath(), new Url(smallTarget), dialog(smallFile));
    waitForContent(smallTarget, small);
    // Extra pause, so that any late data from the cancelled transfer written into this target
    // would change it before the comparison.
    Thread.sleep(500);
    assertArrayEquals(small, Files.readAllBytes(smallTarget.toPath()));
  }

  @Test
  public void eachFileLinkFetchesItsOwnFile() throws Exception {
    File first = folder.newFile("data1.bin");
    Files.write(first.toPath(), randomBytes(1000));
    byte[] notes = randomBytes(2000);
    File second = folder.newFile("notes.txt");
    Files.write(second.toPath(), notes);
    File target = new File(folder.getRoot(), "notes-received.txt");
    // Two offers put two file links in the panel; only the second should be fetched.
    offer(first);
    offer(second);
    final CollaborationPanel panel = session.getCollaborationPanel();
    for (int i = 0; i < 50 && !panelText(panel).contains("bob sent notes.txt."); i++)
      Thread.sleep(100);
    // One past the start of the last "notes.txt", so the click lands inside the second link and
    // not on the first file's link.
    final int offset = panelText(panel).lastIndexOf("notes.txt") + 1;
    // the user clicks the second link and picks where the file goes
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        // Packing gives the editor a layout, so the offset maps to a position on screen.
        Browser.getActiveBrowser().pack();
        try {
          Rectangle2D at = panel.editor.modelToView2D(offset);
          // A synthetic single click at the centre of the character at that offset.
          panel.editor.dispatchEvent(new MouseEvent(panel.editor, MouseEvent.MOUSE_CLICKED, 0, 0,
              (int)at.getCenterX(), (int)at.getCenterY(), 1, false));
        }
        catch (BadLocationException ex) {
          throw new IllegalStateException(ex);
        }
      }
    });
    // The click should open a file chooser; every showing window is searched for one, up to 100
    // times at 100 ms.
    JFileChooser chooser = null;
    for (int i = 0; i < 100 && chooser == null; i++) {
      Thread.sleep(100);
      for (Window window : Window.getWindows()) {
        if (chooser == null && window.isShowing())
          chooser = find(window, JFileChooser.class);
      }
    }
    final JFileChooser shown = chooser;
    // Selects the target and approves on the event thread, as a user picking a file would.
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        shown.setSelectedFile(target);
        shown.approveSelection();
      }
    });
    waitForContent(target, notes);
    assertArrayEquals(notes, Files.readAllBytes(target.toPath()));
  }

  @Test
  public void objectOfAnotherClassIsNotDelivered() throws Exception {
    // Written by receive while the test thread reads it, hence a concurrent list.
    final List<Object> received = new CopyOnWriteArrayList<Object>();
    // A throwaway service with its own type; receive keeps only objects that getObject returns
    // without throwing.
    PeerService service = new PeerService(null) {
      public Serializable getServiceType() {
        return "TEST-RECEIVER";
      }

      protected void receive(PeerMessage msg) {
        try {
          received.add(getObject(msg));
        }
        catch (Exception ex) {
          // refused: not delivered
        }
      }
    };
    PeerManager.instance().addPeerService(service);
    try {
      // Both objects go to the local peer itself; only the StateChange is expected to arrive.
      service.sendToPeer(PeerManager.getPeer(), new Point(1, 2));
      service.sendToPeer(PeerManager.getPeer(), new StateChange("hello"));
      for (int i = 0; i < 100 && received.isEmpty(); i++)
        Thread.sleep(100);
      // After the first arrival, waits 300 ms more so that a late second object would still be
      // counted.
      Thread.sleep(300);
      assertEquals(received.toString(), 1, received.size());
      assertEquals("hello", ((StateChange)received.get(0)).getMessage());
    }
    finally {
      // Removed in finally so the service does not stay registered for other tests.
      PeerManager.instance().removePeerService(service);
    }
  }

  /**
   * The child answers "offered" plus the full name; any other answer, such as "failed ...", fails
   * the calling test here.
   */
  private static FileSendingService2 offer(File file) throws Exception {
    String answer = bob.ask("offer " + file.getPath());
    assertTrue(answer, answer.startsWith("offered "));
    return (FileSendingService2)session.getServiceByType(FileSendingService2.SERVICE_TYPE);
  }

  /**
   * Builds the dialog on the event thread; the one-element array carries it out of the Runnable.
   */
  private static FileTransferDialog dialog(final File file) throws Exception {
    final FileTransferDialog[] dialog = new FileTransferDialog[1];
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        dialog[0] = new FileTransferDialog(new FileLink(file.getPath(), bobPeer, file.getName()));
      }
    });
    return dialog[0];
  }

  /**
   * Clicks the first button found depth-first in the content pane.
   */
  private static void clickCancel(final FileTransferDialog dialog) throws Exception {
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        find(dialog.getContentPane(), AbstractButton.class).doClick();
      }
    });
  }

  /**
   * Depth-first search that returns the first component of the given type, or null if there is
   * none.
   */
  private static <T> T find(java.awt.Container container, Class<T> type) {
    for (java.awt.Component c : container.getComponents()) {
      if (type.isInstance(c))
        return type.cast(c);
      if (c instanceof java.awt.Container) {
        T b = find((java.awt.Container)c, type);
        if (b != null)
          return b;
      }
    }
    return null;
  }

  /**
   * Waits up to 300 tries of 100 ms for target to reach content's length, then 200 ms more; it
   * never fails by itself, so the caller's comparison decides.
   */
  private static void waitForContent(File target, byte[] content) throws Exception {
    for (int i = 0; i < 300 && !(target.length() >= content.length); i++)
      Thread.sleep(100);
    Thread.sleep(200);
  }

  /**
   * Seeded with the size, so a given size gives the same bytes on every run.
   */
  private static byte[] randomBytes(int size) {
    byte[] bytes = new byte[size];
    new Random(size).nextBytes(bytes);
    return bytes;
  }

  /**
   * Reads the panel's buffer on the event thread and hands the text back through the array.
   */
  private static String panelText(final CollaborationPanel panel) throws Exception {
    final String[] text = new String[1];
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        text[0] = panel.outputBuffer.getText();
      }
    });
    return text[0];
  }
}
