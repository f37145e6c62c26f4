/*
 * IDL struct value for a group: an int id_number, three strings and an int array, all public
 * fields filled by the constructors.
 */
package WeldaLor;

final public class GroupInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;

  public String name = "";

  public String description = "";

  public String email_addr = "";

  /**
   * Null by default; the constructor stores the caller's array reference directly, so later
   * changes to that array show through here.
   */
  public int[] members = (int[])null;

  public GroupInfo ()
  {
  } // ctor

  public GroupInfo (int _id_number, String _name, String _description, String _email_addr, int[] _members)
  {
    id_number = _id_number;
    name = _name;
    description = _description;
    email_addr = _email_addr;
    members = _members;
  } // ctor

} // class GroupInfo
