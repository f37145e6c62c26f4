/*
 * Mutable record of a name, an icon as raw bytes and an array of TabItem entries; both arrays
 * start null.
 */
package CybeTo;

public final class CustomTab implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";
  public byte icon[] = null;
  public CybeTo.TabItem tab_items[] = null;

  public CustomTab ()
  {
  } // ctor

  public CustomTab (String _name, byte[] _icon, CybeTo.TabItem[] _tab_items)
  {
    name = _name;
    icon = _icon;
    tab_items = _tab_items;
  } // ctor

} // class CustomTab
