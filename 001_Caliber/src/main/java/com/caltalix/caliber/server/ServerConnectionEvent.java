/*
 * Event handed to ServerConnectionListener callbacks, carrying a server name, a socket and an
 * established flag, all set at construction and only read afterwards.
 */
package com.caltalix.caliber.server;

public class ServerConnectionEvent extends java.util.EventObject
{
	private java.net.Socket socketConnection;
	private String serverName;

	private boolean established;

	public ServerConnectionEvent( Object source,
		String serverName,
		java.net.Socket socketConnection,
		boolean established )
	{
		super( source );
		this.socketConnection = socketConnection;
		this.serverName = serverName;
		this.established = established;
	}

	public java.net.Socket getSocketConnection() { return socketConnection; }

	public String getServerName() { return serverName; }

	public boolean isEstablished() { return established; }
}
