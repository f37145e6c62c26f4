package com.caltalix.caliber.server;

/**
* This exception class is thrown when attempting to create a Session with
* a license that has expired.
*/

public class LicenseExpirationException extends RemoteServerException
{
}
