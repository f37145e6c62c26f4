/*
 * RemoteServerException subtype for duplicate objects; each constructor passes its message, its
 * cause or both unchanged to the superclass.
 */
package com.caltalix.caliber.server;

public class DuplicateObjectException extends RemoteServerException
{

	public DuplicateObjectException()
	{
		super();
	}

	public DuplicateObjectException( String msg )
	{
		super( msg );
	}

	public DuplicateObjectException( Throwable ex )
	{
		super( ex );
	}

	public DuplicateObjectException(String msg, Throwable ex)
	{
		super( msg, ex );
	}
}
