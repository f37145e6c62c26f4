package com.caltalix.caliber.server;

/**
* This exception class is thrown when attempting to create a Session with
* invalid login credentials (bad login or password).
*/

public class InvalidLoginException extends RemoteServerException
{
}
