/*
 * Holds a locator of five fields (project, file path, class, method and field), joined by ":". It
 * can start empty and be filled with setFieldValue, or be parsed from text. toString gives the
 * joined form back, for example "p:src/A.java:A::" when method and field are empty.
 */
package com.borland.dspspb.jbuilder.crmplugin.stewards;

public class JavaCommentLocator
{
  /**
   * Indexes accepted by getFieldValue and setFieldValue; any other index throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int
    FIELD_PROJECT  = 0,
    FIELD_FILEPATH = 1,
    FIELD_CLASS    = 2,
    FIELD_METHOD   = 3,
    FIELD_FIELD    = 4;

  private int fieldCount = 5;
  private final static String separator = ":";
  private String[] fields = null;


  /**
   * Every field starts as "", so toString gives "::::".
   */
  public JavaCommentLocator()
  {
    fields = new String[fieldCount];
    for(int i = 0; i < fieldCount; i++)
      fields[i] = "";
  }


  public JavaCommentLocator(String locator)
  {
    // With a limit of 5, extra colons stay in the last field. Fewer than five fields are
    // padded with empty strings.
    fields = locator.split(separator, fieldCount);
    if (fields.length < fieldCount) {
      String[] padded = new String[fieldCount];
      for(int i = 0; i < fieldCount; i++)
        padded[i] = i < fields.length ? fields[i] : "";
      fields = padded;
    }
  }


  public String getFieldValue(int index)
  {
    return fields[index];
  }


  public void setFieldValue(int index, String value)
  {
    fields[index] = value;
  }


  public String toString()
  {
    StringBuffer locatorText = new StringBuffer();
    for(int i = 0; i < fieldCount; i++) {
      locatorText.append(fields[i]);
      locatorText.append(separator);
    }
    // Drops the separator appended after the fifth field.
    locatorText.deleteCharAt(locatorText.length()-1);
    return locatorText.toString();
  }


  /**
   * Prints each field with its index to standard output.
   */
  public void dump()
  {
    System.out.println("<< COMMENT LOCATOR:");
    for(int i = 0; i < fields.length; i++)
      System.out.println("   [" + i + "]: " + fields[i]);
    System.out.println("COMMENT LOCATOR >>");
  }
}
