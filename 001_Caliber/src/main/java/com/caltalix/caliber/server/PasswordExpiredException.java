package com.caltalix.caliber.server;

/**
* This exception class is thrown when attempting to create a Session with
* an expired password.
*/

public class PasswordExpiredException extends RemoteServerException
{
}
