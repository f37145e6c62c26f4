/*
 * Writes each collaboration session's chat log to a UTF-8 file. startSession opens an appending
 * writer and keeps it in a static map keyed by session. Every later write finds that writer, and
 * endSession removes and closes it. Writes for a session that was never started or has already
 * ended are dropped silently. All map access and writing are synchronized on the map.
 */
package com.borland.primetime.peer;

import com.borland.primetime.util.Strings;
import com.borland.primetime.util.logging.IdeLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a chat log of each session: a UTF-8 text file with the chatlog extension in the folder of
 * PeerChatPropertyGroup.CHAT_LOG_DIRECTORY, one line per chat line, file offer or status, with the
 * time and the sender.
 */
public class ChatLogWriter {
  private static final Map<CollaborationSession, Writer> logs = new HashMap<CollaborationSession, Writer>();

  /**
   * The log file of the session: the local peer's name and the session's id.
   */
  public static File getLogFile(CollaborationSession session) {
    // For example, a local peer named "dev box" with session id p1-5-1 gives "dev box-p1-5-1",
    // which the next step turns into "dev_box-p1-5-1".
    String name = PeerManager.getPeer().getName() + "-" + session.getId();
    // Any character other than a letter, digit, underscore, dot or hyphen becomes an underscore,
    // so names with spaces or colons still give a valid file name.
    return new File(PeerChatPropertyGroup.CHAT_LOG_DIRECTORY.getValue(),
        name.replaceAll("[^A-Za-z0-9_.-]", "_") + "." + ChatLogFileNode.EXTENSION);
  }

  public static void startSession(CollaborationSession session) {
    File file = getLogFile(session);
    try {
      file.getParentFile().mkdirs();
      // Opened in append mode, so restarting a session with the same id and local name adds to the
      // existing file.
      Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
      synchronized (logs) {
        logs.put(session, writer);
      }
      // Comes after the writer is stored, because write() finds the writer through the map and
      // would drop the line otherwise.
      write(session, null, Strings.format(Res._ChatLogSessionStarted, session.getPeerNames()));
    }
    catch (IOException ex) {
      IdeLog.printStackTrace(ex);
    }
  }

  public static void writeMessage(CollaborationSession session, Peer peer, String message) {
    write(session, peer, message);
  }

  public static void writeStackTrace(CollaborationSession session, String stackTrace) {
    write(session, null, stackTrace);
  }

  public static void endSession(CollaborationSession session) {
    Writer writer;
    synchronized (logs) {
      // Removed under the lock but closed outside it; null means the session was never started or
      // was already ended, so a second call does nothing.
      writer = logs.remove(session);
    }
    if (writer != null) {
      try {
        writer.close();
      }
      catch (IOException ex) {
        IdeLog.printStackTrace(ex);
      }
    }
  }

  private static void write(CollaborationSession session, Peer peer, String text) {
    // The whole line is written under the lock, so lines from different threads never interleave
    // within a file.
    synchronized (logs) {
      Writer writer = logs.get(session);
      if (writer == null)
        return;
      try {
        // A new formatter is made per call because SimpleDateFormat keeps mutable state; the stamp
        // looks like [yyyy-MM-dd HH:mm:ss].
        writer.write("[" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "] ");
        if (peer != null)
          writer.write(peer.getName() + ": ");
        writer.write(text);
        writer.write(System.getProperty("line.separator"));
        // Flushed after every line, so the file is current even while the session is still open.
        writer.flush();
      }
      catch (IOException ex) {
        IdeLog.printStackTrace(ex);
      }
    }
  }
}
