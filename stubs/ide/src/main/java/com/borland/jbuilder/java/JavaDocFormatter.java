// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.java;

/** Makes the lines of a doc comment: "/**", " * text" for each line, " *&#47;". */
public class JavaDocFormatter {
  private String[] lines;

  public JavaDocFormatter() {
    this(new String[0]);
  }

  public JavaDocFormatter(JavaDoc javaDoc) {
    this(javaDoc.getLines());
  }

  public JavaDocFormatter(String text) {
    this(new JavaDoc(text));
  }

  public JavaDocFormatter(String[] lines) {
    this.lines = lines == null ? new String[0] : lines.clone();
  }

  public String[] getLines() {
    String[] result = new String[lines.length + 2];
    result[0] = "/**";
    for (int i = 0; i < lines.length; i++)
      result[i + 1] = lines[i].length() == 0 ? " *" : " * " + lines[i];
    result[result.length - 1] = " */";
    return result;
  }
}
