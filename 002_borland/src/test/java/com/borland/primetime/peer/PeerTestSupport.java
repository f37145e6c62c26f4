/*
 * Brings a peer online on loopback and provides polling helpers for peers and sessions, used both
 * by tests in this process and by a child process. goOnline sets the enable flags, user name, id,
 * chat log directory and a loopback address filter, runs the OpenTool initializers, then polls
 * until the local peer is connected. main is the child's entry point: after goOnline it prints
 * "online", then answers each standard-input command with exactly one line until "quit" or end of
 * input. ChildPeer launches that main with this JVM's class path and talks to it over UTF-8 pipes.
 */
package com.borland.primetime.peer;

import com.borland.primetime.ide.CollaborationView;
import com.borland.primetime.properties.InfoBooleanProperty;
import com.borland.primetime.vfs.Url;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Puts a peer online on loopback, in this process or (main) in a child process driven by lines
 * on its standard input, each answered by one line.
 */
public class PeerTestSupport {
  /** JGroups' failure detection listens on this address (else on all). */
  static final String BIND_ADDRESS = "bind.address";

  /**
   * Sets the product flag and the peer's settings as a user would, and starts peer-to-peer the
   * way the IDE does; waits until the local peer has its channel address.
   */
  static void goOnline(String name, String id, File logDir) throws Exception {
    new InfoBooleanProperty("P2P", "peer-to-peer-enabled").setBoolean(true);
    PeerPropertyGroup.ENABLE_PEER_MANAGER.setBoolean(true);
    PeerPropertyGroup.PEER_USER_NAME.setValue(name);
    PeerPropertyGroup.PEER_ID.setValue(id);
    PeerChatPropertyGroup.CHAT_LOG_DIRECTORY.setValue(logDir.getPath());
    // Uses the display name of a loopback entry as the filtering value; if several are loopback,
    // the last one wins.
    for (Object o : InetAddressWrapper.findSelectableAddresses(true)) {
      InetAddressWrapper address = (InetAddressWrapper)o;
      if (address.getInetAddress().isLoopbackAddress())
        PeerIpFilteringPropertyGroup.PEER_ADDRESS_FILTERING.setValue(address.getDisplayName());
    }
    // the OpenTools of the part, as the host calls them
    CollaborationView.initOpenTool((byte)4, (byte)0);
    FileSendingService2.initOpenTool((byte)4, (byte)0);
    PeerManagerStartup.initOpenTool((byte)4, (byte)0);
    // Up to 200 tries of 100 ms, about 20 s, before giving up with "not online".
    for (int i = 0; i < 200 && !PeerManager.getPeer().isConnected(); i++)
      Thread.sleep(100);
    if (!PeerManager.getPeer().isConnected())
      throw new IllegalStateException("not online");
  }

  static Peer waitForPeer(String name) throws Exception {
    for (int i = 0; i < 300; i++) {
      for (Peer peer : PeerManager.instance().getPeers()) {
        // Skips the local peer and matches by name; after 300 tries of 100 ms the method returns
        // null.
        if (peer != PeerManager.getPeer() && name.equals(peer.getName()))
          return peer;
      }
      Thread.sleep(100);
    }
    return null;
  }

  static CollaborationSession waitForSession() throws Exception {
    for (int i = 0; i < 100; i++) {
      CollaborationSession[] sessions = CollaborationSession.getSessions();
      // Waits for the first session to have its panel, but returns the last session in the array.
      if (sessions.length > 0 && sessions[0].getCollaborationPanel() != null)
        return sessions[sessions.length - 1];
      Thread.sleep(100);
    }
    return null;
  }

  /** The child peer: goes online, then answers commands until "quit". */
  public static void main(String[] args) throws Exception {
    goOnline(args[0], args[1], new File(args[2]));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    PrintWriter out = new PrintWriter(new OutputStreamWriter(System.out, "UTF-8"), true);
    out.println("online");
    for (String line; (line = in.readLine()) != null;) {
      // A limit of 3 gives command, first argument and rest; chat joins the last two back
      // together, so "chat a b c" sends "a b c".
      String[] words = line.split(" ", 3);
      try {
        if (words[0].equals("quit")) {
          out.println("bye");
          break;
        }
        else if (words[0].equals("wait-peer")) {
          Peer peer = waitForPeer(words[1]);
          out.println(peer != null ? "found " + peer.getName() : "none");
        }
        else if (words[0].equals("invite")) {
          CollaborationSession session = CollaborationSession.invite(new Peer[] {waitForPeer(words[1])});
          out.println("session " + session.getId());
        }
        else if (words[0].equals("chat")) {
          ((ChatService)waitForSession().getServiceByType(ChatService.SERVICE_TYPE)).sendMessage(words[1] + (words.length > 2 ? " " + words[2] : ""));
          out.println("sent");
        }
        else if (words[0].equals("offer")) {
          CollaborationSession session = waitForSession();
          // The file is made available through both file services, then announced in chat by its
          // full name.
          Url url = new Url(new File(words[1]));
          ((FileSendingService)session.getServiceByType(FileSendingService.SERVICE_TYPE)).makeFileAvailable(url);
          ((FileSendingService2)session.getServiceByType(FileSendingService2.SERVICE_TYPE)).makeFileAvailable(url);
          ((ChatService)session.getServiceByType(ChatService.SERVICE_TYPE)).sendFile(url.getFullName());
          out.println("offered " + url.getFullName());
        }
        else {
          out.println("unknown " + line);
        }
      }
      catch (Exception ex) {
        // Errors become an answer line instead of ending the loop, so the parent's ask still gets
        // its one line.
        out.println("failed " + ex);
      }
    }
    // Ends the JVM even if peer threads are still running.
    System.exit(0);
  }

  /** A child peer process and its command line. */
  static class ChildPeer {
    final Process process;
    final PrintWriter commands;
    final BufferedReader answers;

    ChildPeer(String name, String id, File dir) throws Exception {
      List<String> command = new ArrayList<String>();
      // Starts the java of the running JVM with the same class path, headless, bound to loopback,
      // and with settings under dir.
      command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
      command.add("-cp");
      command.add(System.getProperty("java.class.path"));
      command.add("-Djava.awt.headless=true");
      command.add("-D" + BIND_ADDRESS + "=127.0.0.1");
      command.add("-Dide.settings.dir=" + new File(dir, "settings").getPath());
      command.add(PeerTestSupport.class.getName());
      command.add(name);
      command.add(id);
      command.add(new File(dir, "logs").getPath());
      ProcessBuilder builder = new ProcessBuilder(command);
      // Standard error goes to a file, so unread error output cannot fill a pipe and stall the
      // child.
      builder.redirectError(new File(dir, "child.err"));
      process = builder.start();
      // Auto-flush sends each command to the child as soon as it is printed.
      commands = new PrintWriter(new OutputStreamWriter(process.getOutputStream(), "UTF-8"), true);
      answers = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
    }

    String read() throws Exception {
      return answers.readLine();
    }

    /**
     * Blocks until the child answers; returns null if the child has exited.
     */
    String ask(String command) throws Exception {
      commands.println(command);
      return answers.readLine();
    }

    /**
     * Asks the child to quit and waits up to 10 s; destroy runs in every case.
     */
    void stop() throws Exception {
      try {
        commands.println("quit");
        process.waitFor(10, TimeUnit.SECONDS);
      }
      finally {
        process.destroy();
      }
    }
  }
}
