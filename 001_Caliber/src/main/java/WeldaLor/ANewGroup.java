/*
 * Plain data record for a group sent over CORBA. The three strings start empty rather than null,
 * while members stays null until it is assigned or read from a stream.
 */
package WeldaLor;

public final class ANewGroup implements org.omg.CORBA.portable.IDLEntity
{
    public String name = "";
    public String description = "";
    public String email_addr = "";
    public int[] members;

    public ANewGroup()
    {
    }

    public ANewGroup(String name, String description, String email_addr, int[] members)
    {
        this.name = name;
        this.description = description;
        this.email_addr = email_addr;
        this.members = members;
    }
}
