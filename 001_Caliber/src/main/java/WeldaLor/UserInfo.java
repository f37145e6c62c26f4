/*
 * Data carrier for an account record streamed by UserInfoHelper: an id, ten strings, a dept
 * number, an int array of groups and five boolean flags. Strings default to empty.
 */
package WeldaLor;

public final class UserInfo
implements org.omg.CORBA.portable.IDLEntity
{
	public UserInfo() { }
	public	int	id_number;
	public	String	user_id = "";
	public	String	first_name = "";
	public	String	last_name = "";
	public	String	title = "";
	public	String	email_addr = "";
	public	int	dept;
	public	String	location = "";
	public	String	phone_num = "";
	public	String	fax_num = "";
	public	String	pager_num = "";
	/**
	 * Unlike the strings, groups has no default and stays null until it is set or read.
	 */
	public	int	groups[];
	public	boolean	must_change_password;
	public	boolean	can_not_change_password;
	public	boolean	password_never_expires;
	public	boolean	account_disabled;
	public	boolean	can_modify_baselines;
	/**
	 * Stores each argument as given; the groups array is kept by reference, not copied.
	 */
	public UserInfo(
		int	id_number,
		String	user_id,
		String	first_name,
		String	last_name,
		String	title,
		String	email_addr,
		int	dept,
		String	location,
		String	phone_num,
		String	fax_num,
		String	pager_num,
		int	groups[],
		boolean	must_change_password,
		boolean	can_not_change_password,
		boolean	password_never_expires,
		boolean	account_disabled,
		boolean	can_modify_baselines
		)
	{
		this.id_number = id_number;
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
		this.must_change_password = must_change_password;
		this.can_not_change_password = can_not_change_password;
		this.password_never_expires = password_never_expires;
		this.account_disabled = account_disabled;
		this.can_modify_baselines = can_modify_baselines;
	}
}
