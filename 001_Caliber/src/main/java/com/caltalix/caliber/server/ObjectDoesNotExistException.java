/*
 * RemoteServerException subtype for missing objects; each constructor passes a message, a wrapped
 * server exception, or both to the superclass.
 */
package com.caltalix.caliber.server;

import Caliber.OBJECT_ALREADY_RESERVED;
import Caliber.OBJECT_DOES_NOT_EXIST;

public class ObjectDoesNotExistException extends RemoteServerException
{

	public ObjectDoesNotExistException()
	{
		super();
	}

	public ObjectDoesNotExistException( String msg )
	{
		super( msg );
	}

	public ObjectDoesNotExistException( OBJECT_DOES_NOT_EXIST ex )
	{
		super( ex );
	}

	/**
	 * Keeps the message and records the wrapped server exception as the cause.
	 */
	public ObjectDoesNotExistException( String msg, OBJECT_ALREADY_RESERVED ex )
	{
		super( msg, ex );
	}
}
