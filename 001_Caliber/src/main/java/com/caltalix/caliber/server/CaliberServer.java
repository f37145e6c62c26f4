package com.caltalix.caliber.server;

import Caliber.ACCOUNT_DISABLED;
import Caliber.CaliberManagerFactory;
import Caliber.CaliberManagerFactory_v65;
import Caliber.CaliberManagerFactory_v65Helper;
import Caliber.DUPLICATE_PASSWORD;
import Caliber.GenericFactory;
import Caliber.GenericFactoryHelper;
import Caliber.IDL_VERSION_NOT_SUPPORTED;
import Caliber.INVALID_LOGIN;
import Caliber.PASSWORD_TO_SHORT;
import Caliber.PASSWORD_TO_YOUNG;
import Caliber.SERVER_ERROR;
import Caliber.ServerInfo;
import Caliber.USER_CAN_NOT_CHANGE_PASSWORD;

import com.caltalix.caliber.PasswordChangeException;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.cache.CaliberObjectCacheFactory;
import com.caltalix.caliber.cache.DefaultCaliberObjectCacheFactory;
import com.caltalix.caliber.util.RC4;
import com.caltalix.caliber.util.UnicodeHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.util.EventListener;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;

/**
* @see ServerTransactionListener
*/

public final class CaliberServer {

/**
* The version string sent to the IOR socket service.
*/

	private static final String COMPATIBLE_SERVER_VERSION = "5.1";
	

/**
* The default port all repositories listen on for IOR requests
*/

	private static final int PORT_ALL_IORS = 20000;

/**
* the ORB used by the API to talk with the Caliber server
*/

	private ORB orb = null;

/**
* list of ServerConnectionListeners
*/

	private transient Vector serverConnectionListeners;

/**
* list of ServerTransactionListeners
*/

	private transient Vector serverTransactionListeners;

/**
* hashtable used to map outgoing requests to the time at which they
* were sent out
*/ 
	
	private Hashtable outRequestToTimeMap;

/**
* the host the Caliber server runs on
*/

	private String host;

/**
* the port the Caliber server is listening on for IOR requests
*/

	private int port;

/**
* the generic factory used to get the server's CaliberManagerFactory
*/

	private GenericFactory genericFactory;

/**
* the cache factory used to produce caches of remote objects,
* this object needs to be set any time before a session is opened
*/

	private com.caltalix.caliber.cache.CaliberObjectCacheFactory
		cacheFactory = new DefaultCaliberObjectCacheFactory();

/**
* list of CacheFactoryEventListeners
*/

	private transient Vector cacheFactoryListeners;

/**
* true while the ServerInfo object still has to be fetched from the
* CaliberManagerFactory
*/

	private boolean needServerInfo = true;

/**
* keeps track of the ServerInfo object returned from the ManagerFactory
*/

	private ServerInfo serverInfo;

//passwordsetting object needs the context of a valid session to obtain the
//passwordsetting information from rfm server
	private Session mostRecentSession = null;


///////////////////PUBLIC INTERFACE///////////////////


/**
* Creates a connection to a Caliber server on a specific host.  A port may
* be given, e.g. "caliber.example:20001"; otherwise port 20000 is used.
*/

	public CaliberServer( String strHost )
	{
		if ( !parseHostString( strHost ) )
			throw new IllegalArgumentException( "Malformed host string: " + strHost );
		initORB();
	}

/**
* Returns the host of the Caliber repository the API is talking to.
*/

	public String getHost()
	{ return host; }

/**
* Returns the port of the Caliber repository the API is talking to.
*/

	public int getPort()
	{ return port; }

/**
* Returns the ORB the Caliber API is using to talk to the repository.
*/

	public ORB getORB()
	{ return orb; }

/**
* Gets a reference to the CacheFactory the API is using to create caches of
* objects when this repository is in use.
* @see DefaultCaliberObjectCacheFactory
*/

	public CaliberObjectCacheFactory getCacheFactory()
	{ return cacheFactory; }


	
	public PasswordSettings getPasswordSettings( Session s )
	{
		if (s == null)
			throw new IllegalArgumentException("session == null, you can only obtain password settings in the context of a valid session");

		return new PasswordSettings( this, s );
	}



/**
* Allows you to set your own factory.  The default factory is
* DefaultCaliberObjectCacheFactory.  You should set your own factory before creating
* any Sessions.
* @see DefaultCaliberObjectCacheFactory
* @param cacheFactory
*/

	public void setCacheFactory(CaliberObjectCacheFactory cacheFactory)
	{
		this.cacheFactory = cacheFactory;
		fireCacheFactoryChanged( new CacheFactoryEvent(this) );
	}

/**
* Changes password of a user when a user other than the user to be
* changed is connected to the repository - this method expects a login
* ID, current password, and new password
*/

	public void changePassword(String usrID,
									  	   String currentPassword,
				   						   String newPassword)
		throws PasswordChangeException, InvalidLoginException,
			   RemoteServerException
	{
		CaliberManagerFactory_v65 cmf = createCaliberManagerFactory();
		
		try
		{
			cmf.changePassword_v65( UnicodeHelper.toUTF8(usrID),
								 RC4.encrypt(UnicodeHelper.toUTF8(currentPassword)),
								 RC4.encrypt(UnicodeHelper.toUTF8(newPassword)));
		}
		catch (DUPLICATE_PASSWORD duplicatePasswordException)
		{ throw new PasswordChangeException(duplicatePasswordException); }
		catch (USER_CAN_NOT_CHANGE_PASSWORD userCannotChangeException)
		{ throw new PasswordChangeException(userCannotChangeException); }
		catch (PASSWORD_TO_SHORT tooShortException)
		{ throw new PasswordChangeException(tooShortException); }
		catch (PASSWORD_TO_YOUNG tooYoungException)
		{ throw new PasswordChangeException(tooYoungException); }
		catch (ACCOUNT_DISABLED accountDisabledException)
		{ throw new PasswordChangeException(accountDisabledException); }
		catch (INVALID_LOGIN invalidLoginException)
		{ throw new InvalidLoginException(); }
		catch (Exception e)
		{ throw new RemoteServerException(e); }
	}




/**
* Gets the name of the Caliber server the API is connected to.
*/

	public String getServerName() throws RemoteServerException
	{
		if ( needServerInfo )
		{
			CaliberManagerFactory cmf = createCaliberManagerFactory();

			try
			{
				serverInfo = cmf.getServerInfo();
			}
			catch (SERVER_ERROR e)
			{
				throw new RemoteServerException(e);
			}

			UnicodeHelper.allStringsToDCE(serverInfo);
			needServerInfo = false;
		}

		return serverInfo.name;
	}

/**
* Gets the IP address of the Caliber server the API is connected to.
*/

	public String getServerIPAddress() throws RemoteServerException
	{
		if ( needServerInfo )
		{
			CaliberManagerFactory cmf = createCaliberManagerFactory();

			try
			{
				serverInfo = cmf.getServerInfo();
			}
			catch (SERVER_ERROR e)
			{
				throw new RemoteServerException(e);
			}

			UnicodeHelper.allStringsToDCE(serverInfo);
			needServerInfo = false;
		}

		return serverInfo.ipAddress;
	}

/**
* Gets the text based product version of the Caliber server the API is
* connected to.
*/

	public String getServerProductVersion() throws RemoteServerException
	{
		if ( needServerInfo )
		{
			CaliberManagerFactory cmf = createCaliberManagerFactory();

			try
			{
				serverInfo = cmf.getServerInfo();
			}
			catch (SERVER_ERROR e)
			{
				throw new RemoteServerException(e);
			}

			UnicodeHelper.allStringsToDCE(serverInfo);
			needServerInfo = false;
		}

		return serverInfo.productVersion;
	}

/**
* Gets the file/library version of the Caliber server the API is
* connected to.
*/

	public String getServerFileVersion() throws RemoteServerException
	{	
		if ( needServerInfo )
		{
			CaliberManagerFactory cmf = createCaliberManagerFactory();

			try
			{
				serverInfo = cmf.getServerInfo();
			}
			catch (SERVER_ERROR e)
			{
				throw new RemoteServerException(e);
			}

			UnicodeHelper.allStringsToDCE(serverInfo);
			needServerInfo = false;
		}

		return serverInfo.fileVersion;
	}

/**
* Returns true if the Caliber server the API is connected to is
* compatible with the API's version.
*/

	public boolean isServerCompatible() throws RemoteServerException
	{
		String strRemoteServerVersion = getServerProductVersion();
		return strRemoteServerVersion.startsWith( COMPATIBLE_SERVER_VERSION );
	}



////////////PACKAGE-PRIVATE INTERFACE/////////////////
	public int setORBDiagnostics(int i)
	{
		return 0;
	}
/**
* Creates and returns a new CaliberManagerFactory object that interacts with
* this server at a particular server version.
*/
	
	private CaliberManagerFactory_v65 createCaliberManagerFactory()
		throws RemoteServerException
	{
		org.omg.CORBA.Object obj;

		try
		{
			obj = this.getGenericFactory().getSupportedFactory(
									(short)9);
		}
		catch ( IDL_VERSION_NOT_SUPPORTED e )
		{
			//fall back to the older factory version
			try
			{
				obj = this.getGenericFactory().getSupportedFactory(
										(short)6);
			}
			catch (IDL_VERSION_NOT_SUPPORTED ex)
			{ throw new RemoteServerException( ex.toString() ); }
			catch (Exception ex)
			{ throw new RemoteServerException(ex); }
		}
		catch (Exception e)
		{ throw new RemoteServerException(e); }

		return CaliberManagerFactory_v65Helper.narrow(obj);
	}
	
/**
* Gets the IOR from a server running on the Caliber IOR Socket Service.
* Starts at this server's host, port position.
*/

	private String getIORFromSocket() throws RemoteServerException
	{
		try
		{
			Socket socket = new Socket( this.getHost(), this.getPort() );
			try
			{
		
			BufferedWriter bufferedWriter = new BufferedWriter(
				new OutputStreamWriter( socket.getOutputStream() ) );
	
			bufferedWriter.write( COMPATIBLE_SERVER_VERSION );
			bufferedWriter.flush();
	
			BufferedReader bufferedReader = new BufferedReader(
				new InputStreamReader( socket.getInputStream() ) );

			String strBufferedReaderLine = bufferedReader.readLine();

			bufferedReader.close();
	
			StringTokenizer tokenizer = new StringTokenizer( strBufferedReaderLine );
			
			needServerInfo = true;
			
			return tokenizer.nextToken();
			}
			finally
			{ socket.close(); }
		}
		catch (IOException exception)
		{
			throw new RemoteServerException( "IOException caught while " +
				"attempting to read IOR  from host.  host=" + this.getHost(),
				exception );
		}
	}

/**
* Returns true if the passed in CaliberManagerFactory is currently valid by
* using the unary operation _non_existent() to see if the remote reference is
* still active.
*/

	private boolean isFactoryValid( CaliberManagerFactory factory )
	{
		if ( factory == null )
			return false;
		else
			return ( factory._non_existent() == false );
	}

/**
* Gets the CORBA GenericFactory from the repository.  This is the object we use
* as the anchorpoint to get a CaliberManagerFactory.  We cache this for the duration
* of the CaliberServer.  If the GenericFactory reference is no longer valid,
* we go back to the repository's IOR Socket Service and get the IOR again.
*/

	public GenericFactory getGenericFactory() throws RemoteServerException
	{
		if ( !isFactoryValid( genericFactory ) )
			genericFactory = createGenericFactory();

		return genericFactory;
	}

/**
* Returns true if the passed in Object is currently valid by calling the
* unary operation _non_existent() to see if the remote reference is still active.
*/

	private boolean isFactoryValid( org.omg.CORBA.Object factory )
	{
		if ( factory == null )
			return false;
		else
			return ( factory._non_existent() == false );
	}

/**
* Gets a new CORBA GenericFactory from the repository.  This is the object we
* use as the anchorpoint to get a CaliberManagerFactory.
*/

	private GenericFactory createGenericFactory()
		throws RemoteServerException
	{
		String ior = getIORFromSocket();

		// drop the last character of the received IOR
		ior = ior.substring( 0, ior.length() - 1 );

		checkIOR( ior );
		
		org.omg.CORBA.Object corbaObject = getORB().string_to_object( ior );

		if ( corbaObject == null )
			throw new RemoteServerException(
				"string_to_object on IOR: " + ior + " returned a null object" );
			
		return GenericFactoryHelper.narrow( corbaObject );
	}

/**
* Sanity checks the IOR to see if it looks good.  Otherwise we throw a
* RemoteServerException.
*/

	private void checkIOR( String ior ) throws RemoteServerException
	{
		if ( ior.length() == 0 )
		{
			throw new RemoteServerException(
				"Malformed IOR.  IOR is a 0 length string" );
		}
		else if ( !( ior.startsWith( "IOR:" ) ) )
		{
			throw new RemoteServerException(
				"Malformed IOR.  IOR does not start with 'IOR:'" );
		}
		else
		{
			try
			{
				getORB().string_to_object( ior );
			}	
			catch (Exception e)
			{
				throw new RemoteServerException(
					"Malformed IOR:  " + e.toString() );
			}
		}
	}

/**
* Creates a session to a Caliber repository given the user ID and password.
*/

	public Session login( String usrID, String sPassword )
		throws RemoteServerException, NoAvailableLicenseException,
			   InvalidLoginException, AccountDisabledException,
			   UserMustChangePasswordException, LicenseExpirationException
	{
		mostRecentSession = new Session( this, usrID, sPassword );
		return mostRecentSession;
	}

/**
* Creates a session to a Caliber repository given the user ID and password,
* also allows the applicationName string to be passed.
*/

	public Session login( String usrID, String sPassword, String applicationName )
		throws RemoteServerException, NoAvailableLicenseException,
			   InvalidLoginException, AccountDisabledException,
			   UserMustChangePasswordException, LicenseExpirationException
	{
		mostRecentSession = new Session( this, usrID, sPassword, applicationName);
		return mostRecentSession;
	}

/**
* Creates a session to a Caliber repository given the user ID, password,
* product code cipher, and an applicationName string.
*/

	public Session login(String usrID,
						 String sPassword,
						 byte prodCodeCipher[],
						 String applicationName)
		throws RemoteServerException, NoAvailableLicenseException,
			   InvalidLoginException, AccountDisabledException,
			   UserMustChangePasswordException, LicenseExpirationException
	{
		mostRecentSession = new Session( this, usrID, sPassword, 
							prodCodeCipher, applicationName );
		return mostRecentSession;
	}

/**
* Removes a ServerConnectionListener from the list of listeners that will be
* notified of Caliber repository connections lost or re-established.
*/

	public synchronized void removeServerConnectionListener(
		ServerConnectionListener l )
	{
		if ( serverConnectionListeners != null &&
			 serverConnectionListeners.contains(l) )
		{
			Vector v = (Vector)serverConnectionListeners.clone();
			v.removeElement(l);

			serverConnectionListeners = v;
		}
	}

/**
* Adds a ServerConnectionListener to the list of listeners that will be
* notified of Caliber repository connections lost or re-established.
*/

	public synchronized void addServerConnectionListener(
		ServerConnectionListener l )
	{
		Vector v = (serverConnectionListeners == null) ?
			new Vector(2) : (Vector)serverConnectionListeners.clone();

		if (!v.contains(l))
		{
			v.addElement(l);
			serverConnectionListeners = v;
		}
	}

/**
* Notifies all ServerConnectionListeners [on this server only] that the
* connection has been re-established.
*/

	private void fireConnectionEstablished(ServerConnectionEvent e)
	{
		if (serverConnectionListeners != null)
		{
			Vector listeners = serverConnectionListeners;
			int count = listeners.size();

			for (int i = 0; i < count; i++)
				((ServerConnectionListener)listeners.elementAt(i)).
					onConnectionEstablished(e);
		}
	}

/**
* Notifies all ServerConnectionListeners [on this server only] that the
* connection has been lost.
*/

	private void fireConnectionLost(ServerConnectionEvent e)
	{
		if (serverConnectionListeners != null)
		{
			Vector listeners = serverConnectionListeners;
			int count = listeners.size();

			for (int i = 0; i < count; i++)
				((ServerConnectionListener)listeners.elementAt(i)).
					onConnectionLost(e);
		}
	}

/**
* Notifies all CacheFactoryListeners when a new CacheFactory is used,
* shouldn't be called by most users of the Caliber API.
* @param e the CacheFactory that has been changed
*/

	protected void fireCacheFactoryChanged(CacheFactoryEvent e)
	{
		if (cacheFactoryListeners != null)
		{
			Vector listeners = cacheFactoryListeners;
			int count = listeners.size();

			for (int i = 0; i < count; i++)
				((CacheFactoryListener)listeners.elementAt(i)).
					cacheFactoryChanged(e);
		}
	}

/**
* Notifies all ServerTransactionListeners that a CORBA Request object was
* sent or received.
*/

	private void fireOnServerTransaction( Request r, int type, Exception se )
	{
		Vector listeners = serverTransactionListeners;

		int count = listeners.size();

		if ( count > 0 )
		{
			// on receive, the elapsed time is measured from when a Request
			// with the same operation was sent out

			int duration = -1;
			long currentTimeMillis = System.currentTimeMillis();
			
			if ( type == 3 )
			{
				Long l = (Long)(outRequestToTimeMap.remove( r.operation() ));

				if ( l != null )
				{
					long outRequestMillis = l;
					duration = (int)(currentTimeMillis - outRequestMillis);
				}
			}
			else if ( type == 0 )
			{
				outRequestToTimeMap.put( r.operation(),
										new Long( currentTimeMillis ) );
			}
			
			// extract the interface name between "IDL:" and the first "/"
			String strTarget = r.target().toString();
			int startIndex = r.target().toString().indexOf("IDL:") + 4;

			int endIndex = r.target().toString().indexOf("/");
			strTarget = r.target().toString().substring(startIndex, endIndex);

			ServerTransactionEvent e = new ServerTransactionEvent(
				this, type, r.operation(), 
				strTarget,
				currentTimeMillis, duration, se );

			for (int i = 0; i < count; i++)
				((ServerTransactionListener)listeners.elementAt(i)).
					onServerTransaction( e );
		}
	}

/**
* Initializes the ORB we'll use for this CaliberServer object, done one
* time only.
*/

	private void initORB()
	{
		Properties orbProps = System.getProperties();

		if ( System.getProperty( "org.omg.CORBA.ORBClass" ) == null ||
			 System.getProperty( "org.omg.CORBA.ORBSingletonClass" ) == null )
		{
			orbProps.setProperty("org.omg.CORBA.ORBClass",
								 "com.inprise.vbroker.orb.ORB");
			orbProps.setProperty("org.omg.CORBA.ORBSingletonClass",
								 "com.inprise.vbroker.orb.ORBSingleton");
		}

		if ( System.getProperty( "vbroker.agent.enableLocator" ) == null )
			orbProps.setProperty("vbroker.agent.enableLocator", "false");

		// explicitly enable TCP no-delay on IIOP connections

		orbProps.setProperty( "vbroker.ce.iiop.connection.tcpNoDelay", "true" );

		// vbroker.orb.bidOrder is a system property which sets the
		//priority for establishing IIOP connections to the repository,
		//where ssl means use SSL first, and fall back on iiop.
		
		orbProps.setProperty( "vbroker.orb.bidOrder", "ssl:iiop" );

		//vbroker.orb.bids.critical is a system property that forces bids in the
		//order ssl:iiop to be critical and lets the repository decide to or
		//not to fulfill the bid
		
		orbProps.setProperty( "vbroker.orb.bids.critical", "ssl:iiop" );

		//vbroker.security.disable determines whether security is on or off
		
		orbProps.setProperty( "vbroker.security.disable", "false" );

		//vbroker.security.alwaysSecure is a system property that determines
		//what happens when both ssl and iiop connections are provided by the
		//repository to the client.  When the property is set to true when both
		//ssl and iiop connections are provided, authentication of server and
		//the use of encryption of packets is enforced. 
		
		orbProps.setProperty( "vbroker.security.alwaysSecure", "false" );
		System.setProperties(orbProps);

		// Create orb
		orb = ORB.init(new String[0], orbProps);
	}
	public int setTransactionTimeout(int timeout)
	{
		return 0;
	}

/**
* Removes a CacheFactoryListener from the list of listeners that will be
* notified of CacheFactory changes.
*/

	public synchronized void removeCacheFactoryListener(CacheFactoryListener l)
	{
		if (cacheFactoryListeners != null &&
			cacheFactoryListeners.contains(l))
		{
			Vector v = (Vector)cacheFactoryListeners.clone();
			v.removeElement(l);
			cacheFactoryListeners = v;
		}
	}

/**
* Adds a CacheFactoryListener to the list of listeners that will be
* notified of CacheFactory changes.
*/

	public synchronized void addCacheFactoryListener(CacheFactoryListener l)
	{
		Vector v = (cacheFactoryListeners == null) ?
			new Vector(2) : (Vector)cacheFactoryListeners.clone();

		if (!v.contains(l))
		{
			v.addElement(l);
			cacheFactoryListeners = v;
		}
	}


////////////////////INNER CLASSES///////////////////

/**
* Event that gets delivered to CacheFactoryListeners when the currently used
* CacheFactory for the CaliberServer is changed.
* @see CacheFactoryListener
*/

	public class CacheFactoryEvent extends EventObject
	{
		public CacheFactoryEvent(Object source)
		{ super(source); }
	}

/**
* Interface to be implemented by users of the Caliber API that want to be
* notified when the CacheFactory of a CaliberServer instance changes.
* @see CacheFactoryEvent
*/

	public interface CacheFactoryListener extends EventListener
	{
		public void cacheFactoryChanged(CacheFactoryEvent event);
	}



	public int getDaysUntilPasswordExpires()
		throws RemoteServerException
	{
		try
		{ return this.mostRecentSession.getCurrentUser().getDaysUntilPasswordExpires(); }
		catch (Exception ex)
		{ throw new RuntimeException(ex.toString()); }
	}

/**
* Passes the password of the logged in user back to the caller.
*/

	public String getPassword()
	{
		try
		{ return this.mostRecentSession.getCurrentUser().getPassword(); }

		catch (Exception ex)
		{ throw new RuntimeException(ex.toString()); }
	}

/**
* Passes the current user's user ID back to the caller.
*/

	public String getUserID()
	{
		try
		{ return this.mostRecentSession.getCurrentUser().getUserIDString(); }

		catch (Exception ex)
		{ throw new RuntimeException(ex.toString()); }
	}

	public boolean isPasswordWithinWarningPeriod()
	{
		try
		{ return this.mostRecentSession.getCurrentUser().isPasswordWithinWarningPeriod(); }

		catch (Exception ex)
		{ throw new RuntimeException(ex.toString()); }
	}


/**
* Disconnects the most recent Session from the Caliber repository.
*/

	public void logout()
	{
		mostRecentSession.logout();
	}

	
///////////////////PRIVATE INTERFACE/////////////////

/**
* Parses user's input from constructor to discover host and port.
* @return false if syntax was malformed
*/

	private boolean parseHostString( String strInput )
	{
		int delimPos = strInput.indexOf( ':' );

		host = ""; port = 0;

		if ( delimPos != -1 )
		{
			host = strInput.substring( 0, delimPos ).trim();
			
			String strPort = strInput.substring( delimPos + 1 ).trim();
			
			try
			{ port = Integer.parseInt( strPort ); }
			
			catch ( NumberFormatException e ) 
			{
				port = 0;
				return false;
			}

			if ( port <= 0 || port > 65535 )
			{
				port = 0;
				return false;
			}
		}
		else
		{
			host = strInput.trim();
			port = PORT_ALL_IORS;	//default port all repositories listen on
		}
	
		return true;
	}
	
}
