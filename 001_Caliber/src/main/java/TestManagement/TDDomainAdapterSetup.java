package TestManagement;

/**
*	Generated from IDL struct "TDDomainAdapterSetup"
*/

public final class TDDomainAdapterSetup
	implements org.omg.CORBA.portable.IDLEntity
{
	/**	struct member id	*/
	public int id;
	/**	struct member serverURL	*/
	public String serverURL;
	/**	struct member domainName	*/
	public String domainName;
	/**	struct member projectName	*/
	public String projectName;
	/**	struct member user	*/
	public String user;
	/**	struct member password	*/
	public String password;
	/**	struct member enabled	*/
	public boolean enabled;

	/**
	 * Strings start empty; id stays zero and enabled stays false.
	 */
	public TDDomainAdapterSetup ()
	{
		serverURL = "";
		domainName = "";
		projectName = "";
		user = "";
		password = "";
	}
	/**
	 * Parameters follow IDL order, with enabled last, so this struct's wire layout differs from
	 * TDAdapterSetup.
	 */
	public TDDomainAdapterSetup(int id, String serverURL, String domainName, String projectName, String user, String password, boolean enabled)
	{
		this.id = id;
		this.serverURL = serverURL;
		this.domainName = domainName;
		this.projectName = projectName;
		this.user = user;
		this.password = password;
		this.enabled = enabled;
	}
}
