/*
 * Exception type for a disabled account, adding nothing to RemoteServerException.
 */
package com.caltalix.caliber.server;

public class AccountDisabledException extends RemoteServerException {
}
