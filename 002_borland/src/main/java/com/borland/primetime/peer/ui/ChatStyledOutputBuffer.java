/*
 * Writes chat text at the end of the display editor's StyledDocument and records where each
 * clickable piece lies, so that a mouse position can be mapped back to the object behind it.
 * addOutput inserts the text and, when given a link object, stores that piece's start and end
 * Positions. getLinkObjectAt walks those records, and the listeners that setUpMouseListeners
 * installs use it on clicks and on moves. Every access to the links list holds that list's lock.
 */
package com.borland.primetime.peer.ui;

import com.borland.primetime.editor.WrappableEditorPane;
import com.borland.primetime.peer.CollaborationSession;
import com.borland.primetime.ui.StyledOutputBuffer.LinkObjectHandler;
import com.borland.primetime.ui.StyledOutputScanner;
import com.borland.primetime.util.logging.IdeLog;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.StyledDocument;

/**
 * Appends the chat to the display's document, each piece in one of the chat's styles (1 remote
 * sender, 2 local sender, 3 status, 4 link, 5 message text). A piece with a link object is
 * clickable: a click hands the line and the object to the link handler.
 */
public class ChatStyledOutputBuffer {
  private final WrappableEditorPane editor;
  private final CollaborationSession session;
  private final List<StyledOutputScanner> scanners = new ArrayList<StyledOutputScanner>();
  private final List<Link> links = new ArrayList<Link>();
  private LinkObjectHandler linkObjectHandler;

  public ChatStyledOutputBuffer(WrappableEditorPane editor, CollaborationSession session) {
    this.editor = editor;
    this.session = session;
  }

  public CollaborationSession getSession() {
    return session;
  }

  public void addStyledOutputScanner(StyledOutputScanner scanner) {
    scanners.add(scanner);
  }

  public void setLinkObjectHandler(LinkObjectHandler handler) {
    linkObjectHandler = handler;
  }

  public void addOutput(String text, int style) {
    addOutput(text, style, null);
  }

  public void addOutput(String text, int style, Object linkObject) {
    StyledDocument document = (StyledDocument)editor.getDocument();
    try {
      int start = document.getLength();
      // The style is looked up by the decimal string of the number, so style 3 uses the document
      // style named "3".
      document.insertString(start, text, document.getStyle(Integer.toString(style)));
      if (linkObject != null) {
        synchronized (links) {
          // end marks the last character of the piece, not the offset one past it: a 5-character
          // link inserted at offset 20 covers offsets 20 to 24 inclusive.
          links.add(new Link(document.createPosition(start), document.createPosition(start + text.length() - 1), linkObject));
        }
      }
    }
    catch (BadLocationException ex) {
      assert IdeLog.printStackTrace(ex);
    }
  }

  /**
   * The whole text shown so far.
   */
  public String getText() {
    Document document = editor.getDocument();
    try {
      return document.getText(0, document.getLength());
    }
    catch (BadLocationException ex) {
      // A failed read yields an empty string instead of an exception.
      return "";
    }
  }

  /**
   * The link object at the offset, or null.
   */
  Object getLinkObjectAt(int offset) {
    synchronized (links) {
      for (Link link : links) {
        // Both ends of a range count as inside it, and the first recorded match wins; the scan is
        // linear in the number of links.
        if (offset >= link.start.getOffset() && offset <= link.end.getOffset())
          return link.object;
      }
    }
    return null;
  }

  /**
   * Clicks on links call the link handler; the cursor turns to a hand over them.
   */
  public void setUpMouseListeners(final WrappableEditorPane pane) {
    MouseAdapter adapter = new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        int offset = pane.viewToModel2D(e.getPoint());
        Object link = getLinkObjectAt(offset);
        // Nothing happens unless a handler has been set; the handler receives the full text of the
        // clicked line together with the object.
        if (link != null && linkObjectHandler != null)
          linkObjectHandler.handleLinkObject(getLine(offset), link);
      }

      public void mouseMoved(MouseEvent e) {
        Object link = getLinkObjectAt(pane.viewToModel2D(e.getPoint()));
        // The cursor is reset to the text cursor on every move off a link, not only when leaving
        // one.
        pane.setCursor(Cursor.getPredefinedCursor(link != null ? Cursor.HAND_CURSOR : Cursor.TEXT_CURSOR));
      }
    };
    pane.addMouseListener(adapter);
    pane.addMouseMotionListener(adapter);
  }

  private String getLine(int offset) {
    Document document = editor.getDocument();
    Element root = document.getDefaultRootElement();
    // The root element's children are the document's lines, and the text returned includes the
    // line's newline.
    Element line = root.getElement(root.getElementIndex(offset));
    try {
      return document.getText(line.getStartOffset(), line.getEndOffset() - line.getStartOffset());
    }
    catch (BadLocationException ex) {
      return "";
    }
  }

  /**
   * One clickable range. It uses Positions rather than plain offsets, so the range keeps pointing
   * at the same characters when text is inserted before it.
   */
  private static class Link {
    final Position start;
    final Position end;
    final Object object;

    Link(Position start, Position end, Object object) {
      this.start = start;
      this.end = end;
      this.object = object;
    }
  }
}
