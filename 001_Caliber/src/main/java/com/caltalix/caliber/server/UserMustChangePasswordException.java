/*
 * RemoteServerException subtype with no added members, so callers can tell this case apart by type
 * alone.
 */
package com.caltalix.caliber.server;

public class UserMustChangePasswordException extends RemoteServerException {

}
