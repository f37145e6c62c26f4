package com.borland.jbuilder.build;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for a server's JSP translator, run by the JSP build in its own JVM: arguments are the
 * page and the output folder. A page whose last scriptlet is not closed is reported as
 * "Error: <page>: Line #<n>: unterminated scriptlet" with exit code 1; otherwise a servlet source
 * is written to the output folder.
 */
public class StandInJspc {
  public static void main(String[] args) throws Exception {
    File page = new File(args[0]);
    String text = new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8);
    int open = text.lastIndexOf("<%");
    if (open >= 0 && text.indexOf("%>", open) < 0) {
      int line = 1;
      for (int i = 0; i < open; i++) {
        if (text.charAt(i) == '\n')
          line++;
      }
      System.out.println("Error: " + page.getPath() + ": Line #" + line + ": unterminated scriptlet");
      System.exit(1);
    }
    File out = new File(args[1]);
    out.mkdirs();
    String name = "_" + page.getName().replace('.', '_');
    Files.write(new File(out, name + ".java").toPath(),
        ("public class " + name + " {}\n").getBytes(StandardCharsets.UTF_8));
    System.out.println("translated " + page.getName());
  }
}
