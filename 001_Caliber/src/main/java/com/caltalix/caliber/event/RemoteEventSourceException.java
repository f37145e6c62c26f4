package com.caltalix.caliber.event;

import com.caltalix.caliber.server.RemoteServerException;

/**
 * Thrown when a remote event source cannot be created for a Session.
 */
public class RemoteEventSourceException extends RemoteServerException
{
	public RemoteEventSourceException(String msg)
	{
		super(msg);
	}

	public RemoteEventSourceException(String msg, Throwable ex)
	{
		super(msg, ex);
	}
}
