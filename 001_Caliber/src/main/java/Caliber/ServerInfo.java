/*
 * A plain data record of four public strings describing a server.
 */
package Caliber;

public final class ServerInfo implements org.omg.CORBA.portable.IDLEntity
{

  public String name;
  public String ipAddress;
	public String productVersion;
	public String fileVersion;

	/**
	 * Sets every field to an empty string, so a record built this way has no null fields.
	 */
	public ServerInfo()
	{
		name			 			=	"";
		ipAddress 			=	"";
		productVersion	=	"";
		fileVersion			=	"";

	}

  /**
   * Stores the arguments as given. Nulls are not replaced here.
   */
  public ServerInfo( String _name,
										 String _ipAddress,
										 String _productVersion, 
										 String _fileVersion)  
	{
		name 				 		 =_name; 			
    ipAddress 			 =_ipAddress; 
    productVersion   =_productVersion;
    fileVersion			 =_fileVersion;
	}


}
