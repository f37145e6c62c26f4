/*
 * Carries one text in up to two forms, HTML and plain, for data transfer. getTransferDataFlavors
 * lists the flavors in order of preference (subclass richer flavors, then HTML, then plain and
 * string flavors) and leaves out any form whose data is null. getTransferData checks the same
 * order to choose what to return, and asClass turns the chosen string into the representation
 * class the flavor names.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Text carried as HTML and as plain text, each as String, Reader and InputStream. Subclasses may
 * offer richer flavors first through getRicherFlavors and getRicherData.
 */
public abstract class PlainHtmlTransferable implements Transferable
{
  /**
   * Built once in the static block and shared by all instances.
   */
  private static DataFlavor[] htmlFlavors;
  private static DataFlavor[] plainFlavors;
  private static DataFlavor[] stringFlavors;

  static {
    try {
      htmlFlavors = new DataFlavor[]{
        new DataFlavor("text/html;class=java.lang.String"),
        new DataFlavor("text/html;class=java.io.Reader"),
        new DataFlavor("text/html;charset=unicode;class=java.io.InputStream")};
      plainFlavors = new DataFlavor[]{
        new DataFlavor("text/plain;class=java.lang.String"),
        new DataFlavor("text/plain;class=java.io.Reader"),
        new DataFlavor("text/plain;charset=unicode;class=java.io.InputStream")};
      // Offered only when plainData is set, and served from plainData as a String.
      stringFlavors = new DataFlavor[]{
        new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=java.lang.String"),
        DataFlavor.stringFlavor};
    } catch (ClassNotFoundException e) {
      // Creating these flavors loads the named class; a ClassNotFoundException becomes an
      // unchecked error while this class initializes.
      throw new IllegalStateException(e.getMessage());
    }
  }

  protected String plainData;
  protected String htmlData;

  public PlainHtmlTransferable(String plainData, String htmlData)
  {
    this.plainData = plainData;
    this.htmlData = htmlData;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    List<DataFlavor> flavors = new ArrayList<DataFlavor>();
    DataFlavor[] richer = getRicherFlavors();
    if (richer != null)
      for (int i = 0; i < richer.length; i++) flavors.add(richer[i]);
    // A null form adds no flavors; with both forms null and no richer flavors the list is empty.
    if (htmlData != null)
      for (int i = 0; i < htmlFlavors.length; i++) flavors.add(htmlFlavors[i]);
    if (plainData != null) {
      for (int i = 0; i < plainFlavors.length; i++) flavors.add(plainFlavors[i]);
      for (int i = 0; i < stringFlavors.length; i++) flavors.add(stringFlavors[i]);
    }
    return flavors.toArray(new DataFlavor[flavors.size()]);
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    // Rebuilt on each call from the same null checks that getTransferData uses, so the two agree.
    DataFlavor[] flavors = getTransferDataFlavors();
    for (int i = 0; i < flavors.length; i++)
      if (flavors[i].equals(flavor)) return true;
    return false;
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
  {
    DataFlavor[] richer = getRicherFlavors();
    // Richer flavors are checked first, so a subclass flavor equal to a built-in one is served by
    // getRicherData.
    if (richer != null)
      for (int i = 0; i < richer.length; i++)
        if (richer[i].equals(flavor)) return getRicherData(flavor);
    if (htmlData != null && contains(htmlFlavors, flavor))
      return asClass(htmlData, flavor);
    // DataFlavor.stringFlavor also lands here and gets plainData as a String.
    if (plainData != null && (contains(plainFlavors, flavor) || contains(stringFlavors, flavor)))
      return asClass(plainData, flavor);
    throw new UnsupportedFlavorException(flavor);
  }

  private static boolean contains(DataFlavor[] flavors, DataFlavor flavor)
  {
    for (int i = 0; i < flavors.length; i++)
      if (flavors[i].equals(flavor)) return true;
    return false;
  }

  private static Object asClass(String data, DataFlavor flavor) throws UnsupportedFlavorException, IOException
  {
    // For example, the text/html Reader flavor gives a StringReader over htmlData.
    Class c = flavor.getRepresentationClass();
    if (String.class.equals(c)) return data;
    if (Reader.class.equals(c)) return new StringReader(data);
    // Java's UTF-16 encoder writes a big-endian byte-order mark first, so "ab" becomes 6 bytes: 2
    // for the mark and 2 for each character.
    if (InputStream.class.equals(c)) return new ByteArrayInputStream(data.getBytes("UTF-16"));
    throw new UnsupportedFlavorException(flavor);
  }

  /**
   * Flavors offered before HTML and plain text; null for none.
   */
  protected DataFlavor[] getRicherFlavors()
  {
    return null;
  }

  protected Object getRicherData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    // Called only for flavors returned by getRicherFlavors.
    return null;
  }
}
