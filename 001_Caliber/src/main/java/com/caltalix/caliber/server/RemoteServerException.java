package com.caltalix.caliber.server;

import com.caltalix.caliber.RemoteException;

/**
* Generic exception class thrown by the remote server when CORBA exceptions
* occur.
*/

public class RemoteServerException extends RemoteException
{
	/**
	* Instantiates a new exception object.
	*/
	public RemoteServerException()
	{
		super();
	}

	/**
	* Instantiates a new exception object with a user defined message
	*/
	public RemoteServerException(String msg)
	{
		super(msg);
	}

	/**
	* Instantiates a new exception object with a user defined underlying
	* Throwable
	*/
	public RemoteServerException(Throwable ex)
	{
		super(ex);
	}

	/**
	* Instantiates a new exception object with a user defined message and
	* user defined underlying Throwable
	*/
	public RemoteServerException(String msg, Throwable ex)
	{
		super(msg, ex);
	}
}
