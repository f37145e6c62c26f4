// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util;

/** A version number major.minor... */
public class Version implements Comparable<Version> {
  private final int[] parts;

  public Version(int major, int minor) {
    this.parts = new int[] {major, minor};
  }

  public Version(String text) {
    String[] pieces = text.trim().split("\\.");
    parts = new int[pieces.length];
    for (int i = 0; i < pieces.length; i++)
      parts[i] = Integer.parseInt(pieces[i].replaceAll("[^0-9].*$", "").isEmpty() ? "0" : pieces[i].replaceAll("[^0-9].*$", ""));
  }

  public int getMajor() {
    return parts[0];
  }

  public int getMinor() {
    return parts.length > 1 ? parts[1] : 0;
  }

  public int compareTo(Version other) {
    for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
      int a = i < parts.length ? parts[i] : 0;
      int b = i < other.parts.length ? other.parts[i] : 0;
      if (a != b)
        return a < b ? -1 : 1;
    }
    return 0;
  }

  public boolean equals(Object other) {
    return other instanceof Version && compareTo((Version) other) == 0;
  }

  public int hashCode() {
    return getMajor() * 1000 + getMinor();
  }

  public String toString() {
    StringBuilder text = new StringBuilder();
    for (int part : parts)
      text.append(text.length() == 0 ? "" : ".").append(part);
    return text.toString();
  }
}
