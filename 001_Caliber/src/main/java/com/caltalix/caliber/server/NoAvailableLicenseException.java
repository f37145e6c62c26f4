package com.caltalix.caliber.server;

import Caliber.NO_AVAILABLE_LICENSE;
import Caliber.USER_NOT_AUTHORIZED;

/**
* This exception class is thrown when attempting to create a Session when no
* licenses are available from the repository.
*/

public class NoAvailableLicenseException extends RemoteServerException
{
	public static final int NO_AVAILABLE_LICENSE = 0;
	public static final int USER_NOT_AUTHORIZED = 1;

	private int type;

	public NoAvailableLicenseException(NO_AVAILABLE_LICENSE ex)
	{
		super(ex);
		type=NO_AVAILABLE_LICENSE;
	}

	public NoAvailableLicenseException(USER_NOT_AUTHORIZED ex)
	{
		super(ex);
		type=USER_NOT_AUTHORIZED;
	}

	public int getType()
	{
		return type;
	}
}
