package com.borland.dspspb.primetime.crmplugin.management;

import java.text.MessageFormat;

/**
 * String helpers shared by the plug-in.
 */
public class Utils
{
  private Utils() {}

  /**
   * MessageFormat with the given arguments: format("{0} of {1}", new Object[]{a, b}).
   */
  public static String format(String pattern, Object[] arguments)
  {
    return MessageFormat.format(pattern, arguments);
  }

  public static String format(String pattern, Object argument)
  {
    return format(pattern, new Object[]{argument});
  }

  public static String format(String pattern, int argument)
  {
    return format(pattern, new Object[]{new Integer(argument)});
  }

  /**
   * The server part of a host string: the name without a port, in lower case, so that
   * "Host:20000" and "host" name the same server.
   */
  public static String getServerName(String host)
  {
    if (host == null) return "";
    int pos = host.indexOf(':');
    String name = pos < 0 ? host : host.substring(0, pos);
    return name.trim().toLowerCase();
  }

  /**
   * Replaces every occurrence of from (taken literally) by to.
   */
  public static String replaceAll(String s, String from, String to)
  {
    if (s == null || from == null || from.length() == 0) return s;
    StringBuffer result = new StringBuffer();
    int start = 0;
    int pos;
    while ((pos = s.indexOf(from, start)) >= 0) {
      result.append(s.substring(start, pos));
      result.append(to);
      start = pos + from.length();
    }
    result.append(s.substring(start));
    return result.toString();
  }

  /**
   * Moves a file path from one package folder to another: the folder of path ends with
   * newPackagePath, which is replaced by oldPackagePath. "src/c/d/Foo.java" with "c/d" and "a/b"
   * gives "src/a/b/Foo.java"; an empty package path stands for the source root.
   */
  public static String replacePackagePath(String path, String newPackagePath, String oldPackagePath)
  {
    int slash = path.lastIndexOf('/');
    String folder = slash < 0 ? "" : path.substring(0, slash);
    String file = path.substring(slash + 1);
    String root = folder;
    if (newPackagePath.length() > 0 && (folder.equals(newPackagePath) || folder.endsWith("/" + newPackagePath)))
      root = folder.substring(0, folder.length() - newPackagePath.length());
    if (root.length() > 0 && !root.endsWith("/")) root += "/";
    return root + (oldPackagePath.length() > 0 ? oldPackagePath + "/" : "") + file;
  }

  /**
   * "Copy of name" for the first copy, "Copy n of name" after it, whichever is not in use.
   */
  public static String getCopyName(String name, java.util.Collection usedNames)
  {
    String copy = Res._Utils_Copy_of_name + name;
    for (int n = 2; usedNames.contains(copy); n++)
      copy = format(Res._Utils_Copy_N_of_name, new Object[]{new Integer(n), name});
    return copy;
  }
}
