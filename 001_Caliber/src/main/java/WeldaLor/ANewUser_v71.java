/*
 * Plain data struct for a user record that adds an array of assigned licence entries to the
 * seventeen fields that ANewUser_v65Helper reads; ANewUser_v71Helper marshals its public fields in
 * declaration order.
 */
package WeldaLor;

public final class  ANewUser_v71  implements org.omg.CORBA.portable.IDLEntity
{        
    public String user_id;
    public String first_name;
    public String last_name;
    public String title;
    public String email_addr;
    /**
     * Carries an IDL long, a 32-bit signed value.
     */
    public int dept;
    public String location;
    public String phone_num;
    public String fax_num;
    public String pager_num;
    public int[] groups;
    public byte[] password;
    public boolean must_change_password;
    public boolean can_not_change_password;
    public boolean password_never_expires;
    public boolean account_disabled;
    public boolean can_modify_baselines;
    public AssignedLicenseInfo[] license;

    /**
     * Sets the nine String fields to empty strings; dept and the booleans take Java defaults of 0
     * and false, and groups, password and license stay null until assigned.
     */
    public ANewUser_v71()
    {
        user_id = "";
        first_name = "";
        last_name = "";
        title = "";
        email_addr = "";
        location = "";
        phone_num = "";
        fax_num = "";
        pager_num = "";
    }

    /**
     * Stores each argument as given, including the array references, so later changes to those
     * arrays show through this object.
     */
    public ANewUser_v71(String user_id, String first_name, String last_name, String title, String email_addr, int dept, String location, String phone_num, String fax_num, String pager_num, int[] groups, byte[] password, boolean must_change_password, boolean can_not_change_password, boolean password_never_expires, boolean account_disabled, boolean can_modify_baselines, AssignedLicenseInfo[] license)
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
        this.license = license;
    }

}
