/*
 * Transfers whole files between collaboration peers, in both directions. A requester opens the
 * destination stream, stores a PartialFileDownload in pendingDownloads and sends a
 * DownloadRequestMessage whose id is that list index. The sender checks that the path was
 * registered by makeFileAvailable, then queues a FileSendingTask on a single background thread.
 * That task sends a FileHeader with the size, then FilePacket chunks tagged with the same id. The
 * receiver routes each message by id to its download, which writes the data and reports progress
 * from a Swing timer; a cancel in the dialog is answered on the next packet with a
 * DownloadCancelMessage that stops the matching sender.
 */
package com.borland.primetime.peer;

import com.borland.primetime.peer.ui.FileTransferDialog;
import com.borland.primetime.util.NamedThreadFactory;
import com.borland.primetime.util.logging.IdeLog;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;

import java.awt.event.ActionEvent;
import java.io.Externalizable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;

public class FileSendingService2 extends PeerService {

  /**
   * Registers the factory so each collaboration session can create its own instance of this
   * service; the version bytes are not used.
   */
  public static void initOpenTool(byte major, byte minor) {
    CollaborationSession.registerServiceFactory(new FileSendingService2Factory());
  }

  public static final String SERVICE_TYPE = "FILE-SENDING2";

  /**
   * Full path names, as given by Url.getFullName, that a remote peer may request; a request for
   * any other name is ignored and gets no reply.
   */
  private ArrayList<String> availableFiles = new ArrayList<String>();
  /**
   * Indexed by download id: a finished or cancelled download leaves a null in its slot, so later
   * ids still match their indexes.
   */
  private ArrayList<PartialFileDownload> pendingDownloads = new ArrayList<PartialFileDownload>(3);
  /**
   * Guarded by synchronizing on the list itself, because tasks remove themselves from the executor
   * thread while cancels search it from the message thread.
   */
  private ArrayList<FileSendingTask> activeSenders = new ArrayList<FileSendingTask>();

  /**
   * One thread, so requested files are sent one after another in the order the requests arrived.
   */
  private final Executor sendExecutor = NamedThreadFactory.newSingleThreadExecutor("File Sending 2");

  public static class FileSendingService2Factory extends PeerServiceFactory {
    public PeerService createService(CollaborationSession session) {
      return new FileSendingService2(session);
    }
  }

  private FileSendingService2(CollaborationSession session) {
    super(session);
  }

  public Serializable getServiceType() {
    return SERVICE_TYPE;
  }


  private static final int BUFFER_SIZE = 1024 * 8;

  /**
   * Streams one local file to one peer; id is the requester's download index and is echoed on
   * every message, so the receiver can find the right PartialFileDownload.
   */
  private class FileSendingTask implements Runnable {
    private String fileName;
    private Peer peer;
    private int id;
    /**
     * Set by cancelSending and checked before each packet is sent.
     */
    private boolean canceled = false;

    public FileSendingTask(String fileName, int id, Peer peer) {
      this.fileName = fileName;
      this.peer = peer;
      this.id = id;
    }

    public void run() {
      File file = new File(fileName);
      Url url = new Url(file);
      // A missing file produces no header, so the requester's download never learns a size and
      // receives no data.
      if (!VFS.exists(url)) {
        removeFromActiveSenders();
        return;
      }
      InputStream in = null;
      try {
        byte[] bytes = new byte[BUFFER_SIZE];
        in = VFS.getInputStream(url);
        int read = 0;
        // The loop counts up to the size taken here: for a 20000 byte file, when each read fills
        // the buffer, it sends 8192, 8192 and 3616 byte packets and stops once i reaches 20000.
        long fileSize = file.length();
        // The header goes first so the receiver knows the size before any packet, including for a
        // zero-length file, after which no packet follows.
        sendToPeer(peer, new FileHeader(id, fileSize));
        for (int i = 0; i < fileSize; i += read) {
          read = in.read(bytes);
          if (read < 0) {
            break;
          }
          // A full read sends the buffer itself; a short read is copied into an array of exactly
          // read bytes, because the receiver adds each array's length to its byte count.
          byte[] packet = bytes;
          if (read < bytes.length) {
            byte[] newBytes = new byte[read];
            for (int j = 0; j < newBytes.length; j++) {
              newBytes[j] = bytes[j];
            }
            packet = newBytes;
          }
          // Cancel is checked after reading and before sending, so the chunk just read is dropped
          // and no further packets go out.
          if (canceled) {
            in.close();
            removeFromActiveSenders();
            return;
          }
          sendToPeer(peer, new FilePacket(id, packet));
        }
        in.close();
        removeFromActiveSenders();
      }
      catch (Exception e) {
        assert IdeLog.printStackTrace(e);
        if (in != null) {
          try {
            in.close();
          }
          catch (IOException ex) {
            assert IdeLog.printStackTrace(ex);
          }
        }
        removeFromActiveSenders();
      }
    }

    private void removeFromActiveSenders() {
      synchronized (activeSenders) {
        activeSenders.remove(this);
      }
    }

    public void cancelSending() {
      canceled = true;
    }
  }

  /**
   * First message of a transfer, carrying the file size and the download id; readExternal must
   * read the fields in the order writeExternal writes them, size then id.
   */
  public static class FileHeader implements Externalizable {
    private long numFileBytes;
    private int id;
    private static final long serialVersionUID = 42L;
    public FileHeader(){}
    public FileHeader(int id, long numFileBytes){
      this.numFileBytes = numFileBytes;
      this.id = id;
    }
    public int getId(){
      return id;
    }
    public long getNumFileBytes(){
      return numFileBytes;
    }
    public void writeExternal(ObjectOutput out) throws IOException {
      out.writeLong(numFileBytes);
      out.writeInt(id);
    }

    public void readExternal(ObjectInput in) throws ClassNotFoundException, IOException {
      numFileBytes = in.readLong();
      id = in.readInt();
    }
  }

  /**
   * One chunk of file data; the array is written as an object, so its length travels with it and
   * becomes what the receiver adds to its count.
   */
  public static class FilePacket implements Externalizable {
    private byte[] data;
    private int id;
    private static final long serialVersionUID = 42L;
    public FilePacket(){}
    public FilePacket(int id, byte[] data){
      this.id = id;
      this.data = data;
    }
    public byte[] getBytes(){
      return data;
    }
    public int getId(){
      return id;
    }
    public void writeExternal(ObjectOutput out) throws IOException {
      out.writeObject(data);
      out.writeInt(id);
    }

    public void readExternal(ObjectInput in) throws ClassNotFoundException, IOException {
      data = (byte[])in.readObject();
      id = in.readInt();
    }
  }

  /**
   * Asks the peer to send fileName, which must equal an entry of availableFiles exactly; id is the
   * requester's index into its own pendingDownloads.
   */
  public static class DownloadRequestMessage implements Externalizable {
    private String fileName;
    private int id;
    private static final long serialVersionUID = 42L;
    public DownloadRequestMessage(){}
    public DownloadRequestMessage(String fileName, int id){
      this.fileName = fileName;
      this.id = id;
    }
    public String getFileName(){
      return fileName;
    }
    public int getId(){
      return id;
    }
    public void writeExternal(ObjectOutput out) throws IOException {
      out.writeUTF(fileName);
      out.writeInt(id);
    }

    public void readExternal(ObjectInput in) throws ClassNotFoundException, IOException {
      fileName = in.readUTF();
      id = in.readInt();
    }
  }

  /**
   * Sent by the receiver back to the sender to stop the task whose id and peer both match.
   */
  public static class DownloadCancelMessage implements Externalizable {
    private int id;
    private static final long serialVersionUID = 42L;
    public DownloadCancelMessage() {
    }

    public DownloadCancelMessage(int id) {
      this.id= id;
    }
    private int getId() {
      return id;
    }
    public void writeExternal(ObjectOutput out) throws IOException {
      out.writeInt(id);
    }

    public void readExternal(ObjectInput in) throws ClassNotFoundException, IOException {
      id = in.readInt();
    }
  }

  /**
   * Opens the destination before asking, so the file exists at once; returns the new id, or -1 if
   * opening or sending fails. PartialFileDownload keeps Object's identity equals, so indexOf finds
   * the entry just appended: with two earlier slots, null or not, the id is 2.
   */
  public int requestFile(Peer peer, String name, Url destination, FileTransferDialog dialog){
    try {
      OutputStream output =  VFS.getOutputStream(destination);
      PartialFileDownload download = new PartialFileDownload(destination, output, dialog);
      pendingDownloads.add(download);
      int id = pendingDownloads.indexOf(download);
      sendToPeer(peer, new DownloadRequestMessage(name, id));
      return id;
    }
    catch (Exception e) {
      assert IdeLog.printStackTrace(e);
      return -1;
    }
  }

  /**
   * Duplicates are allowed; a request only needs one matching entry.
   */
  public void makeFileAvailable(Url name) {
    availableFiles.add(name.getFullName());
  }

  /**
   * Receiving end of one transfer: holds the open output stream until completion or
   * deletePartialFile closes it, and updates the dialog from a timer started when the header
   * arrives.
   */
  private class PartialFileDownload {
    private OutputStream output;
    private Url url;
    private long totalSize;
    private long bytesWritten = 0;
    private FileTransferDialog dialog;
    private final int TIMER_DELAY_MS = 750;
    private boolean canceled = false;

    public PartialFileDownload(Url url, OutputStream output, FileTransferDialog dialog) {
      this.url = url;
      this.output = output;
      this.dialog = dialog;
    }

    /**
     * A zero size means no packets will come, so an empty write reaches the completion check and
     * closes the stream at once.
     */
    public void setIncomingFileSize(long numBytes){
      totalSize = numBytes;
      if (numBytes == 0) {
        write(new byte[0]);
      }
      dialog.setTotalBytes(numBytes);
      progressTimer.setRepeats(true);
      progressTimer.start();
    }

    /**
     * Returns true only when this write brings the count to at least totalSize, after closing the
     * stream. An I/O error marks the download cancelled, stops the timer and deletes the file, so
     * the next packet sends a cancel to the sender.
     */
    public boolean write(byte[] bytes){
      try {
        output.write(bytes);
        bytesWritten += bytes.length;
        if(bytesWritten < totalSize){
          return false;
        }
        output.close();
        return true;
      }
      catch (IOException e) {
        assert IdeLog.printStackTrace(e);
        canceled = true;
        progressTimer.stop();
        deletePartialFile();
      }
      return false;
    }

    public boolean isCanceled() {
      return canceled;
    }

    public void deletePartialFile() {
      try {
        output.close();
        VFS.delete(url);
      }
      catch (IOException e) {
        assert IdeLog.printStackTrace(e);
      }
    }

    /**
     * Runs on the Swing event thread every 750 ms and is the only place a dialog cancel is
     * noticed; the next incoming packet then acts on it.
     */
    private javax.swing.Timer progressTimer = new javax.swing.Timer(TIMER_DELAY_MS, new java.awt.event.ActionListener() {
      private long lastBytes;
      public void actionPerformed(ActionEvent e) {
        if (dialog.isCanceled()) {
          canceled = true;
          progressTimer.stop();
        }
        dialog.setDownloadedBytes(bytesWritten);
        // Bytes per second over the last tick: 60000 new bytes in 0.75 s gives 80000, and with
        // 400000 bytes left the remaining time shows as 5 seconds.
        int speed = currentSpeed();
        // A tick with no new bytes leaves speed and time unchanged and avoids dividing by zero.
        if (speed > 0) {
          dialog.setSpeed(speed);
          dialog.setTimeRemaining((int) (totalSize - bytesWritten) / speed);
        }
        lastBytes = bytesWritten;
        if (bytesWritten >= totalSize) {
          progressTimer.stop();
          // the slot is emptied, not removed, so the ids of later downloads keep their index
          Collections.replaceAll(pendingDownloads, PartialFileDownload.this, null);
        }
      }

      private int currentSpeed() {
        return (int) ((bytesWritten - lastBytes) / (float) (TIMER_DELAY_MS / 1000.0));
      }
    });

  }


  /**
   * Drops messages whose source the PeerManager does not know, and ignores unknown object types;
   * an exception from any handler is logged and swallowed here.
   */
  protected void receive(PeerMessage msg) {
    try {
      Peer peer = PeerManager.instance().getPeer(msg.getSrc());
      if (peer == null) {
        return;
      }
      Object obj = getObject(msg);
      if (obj instanceof FilePacket) {
        handleFilePacket(peer, (FilePacket)obj);
      }
      else if (obj instanceof DownloadRequestMessage){
        handleDownloadRequest(peer, (DownloadRequestMessage)obj);
      }
      else if(obj instanceof DownloadCancelMessage){
        handleDownloadCancel(peer, (DownloadCancelMessage)obj);
      }
      else if (obj instanceof FileHeader){
        handleFileHeader((FileHeader)obj);
      }
    }
    catch (Exception e) {
      assert IdeLog.printStackTrace(e);
    }
  }

  private void handleFileHeader(FileHeader obj) {
    long numBytes = obj.getNumFileBytes();
    int id = obj.getId();
    // The id is the sender's echo of our request; if the slot is already null, the call throws and
    // receive catches it.
    pendingDownloads.get(id).setIncomingFileSize(numBytes);
  }

  private void handleDownloadRequest(Peer peer, DownloadRequestMessage msg) {
    if(availableFiles.contains(msg.getFileName())){
      FileSendingTask sender = new FileSendingTask(msg.getFileName(), msg.getId(), peer);
      synchronized (activeSenders) {
        activeSenders.add(sender);
      }
      sendExecutor.execute(sender);
    }
  }

  /**
   * Matches on both id and peer, because ids are unique only within each requester's list, so two
   * peers may send the same id.
   */
  private void handleDownloadCancel(Peer peer, DownloadCancelMessage obj) {
    int index = obj.getId();
    synchronized (activeSenders) {
      for(FileSendingTask sender : activeSenders){
        if(sender.id == index && sender.peer.equals(peer)){
          sender.cancelSending();
          break;
        }
      }
    }
  }

  private void handleFilePacket(Peer peer, FilePacket msg) throws Exception {
    int id = msg.getId();
    // Ids never handed out, and slots already cleared, are ignored, so packets arriving after
    // completion or cancel are dropped.
    if(id >= pendingDownloads.size()){
      return;
    }
    PartialFileDownload downloader = pendingDownloads.get(id);
    if(downloader == null) {
      return;
    }
    // The slot is cleared before the cancel is sent, so later packets for this id stop at the null
    // check.
    if(downloader.isCanceled()) {
      pendingDownloads.set(id, null);
      downloader.deletePartialFile();
      sendToPeer(peer, new DownloadCancelMessage(id));
    }
    else if(downloader.write(msg.getBytes())){
      // The timer also clears this slot on its next tick once all bytes are counted.
      pendingDownloads.set(id, null);
    }
  }
}
