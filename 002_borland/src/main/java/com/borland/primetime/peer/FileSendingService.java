/*
 * Sends whole files between peers on request. A peer offers a file by adding its full name to a
 * list, and another peer asks for it with a Request carrying a fresh id. The owner answers with a
 * Content holding the entire file, read into memory. The requester keeps a Download per pending
 * id, naming the destination and the progress dialog, and drops it when the Content arrives or the
 * send fails. The list, the map and the id counter are shared by callers and the receiving thread,
 * so each is touched only under the object's lock.
 */
package com.borland.primetime.peer;

import com.borland.primetime.peer.ui.FileTransferDialog;
import com.borland.primetime.util.logging.IdeLog;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The first file sending service, kept for peers of protocol version 1.0: a requested file goes
 * back whole in one message.
 */
public class FileSendingService extends PeerService {
  public static final String SERVICE_TYPE = "FILE-SENDING";

  private final List<String> availableFiles = new ArrayList<String>();
  private final Map<Integer, Download> downloads = new HashMap<Integer, Download>();
  /**
   * Last id handed out. Ids start at 1, so a failed requestFile can return -1 without clashing
   * with a real id.
   */
  private int lastId;

  public static class FileSendingServiceFactory extends PeerServiceFactory {
    public PeerService createService(CollaborationSession session) {
      return new FileSendingService(session);
    }
  }

  private FileSendingService(CollaborationSession session) {
    super(session);
  }

  public Serializable getServiceType() {
    return SERVICE_TYPE;
  }

  public synchronized void makeFileAvailable(Url name) {
    availableFiles.add(name.getFullName());
  }

  public int requestFile(Peer peer, String name, Url destination, FileTransferDialog dialog) {
    int id;
    synchronized (this) {
      id = ++lastId;
      // The entry is registered before the Request goes out, so even a fast reply finds its
      // Download.
      downloads.put(id, new Download(destination, dialog));
    }
    try {
      sendToPeer(peer, new Request(id, name));
      return id;
    }
    catch (Exception ex) {
      assert IdeLog.printStackTrace(ex);
      synchronized (this) {
        // The request never left, so its entry is dropped and -1 reports the failure.
        downloads.remove(id);
      }
      return -1;
    }
  }

  protected void receive(PeerMessage msg) {
    try {
      Peer peer = PeerManager.instance().getPeer(msg.getSrc());
      if (peer == null)
        return;
      Object obj = getObject(msg);
      if (obj instanceof Request) {
        Request request = (Request)obj;
        synchronized (this) {
          // Only names passed to makeFileAvailable are served. Any other request gets no answer.
          if (!availableFiles.contains(request.fileName))
            return;
        }
        InputStream in = VFS.getInputStream(new Url(new File(request.fileName)));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
          // The loop reads until read returns 0 or -1, collecting the whole file for one message.
          for (int n; (n = in.read(buffer)) > 0;)
            bytes.write(buffer, 0, n);
        }
        finally {
          in.close();
        }
        sendToPeer(peer, new Content(request.id, bytes.toByteArray()));
      }
      else if (obj instanceof Content) {
        Content content = (Content)obj;
        Download download;
        synchronized (this) {
          // Removing the entry makes each id single-use. A duplicate or unknown id finds null and
          // is ignored.
          download = downloads.remove(content.id);
        }
        if (download == null)
          return;
        if (download.dialog.isCanceled())
          return;
        // The whole file comes in one message, so the total and the downloaded count are the same
        // number. For example, a 5000-byte file sets 5000 before the write and 5000 after it.
        download.dialog.setTotalBytes(content.data.length);
        OutputStream out = VFS.getOutputStream(download.url);
        try {
          out.write(content.data);
        }
        finally {
          out.close();
        }
        download.dialog.setDownloadedBytes(content.data.length);
      }
    }
    catch (Exception ex) {
      // A failure in reading, writing or sending is logged, and the message is dropped.
      assert IdeLog.printStackTrace(ex);
    }
  }

  private static class Download {
    final Url url;
    final FileTransferDialog dialog;

    Download(Url url, FileTransferDialog dialog) {
      this.url = url;
      this.dialog = dialog;
    }
  }

  private static class Request implements Serializable {
    final int id;
    final String fileName;

    Request(int id, String fileName) {
      this.id = id;
      this.fileName = fileName;
    }

    private static final long serialVersionUID = 1L;
  }

  private static class Content implements Serializable {
    final int id;
    final byte[] data;

    Content(int id, byte[] data) {
      this.id = id;
      this.data = data;
    }

    private static final long serialVersionUID = 1L;
  }
}
