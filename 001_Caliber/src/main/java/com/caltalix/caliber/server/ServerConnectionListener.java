/*
 * Callbacks CaliberServer invokes on each registered listener when a connection is established or
 * lost.
 */
package com.caltalix.caliber.server;

public interface ServerConnectionListener extends java.util.EventListener
{
	public void onConnectionEstablished( ServerConnectionEvent e );
	public void onConnectionLost( ServerConnectionEvent e );
}
