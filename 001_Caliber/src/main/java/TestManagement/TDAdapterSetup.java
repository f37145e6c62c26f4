package TestManagement;

/**
*	Generated from IDL struct "TDAdapterSetup"
*/

public final class TDAdapterSetup
	implements org.omg.CORBA.portable.IDLEntity
{
	/**	struct member id_number	*/
	public int id_number;
	/**	struct member enabled	*/
	public boolean enabled;
	/**	struct member server_name	*/
	public String server_name;
	/**	struct member database_name	*/
	public String database_name;
	/**	struct member userid	*/
	public String userid;
	/**	struct member password	*/
	public String password;

	/**
	 * Strings start empty; id_number stays zero and enabled stays false.
	 */
	public TDAdapterSetup ()
	{
		server_name = "";
		database_name = "";
		userid = "";
		password = "";
	}
	/**
	 * Parameters follow IDL order, with enabled second, unlike TDDomainAdapterSetup.
	 */
	public TDAdapterSetup(int id_number, boolean enabled, String server_name, String database_name, String userid, String password)
	{
		this.id_number = id_number;
		this.enabled = enabled;
		this.server_name = server_name;
		this.database_name = database_name;
		this.userid = userid;
		this.password = password;
	}
}
