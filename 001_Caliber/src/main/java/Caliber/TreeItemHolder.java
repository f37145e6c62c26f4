/*
 * Streamable wrapper holding one TreeItem so TreeItemHelper.insert can place it in an Any; _read
 * replaces value with a new TreeItem, while _write and _type go to TreeItemHelper.
 */
package Caliber;

public final class TreeItemHolder implements org.omg.CORBA.portable.Streamable
{
  public Caliber.TreeItem value = null;

  public TreeItemHolder ()
  {
  }

  public TreeItemHolder (Caliber.TreeItem initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = Caliber.TreeItemHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    Caliber.TreeItemHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return Caliber.TreeItemHelper.type ();
  }

}
