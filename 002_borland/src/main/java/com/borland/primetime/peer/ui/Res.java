/*
 * Holds the chat UI's user-visible texts as instance fields with English defaults, each copied
 * once into a public static final constant while the class initializes. loadBundle looks a bundle
 * up by this class's name and falls back to a plain instance if that throws. The constants are
 * fixed once, so later locale changes do not reach them.
 */
package com.borland.primetime.peer.ui;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  /**
   * Must stay the first static field: the static constants below read from bundle during class
   * initialization, in declaration order.
   */
  private static final Res bundle = loadBundle();

  protected String _res_SendFileDialogTitle = "Send File";
  public static final String _SendFileDialogTitle = bundle._res_SendFileDialogTitle;

  protected String _res_SpecifiedFileDoesNotExistDialogMessage = "The file {0} does not exist.";
  public static final String _SpecifiedFileDoesNotExistDialogMessage = bundle._res_SpecifiedFileDoesNotExistDialogMessage;

  protected String _res_Send = "Send";
  public static final String _Send = bundle._res_Send;

  protected String _res_SendFile = "Send File...";
  public static final String _SendFile = bundle._res_SendFile;

  protected String _res_SendFileDescription = "Offers a file to the peers of the session";
  public static final String _SendFileDescription = bundle._res_SendFileDescription;

  protected String _res_Cancel = "Cancel";
  public static final String _Cancel = bundle._res_Cancel;

  protected String _res_FileTransferTitle = "Receiving {0}";
  public static final String _FileTransferTitle = bundle._res_FileTransferTitle;

  /**
   * {0} takes the file's short name and {1} the sending peer's name.
   */
  protected String _res_FileTransferFrom = "Receiving {0} from {1}";
  public static final String _FileTransferFrom = bundle._res_FileTransferFrom;

  /**
   * FileTransferDialog fills {0} with whole kilobytes per second, already rounded down by integer
   * division.
   */
  protected String _res_FileTransferSpeed = "{0} KB/s";
  public static final String _FileTransferSpeed = bundle._res_FileTransferSpeed;

  protected String _res_FileTransferRemaining = "{0} seconds left";
  public static final String _FileTransferRemaining = bundle._res_FileTransferRemaining;

  protected String _res_SessionWith = "Session with {0}";
  public static final String _SessionWith = bundle._res_SessionWith;

  /**
   * Lookups by key find nothing here; the texts are reached only through the constants.
   */
  @Override
  protected Object handleGetObject(String key) {
    return null;
  }

  @Override
  public Enumeration getKeys() {
    return null;
  }


  /**
   * Any exception falls back to a fresh instance, so every constant above still has its English
   * default.
   */
  private static Res loadBundle() {
    try {
      return (Res)getBundle("com.borland.primetime.peer.ui.Res");
    }
    catch (Exception ex) {
      // If loading fails, the English defaults declared in this class are used.
      return new Res();
    }
  }
}
