// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.mam.mom;

import com.borland.primetime.editor.EditorManager;
import com.borland.primetime.editor.EditorPane;
import com.borland.primetime.mam.MamBase;
import com.borland.primetime.mam.MamComment;
import com.borland.primetime.mam.MamContainer;
import com.borland.primetime.mam.MamElement;
import com.borland.primetime.mam.MamText;
import com.borland.primetime.mam.MamWhitespace;
import com.borland.primetime.node.html.mom.HtmlHtml;
import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A markup document parsed from text: elements, comments, white space and text with their
 * ranges. Changes are made to the model and written back by commit.
 */
public class MomDocument extends MamContainer {
  private static final Set<String> EMPTY_ELEMENTS = new HashSet<String>(Arrays.asList(
      "area", "base", "br", "col", "hr", "img", "input", "link", "meta", "param", "basefont", "frame", "isindex"));

  private final Url url;
  private final String encoding;
  private String text;

  public MomDocument(Url url, String text, String encoding) {
    this.url = url;
    this.encoding = encoding;
    parse(text);
  }

  public Url getRootUrl() {
    return url;
  }

  public String getText() {
    return text;
  }

  /** The first element at the top of the document. */
  public MamElement getRootElement() {
    for (Object child : getChildren()) {
      if (child instanceof MamElement)
        return (MamElement) child;
    }
    return null;
  }

  /**
   * Writes the model's text into the file's buffer and into an open editor of the file, then
   * reads the model again; with save the file is written too.
   */
  public void commit(boolean save) {
    StringBuilder out = new StringBuilder();
    writeChildren(out);
    String newText = out.toString();
    EditorPane editor = EditorManager.findEditor(url);
    if (editor != null && !editor.getText().equals(newText))
      editor.setText(newText);
    try {
      Buffer buffer = VFS.getBuffer(url);
      buffer.setContent(newText.getBytes(encoding));
      if (save)
        buffer.save();
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    } catch (IOException e) {
      throw new IllegalStateException("cannot write " + url, e);
    }
    parse(newText);
  }

  protected void write(StringBuilder out) {
    writeChildren(out);
  }

  private void parse(String source) {
    this.text = source;
    for (Object child : new ArrayList<Object>(getChildren()))
      ((MamBase) child).remove();
    List<MamContainer> open = new ArrayList<MamContainer>();
    List<Integer> starts = new ArrayList<Integer>();
    open.add(this);
    starts.add(0);
    int at = 0;
    int length = source.length();
    while (at < length) {
      MamContainer top = open.get(open.size() - 1);
      if (source.startsWith("<!--", at)) {
        int end = source.indexOf("-->", at + 4);
        end = end < 0 ? length : end + 3;
        place(top, MamComment.fromSource(source.substring(at, end)), at, end);
        at = end;
      } else if (source.startsWith("</", at)) {
        int end = tagEnd(source, at);
        String name = tagName(source, at + 2);
        int match = open.size() - 1;
        while (match > 0 && !(open.get(match) instanceof MamElement && ((MamElement) open.get(match)).getTagName(false).equalsIgnoreCase(name)))
          match--;
        if (match > 0) {
          for (int i = open.size() - 1; i > match; i--)
            close(open, starts, at, "");
          close(open, starts, end, source.substring(at, end));
        } else {
          place(top, new MamText(source.substring(at, end)), at, end);
        }
        at = end;
      } else if (at + 1 < length && source.charAt(at) == '<' && (Character.isLetter(source.charAt(at + 1)) || source.charAt(at + 1) == '!' || source.charAt(at + 1) == '?')) {
        int end = tagEnd(source, at);
        String tag = source.substring(at, end);
        if (source.charAt(at + 1) == '!' || source.charAt(at + 1) == '?') {
          place(top, MamComment.fromSource(tag), at, end);
        } else {
          String name = tagName(source, at + 1);
          boolean empty = tag.endsWith("/>") || EMPTY_ELEMENTS.contains(name.toLowerCase());
          MamElement element = name.equalsIgnoreCase("html") ? new HtmlHtml(tag, "") : new MomElement(name, tag, "");
          place(top, element, at, end);
          if (!empty) {
            open.add(element);
            starts.add(at);
          }
        }
        at = end;
      } else {
        int end = source.indexOf('<', at + 1);
        end = end < 0 ? length : end;
        String piece = source.substring(at, end);
        place(top, piece.trim().length() == 0 ? new MamWhitespace(piece) : new MamText(piece), at, end);
        at = end;
      }
    }
    while (open.size() > 1)
      close(open, starts, length, "");
  }

  private void close(List<MamContainer> open, List<Integer> starts, int end, String endTag) {
    MamElement element = (MamElement) open.remove(open.size() - 1);
    int from = starts.remove(starts.size() - 1);
    element.setEndTag(endTag);
    element.setRange(from, end);
  }

  private static void place(MamContainer parent, MamBase item, int from, int to) {
    parent.addChild(item);
    item.setRange(from, to);
  }

  private static int tagEnd(String source, int at) {
    char quote = 0;
    for (int i = at + 1; i < source.length(); i++) {
      char c = source.charAt(i);
      if (quote != 0) {
        if (c == quote)
          quote = 0;
      } else if (c == '"' || c == '\'') {
        quote = c;
      } else if (c == '>') {
        return i + 1;
      }
    }
    return source.length();
  }

  private static String tagName(String source, int at) {
    int end = at;
    while (end < source.length() && (Character.isLetterOrDigit(source.charAt(end)) || source.charAt(end) == ':' || source.charAt(end) == '-' || source.charAt(end) == '_'))
      end++;
    return source.substring(at, end);
  }
}
