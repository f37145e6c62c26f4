/*
 * Tree entry record holding an ObjectID, an int depth, a name and an int flag, which
 * TreeItemHelper marshals in that order.
 */
package Caliber;


/// Tree
public final class TreeItem implements org.omg.CORBA.portable.IDLEntity
{
  public Caliber.ObjectID object_id = null;
  public int depth = 0;
  public String name = "";
  public int flag = 0;

  public TreeItem ()
  {
  } // ctor

  public TreeItem (Caliber.ObjectID _object_id, int _depth, String _name, int _flag)
  {
    object_id = _object_id;
    depth = _depth;
    name = _name;
    flag = _flag;
  } // ctor

} // class TreeItem
