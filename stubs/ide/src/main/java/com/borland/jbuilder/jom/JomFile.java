// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jom;

import com.borland.primetime.editor.EditorManager;
import com.borland.primetime.editor.EditorPane;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The model of one Java file: its classes (with methods, fields and nested classes) and the
 * comments before them, read from the open editor or the file's buffer. commit writes changed
 * comments back.
 */
public class JomFile {
  private final Project project;
  private final Url url;
  private String text;
  private final List<Jom> topLevel = new ArrayList<Jom>();
  private final List<Jom> all = new ArrayList<Jom>();
  private int[] lineStarts;

  public JomFile(Project project, Url url) throws IOException {
    this.project = project;
    this.url = url;
    EditorPane editor = EditorManager.findEditor(url);
    String encoding = project == null ? System.getProperty("file.encoding") : project.getEncoding();
    parse(editor != null ? editor.getText() : new String(VFS.getBuffer(url).getContent(), encoding));
  }

  public Url getUrl() {
    return url;
  }

  public Project getProject() {
    return project;
  }

  public FileNode getNode() {
    return project == null ? null : project.getNode(url);
  }

  public boolean isReadOnly() {
    return VFS.isReadOnly(url);
  }

  public String getText() {
    return text;
  }

  public JomClass[] getAllClasses() {
    List<JomClass> classes = new ArrayList<JomClass>();
    for (Jom jom : all) {
      if (jom instanceof JomClass)
        classes.add((JomClass) jom);
    }
    return classes.toArray(new JomClass[0]);
  }

  Jom[] getTopLevel() {
    return topLevel.toArray(new Jom[0]);
  }

  /** The innermost class, method or field whose declaration holds the position, or null. */
  public Jom getJom(JomPosition position) {
    int offset = position.getOffset();
    Jom found = null;
    for (Jom jom : all) {
      if (jom.start <= offset && offset < jom.end && (found == null || jom.start >= found.start && jom.end <= found.end))
        found = jom;
    }
    return found;
  }

  int offsetOf(int line, int column) {
    if (line < 1 || line > lineStarts.length)
      throw new IllegalArgumentException("no line " + line + " in " + url);
    int lineEnd = line < lineStarts.length ? lineStarts[line] : text.length();
    int offset = lineStarts[line - 1] + Math.max(0, column - 1);
    return Math.min(offset, lineEnd);
  }

  JomPosition positionOf(int offset) {
    int line = 0;
    while (line + 1 < lineStarts.length && lineStarts[line + 1] <= offset)
      line++;
    return new JomPosition(line + 1, offset - lineStarts[line] + 1, offset);
  }

  /**
   * Writes the changed comments into the text, and the text into the open editor and the file's
   * buffer (and the file itself with save); then reads the model again.
   */
  public void commit(boolean save) {
    List<JomComment> changed = new ArrayList<JomComment>();
    for (Jom jom : all) {
      if (jom.precedingComment != null && jom.precedingComment.isChanged())
        changed.add(jom.precedingComment);
    }
    if (changed.isEmpty())
      return;
    changed.sort((a, b) -> b.start - a.start);
    String separator = text.contains("\r\n") ? "\r\n" : "\n";
    StringBuilder out = new StringBuilder(text);
    for (JomComment comment : changed) {
      int lineStart = comment.start;
      while (lineStart > 0 && (text.charAt(lineStart - 1) == ' ' || text.charAt(lineStart - 1) == '\t'))
        lineStart--;
      String indent = text.substring(lineStart, comment.start);
      boolean ownLine = lineStart == 0 || text.charAt(lineStart - 1) == '\n' || text.charAt(lineStart - 1) == '\r';
      String[] lines = comment.getComment().split("\r\n|\r|\n");
      int count = lines.length;
      while (count > 0 && lines[count - 1].trim().length() == 0)
        count--;
      StringBuilder replacement = new StringBuilder();
      for (int i = 0; i < count; i++) {
        if (i > 0)
          replacement.append(separator).append(indent);
        replacement.append(i == 0 ? lines[i].trim() : lines[i]);
      }
      if (comment.start == comment.end) {
        if (count > 0)
          out.insert(comment.start, replacement + separator + indent);
      } else if (count == 0) {
        int from = ownLine ? lineStart : comment.start;
        int to = comment.end;
        if (ownLine) {
          if (to < text.length() && text.charAt(to) == '\r')
            to++;
          if (to < text.length() && text.charAt(to) == '\n')
            to++;
        }
        out.replace(from, to, "");
      } else {
        out.replace(comment.start, comment.end, replacement.toString());
      }
    }
    String newText = out.toString();
    EditorPane editor = EditorManager.findEditor(url);
    if (editor != null)
      editor.setText(newText);
    try {
      Buffer buffer = VFS.getBuffer(url);
      buffer.setContent(newText.getBytes(project == null ? System.getProperty("file.encoding") : project.getEncoding()));
      if (save)
        buffer.save();
    } catch (IOException e) {
      throw new IllegalStateException("cannot write " + url, e);
    }
    parse(newText);
  }

  // ---- reading ----

  private static final class Token {
    final String text;
    final int start;
    final int end;
    final boolean comment;

    Token(String text, int start, int end, boolean comment) {
      this.text = text;
      this.start = start;
      this.end = end;
      this.comment = comment;
    }
  }

  private List<Token> tokens;
  private int at;

  private void parse(String source) {
    text = source;
    topLevel.clear();
    all.clear();
    List<Integer> starts = new ArrayList<Integer>();
    starts.add(0);
    for (int i = 0; i < source.length(); i++) {
      char c = source.charAt(i);
      if (c == '\n' || c == '\r' && (i + 1 >= source.length() || source.charAt(i + 1) != '\n'))
        starts.add(i + 1);
    }
    lineStarts = new int[starts.size()];
    for (int i = 0; i < lineStarts.length; i++)
      lineStarts[i] = starts.get(i);
    tokens = tokenize(source);
    at = 0;
    String pkg = "";
    if (peekIs("package")) {
      at++;
      StringBuilder name = new StringBuilder();
      while (at < tokens.size() && !peekIs(";"))
        name.append(tokens.get(at++).text);
      at++;
      pkg = name.toString();
    }
    members(null, pkg);
  }

  private boolean peekIs(String word) {
    skipComments();
    return at < tokens.size() && tokens.get(at).text.equals(word);
  }

  private void skipComments() {
    while (at < tokens.size() && tokens.get(at).comment)
      at++;
  }

  /** Reads members until the closing brace of the class (or the end for the file). */
  private void members(JomClass owner, String pkg) {
    while (true) {
      int commentIndex = -1;
      while (at < tokens.size() && tokens.get(at).comment)
        commentIndex = at++;
      if (at >= tokens.size())
        return;
      Token first = tokens.get(at);
      if (first.text.equals("}")) {
        at++;
        return;
      }
      if (first.text.equals(";")) {
        at++;
        continue;
      }
      if (first.text.equals("import")) {
        while (at < tokens.size() && !tokens.get(at).text.equals(";"))
          at++;
        at++;
        continue;
      }
      if (first.text.equals("{")) {
        skipBalanced();
        continue;
      }
      if (first.text.equals("static") && at + 1 < tokens.size() && tokens.get(at + 1).text.equals("{")) {
        at++;
        skipBalanced();
        continue;
      }
      member(owner, pkg, first.start, commentIndex);
    }
  }

  private void member(JomClass owner, String pkg, int declStart, int commentIndex) {
    String lastIdent = null;
    int angle = 0;
    while (at < tokens.size()) {
      Token t = tokens.get(at);
      if (t.comment) {
        at++;
        continue;
      }
      String s = t.text;
      if (s.equals("@") && at + 1 < tokens.size() && !tokens.get(at + 1).text.equals("interface")) {
        at += 2;
        while (at < tokens.size() && tokens.get(at).text.equals(".") && at + 1 < tokens.size())
          at += 2;
        if (at < tokens.size() && tokens.get(at).text.equals("("))
          skipBalanced();
        continue;
      }
      if (angle == 0 && (s.equals("class") || s.equals("interface") || s.equals("enum"))) {
        at++;
        skipComments();
        String name = tokens.get(at).text;
        JomClass jom = new JomClass(this, owner == null ? (pkg.length() == 0 ? name : pkg + "." + name) : owner.getName() + "." + name);
        while (at < tokens.size() && !tokens.get(at).text.equals("{"))
          at++;
        at++;
        add(jom, owner, declStart, commentIndex);
        if (s.equals("enum"))
          enumConstants();
        members(jom, pkg);
        jom.end = tokens.get(at - 1).end;
        return;
      }
      if (s.equals("<")) {
        angle++;
      } else if (s.equals(">")) {
        angle--;
      } else if (angle == 0 && s.equals("(") && lastIdent != null) {
        JomMethod jom = new JomMethod(this, lastIdent);
        add(jom, owner, declStart, commentIndex);
        skipBalanced();
        while (at < tokens.size() && !tokens.get(at).text.equals("{") && !tokens.get(at).text.equals(";"))
          at++;
        if (at < tokens.size() && tokens.get(at).text.equals("{"))
          skipBalanced();
        else
          at++;
        jom.end = tokens.get(at - 1).end;
        return;
      } else if (angle == 0 && (s.equals("=") || s.equals(";") || s.equals(",")) && lastIdent != null) {
        JomField jom = new JomField(this, lastIdent);
        add(jom, owner, declStart, commentIndex);
        while (at < tokens.size() && !tokens.get(at).text.equals(";")) {
          if (tokens.get(at).text.equals("(") || tokens.get(at).text.equals("{") || tokens.get(at).text.equals("["))
            skipBalanced();
          else
            at++;
        }
        at++;
        jom.end = tokens.get(at - 1).end;
        return;
      } else if (s.equals("}")) {
        return;
      } else if (Character.isJavaIdentifierStart(s.charAt(0))) {
        lastIdent = s;
      }
      at++;
    }
  }

  private void enumConstants() {
    while (at < tokens.size()) {
      String s = tokens.get(at).text;
      if (s.equals(";")) {
        at++;
        return;
      }
      if (s.equals("}"))
        return;
      if (s.equals("(") || s.equals("{"))
        skipBalanced();
      else
        at++;
    }
  }

  private void add(Jom jom, JomClass owner, int declStart, int commentIndex) {
    jom.start = declStart;
    jom.parent = owner;
    if (commentIndex >= 0) {
      Token c = tokens.get(commentIndex);
      jom.precedingComment = new JomComment(this, c.text, c.start, c.end);
    } else {
      jom.precedingComment = new JomComment(this, "", declStart, declStart);
    }
    jom.precedingComment.parent = jom;
    if (owner == null)
      topLevel.add(jom);
    else
      owner.children.add(jom);
    all.add(jom);
  }

  /** Skips from an opening bracket to after its closing one. */
  private void skipBalanced() {
    int depth = 0;
    while (at < tokens.size()) {
      String s = tokens.get(at++).text;
      if (s.equals("(") || s.equals("{") || s.equals("["))
        depth++;
      else if (s.equals(")") || s.equals("}") || s.equals("]")) {
        if (--depth <= 0)
          return;
      }
    }
  }

  private static List<Token> tokenize(String s) {
    List<Token> result = new ArrayList<Token>();
    int i = 0;
    int n = s.length();
    while (i < n) {
      char c = s.charAt(i);
      if (Character.isWhitespace(c)) {
        i++;
      } else if (s.startsWith("//", i)) {
        int end = i;
        while (end < n && s.charAt(end) != '\n' && s.charAt(end) != '\r')
          end++;
        result.add(new Token(s.substring(i, end), i, end, true));
        i = end;
      } else if (s.startsWith("/*", i)) {
        int end = s.indexOf("*/", i + 2);
        end = end < 0 ? n : end + 2;
        result.add(new Token(s.substring(i, end), i, end, true));
        i = end;
      } else if (c == '"' || c == '\'') {
        int end = i + 1;
        if (c == '"' && s.startsWith("\"\"\"", i)) {
          end = s.indexOf("\"\"\"", i + 3);
          end = end < 0 ? n : end + 3;
        } else {
          while (end < n && s.charAt(end) != c) {
            if (s.charAt(end) == '\\')
              end++;
            end++;
          }
          end = Math.min(n, end + 1);
        }
        result.add(new Token(s.substring(i, end), i, end, false));
        i = end;
      } else if (Character.isJavaIdentifierStart(c)) {
        int end = i + 1;
        while (end < n && Character.isJavaIdentifierPart(s.charAt(end)))
          end++;
        result.add(new Token(s.substring(i, end), i, end, false));
        i = end;
      } else if (Character.isDigit(c)) {
        int end = i + 1;
        while (end < n && (Character.isLetterOrDigit(s.charAt(end)) || s.charAt(end) == '.' || s.charAt(end) == '_'))
          end++;
        result.add(new Token(s.substring(i, end), i, end, false));
        i = end;
      } else {
        result.add(new Token(String.valueOf(c), i, i + 1, false));
        i++;
      }
    }
    return result;
  }
}
