// Stand-in for the application server (OC4J 9.0.4) that 005 drives: see README, stubs/oc4j.
package oracle.jsp.tools;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the application server's JSP translator (OC4J 9.0.4, oracle.jsp.tools.Jspc), as the
 * plug-in calls it: -appRoot DIR -nocompile FILE.jsp. The plug-in hands over "-appRoot \"dir\" " and
 * " -nocompile \"file\" " as whole arguments, so the arguments are joined and split again at blanks
 * outside double quotes. It checks that each page exists and that every JSP tag it opens is
 * closed, and reports each problem as one line "Error: ..., Line # n" on stderr, exiting with 1
 * when there was one. A page without problems it translates into Java in the current folder: the
 * class named by its path below its web module's folder in the application root, up to the first
 * dot (shop/sub/page.jsp gives sub/page.java, class sub.page), whose _jspService prints the page;
 * the import values of its page directives (comma-separated) become the class's import lines.
 */
public class Jspc {

  static List split(String[] args) {
    StringBuffer all = new StringBuffer();
    for (int i = 0; i < args.length; i++)
      all.append(args[i]).append(' ');
    List words = new ArrayList();
    StringBuffer word = null;
    boolean quoted = false;
    for (int i = 0; i < all.length(); i++) {
      char c = all.charAt(i);
      if (c == '"') {
        quoted = !quoted;
        if (word == null)
          word = new StringBuffer();
      }
      else if (Character.isWhitespace(c) && !quoted) {
        if (word != null)
          words.add(word.toString());
        word = null;
      }
      else {
        if (word == null)
          word = new StringBuffer();
        word.append(c);
      }
    }
    return words;
  }

  /**
   * The problems of one page, one line each.
   */
  static List check(File page) throws IOException {
    List problems = new ArrayList();
    if (!page.isFile()) {
      problems.add("Error: " + page + ": file not found, Line # 0");
      return problems;
    }
    String text = new String(Files.readAllBytes(page.toPath()), StandardCharsets.ISO_8859_1);
    int at = 0;
    while ((at = text.indexOf("<%", at)) >= 0) {
      String close = text.startsWith("<%--", at) ? "--%>" : "%>";
      int end = text.indexOf(close, at + 2);
      if (end < 0) {
        problems.add("Error: " + page + ": JSP tag not closed by " + close + ", Line # " + line(text, at));
        break;
      }
      at = end + close.length();
    }
    return problems;
  }

  static int line(String text, int offset) {
    int line = 1;
    for (int i = 0; i < offset; i++)
      if (text.charAt(i) == '\n')
        line++;
    return line;
  }

  static void translate(File appRoot, File page) throws IOException {
    String path = appRoot.toPath().toAbsolutePath().normalize().relativize(page.toPath().toAbsolutePath().normalize()).toString();
    path = path.substring(0, path.indexOf('.')).replace(File.separatorChar, '/');
    path = path.substring(path.indexOf('/') + 1);
    String text = new String(Files.readAllBytes(page.toPath()), StandardCharsets.ISO_8859_1);
    StringBuffer imports = new StringBuffer(), members = new StringBuffer(), body = new StringBuffer();
    int at = 0, open;
    while (at < text.length()) {
      open = text.indexOf("<%", at);
      String template = text.substring(at, open < 0 ? text.length() : open);
      body.append("    out.print(\"").append(template.replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n")).append("\");\n");
      if (open < 0)
        break;
      String close = text.startsWith("<%--", open) ? "--%>" : "%>";
      at = text.indexOf(close, open + 2) + close.length();
      String code = text.substring(open + 2, at - close.length());
      if (code.startsWith("="))
        body.append("    out.print(").append(code.substring(1)).append(");\n");
      else if (code.startsWith("!"))
        members.append(code.substring(1)).append('\n');
      else if (code.matches("@\\s*page\\s[\\s\\S]*"))
        for (Matcher m = Pattern.compile("\\simport\\s*=\\s*([\"'])(.*?)\\1").matcher(code); m.find(); )
          imports.append("import ").append(m.group(2).trim().replaceAll("\\s*,\\s*", ";\nimport ")).append(";\n");
      else if (!code.startsWith("@") && !code.startsWith("--"))
        body.append(code).append('\n');
    }
    int slash = path.lastIndexOf('/');
    File java = new File(path + ".java");
    if (java.getParentFile() != null)
      java.getParentFile().mkdirs();
    Files.write(java.toPath(), ((slash < 0 ? "" : "package " + path.substring(0, slash).replace('/', '.') + ";\n")
        + imports + "public class " + path.substring(slash + 1) + " {\n" + members
        + "  public void _jspService(java.io.PrintWriter out) throws Exception {\n" + body + "  }\n}\n").getBytes(StandardCharsets.ISO_8859_1));
  }

  public static void main(String[] args) throws IOException {
    List words = split(args);
    File appRoot = new File(".");
    List pages = new ArrayList();
    for (int i = 0; i < words.size(); i++) {
      String w = (String)words.get(i);
      if (w.equals("-appRoot") && i + 1 < words.size())
        appRoot = new File((String)words.get(++i));
      else if (w.startsWith("-"))
        continue;
      else
        pages.add(w);
    }
    if (pages.isEmpty()) {
      System.err.println("Error: no JSP file given, Line # 0");
      System.exit(1);
    }
    int count = 0;
    for (int i = 0; i < pages.size(); i++) {
      File page = new File((String)pages.get(i));
      if (!page.isAbsolute())
        page = new File(appRoot, page.getPath());
      List problems = check(page);
      for (int k = 0; k < problems.size(); k++)
        System.err.println(problems.get(k));
      count += problems.size();
      if (problems.isEmpty())
        translate(appRoot, page);
    }
    if (count > 0)
      System.exit(1);
  }
}
