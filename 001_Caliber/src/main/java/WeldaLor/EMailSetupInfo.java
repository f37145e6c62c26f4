package WeldaLor;

/**
 * Plain data struct for email settings. The two string fields start empty, while email_server_type
 * stays null and smtp_port stays 0 until set by the constructor or directly.
 */
public final class EMailSetupInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	public eEMailServerType email_server_type;
	public String smtp_host = "";
	public short smtp_port;
	public String smtp_reply_address = "";

	public EMailSetupInfo ()
	{
	}

	public EMailSetupInfo (
		eEMailServerType email_server_type,
		String smtp_host,
		short smtp_port,
		String smtp_reply_address)
	{
		this.email_server_type = email_server_type;
		this.smtp_host = smtp_host;
		this.smtp_port = smtp_port;
		this.smtp_reply_address = smtp_reply_address;
	}
}
