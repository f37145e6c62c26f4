/*
 * Data record with the same seventeen fields as ANewUser, in the same order, except that the
 * password is a byte array instead of a String.
 */
package WeldaLor;

public final class ANewUser_v65 implements org.omg.CORBA.portable.IDLEntity
{
    public String user_id = "";
    public String first_name = "";
    public String last_name = "";
    public String title = "";
    public String email_addr = "";
    /**
     * Plain int, so it stays zero when the no-argument constructor is used.
     */
    public int dept;
    public String location = "";
    public String phone_num = "";
    public String fax_num = "";
    public String pager_num = "";
    /**
     * Group numbers; null until the constructor assigns them.
     */
    public int[] groups;
    /**
     * Raw bytes rather than text; it starts null, unlike the string fields, which start as empty
     * strings.
     */
    public byte[] password;
    public boolean must_change_password;
    public boolean can_not_change_password;
    public boolean password_never_expires;
    public boolean account_disabled;
    /**
     * The five flags all default to false under the no-argument constructor.
     */
    public boolean can_modify_baselines;

    public ANewUser_v65()
    {
    }

    /**
     * Stores each argument as given, so the groups and password arrays are shared with the caller
     * rather than copied.
     */
    public ANewUser_v65(String user_id, String first_name, String last_name, String title, String email_addr,
                    int dept, String location, String phone_num, String fax_num, String pager_num,
                    int[] groups, byte[] password, boolean must_change_password, boolean can_not_change_password,
                    boolean password_never_expires, boolean account_disabled, boolean can_modify_baselines)
    {
        this.user_id = user_id;
        this.first_name = first_name;
        this.last_name = last_name;
        this.title = title;
        this.email_addr = email_addr;
        this.dept = dept;
        this.location = location;
        this.phone_num = phone_num;
        this.fax_num = fax_num;
        this.pager_num = pager_num;
        this.groups = groups;
        this.password = password;
        this.must_change_password = must_change_password;
        this.can_not_change_password = can_not_change_password;
        this.password_never_expires = password_never_expires;
        this.account_disabled = account_disabled;
        this.can_modify_baselines = can_modify_baselines;
    }
}
