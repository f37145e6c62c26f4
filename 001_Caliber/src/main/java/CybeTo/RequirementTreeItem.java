/*
 * IDL struct for one entry of a tree listing: an object id, an integer depth, the current and
 * available version records, a type version, a name, an integer flag and whether the entry has
 * children. Its fields are public and are filled either by the full constructor or by
 * RequirementTreeItemHelper.read.
 */
package CybeTo;

public final class RequirementTreeItem implements org.omg.CORBA.portable.IDLEntity
{
  public Caliber.ObjectID object_id = null;
  public int depth = 0;
  public Caliber.VersionInfo version_info = null;
  public Caliber.VersionInfo[] available_versions = null;
  public int type_version = 0;
  public String name = "";
  public int flag = 0;
  public boolean has_children = false;

  public RequirementTreeItem ()
  {
  } // ctor

  public RequirementTreeItem (Caliber.ObjectID _object_id, int _depth, Caliber.VersionInfo _version_info, Caliber.VersionInfo[] _available_versions, int _type_version, String _name, int _flag, boolean _has_children)
  {
    object_id = _object_id;
    depth = _depth;
    version_info = _version_info;
    available_versions = _available_versions;
    type_version = _type_version;
    name = _name;
    flag = _flag;
    has_children = _has_children;
  } // ctor

} // class RequirementTreeItem
