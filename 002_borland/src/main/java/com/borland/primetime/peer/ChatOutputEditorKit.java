/*
 * An editor kit whose default documents come with the chat display's styles already added. Each
 * style is named by one of the numeric strings below, so callers select a style by passing that
 * number. Sender names are bold, blue for remote senders and green for the local one; status lines
 * are grey italics, links are blue and underlined, and message text is plain.
 */
package com.borland.primetime.peer;

import java.awt.Color;

import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

/**
 * The editor kit of the chat display: its documents carry the chat's styles, named by the
 * numbers ChatStyledOutputBuffer.addOutput takes ("1" to "5").
 */
public class ChatOutputEditorKit extends StyledEditorKit {
  public static final String STYLE_REMOTE_SENDER = "1";
  public static final String STYLE_LOCAL_SENDER = "2";
  public static final String STYLE_STATUS = "3";
  public static final String STYLE_LINK = "4";
  public static final String STYLE_MESSAGE = "5";

  /**
   * Builds a new document and fresh styles on every call, so changing a style in one chat display
   * does not affect another.
   */
  public Document createDefaultDocument() {
    DefaultStyledDocument document = new DefaultStyledDocument();
    // A null parent means no style inherits from another, so each carries only the attributes set
    // here.
    Style remote = document.addStyle(STYLE_REMOTE_SENDER, null);
    StyleConstants.setBold(remote, true);
    StyleConstants.setForeground(remote, new Color(0, 0, 160));
    Style local = document.addStyle(STYLE_LOCAL_SENDER, null);
    StyleConstants.setBold(local, true);
    StyleConstants.setForeground(local, new Color(0, 120, 0));
    Style status = document.addStyle(STYLE_STATUS, null);
    StyleConstants.setItalic(status, true);
    StyleConstants.setForeground(status, Color.gray);
    Style link = document.addStyle(STYLE_LINK, null);
    StyleConstants.setUnderline(link, true);
    StyleConstants.setForeground(link, Color.blue);
    // The message style sets no attributes, so message text shows in the document's default look.
    document.addStyle(STYLE_MESSAGE, null);
    return document;
  }
}
