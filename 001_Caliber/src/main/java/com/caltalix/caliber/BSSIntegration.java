/*
 * Reads the Gantry integration settings from the session's remote framework manager configuration:
 * an integer flag that counts as enabled when nonzero, and a URL string. Server and client errors
 * become RemoteServerException, while a missing configuration value becomes an unchecked
 * RuntimeException.
 */
package com.caltalix.caliber;

import Caliber.CLIENT_ERROR;
import Caliber.SERVER_ERROR;

import WeldaLor.VALUE_DOES_NOT_EXIST;

import com.caltalix.caliber.server.RemoteServerException;

public class BSSIntegration {

	public static final String GROUP = "Gantry";
	public static final String ENABLED = "enabled";
	public static final String URL = "url";

	private Session session_;

	BSSIntegration(Session session) {
		session_ = session;
	}

	public boolean isEnabled() throws RemoteServerException {
		boolean result = false;
		try {
			int enabled = session_.getRemoteFrameworkManager().getConfigurationInteger(GROUP, ENABLED);
			result = (enabled != 0);
		} catch (SERVER_ERROR ex) {
			throw new RemoteServerException(ex);
		} catch (CLIENT_ERROR ex) {
			throw new RemoteServerException(ex);
		} catch (VALUE_DOES_NOT_EXIST ex) {
			throw new RuntimeException(ex);
		}
		return result;
	}

	public String getUrl() throws RemoteServerException {
		String result = null;
		// When the flag is zero, this returns null without reading the URL. Otherwise it makes two
		// configuration reads: the flag and then the URL.
		if (isEnabled()) {
			try {
				result = session_.getRemoteFrameworkManager().getConfigurationString(GROUP, URL);
			} catch (SERVER_ERROR ex) {
				throw new RemoteServerException(ex);
			} catch (CLIENT_ERROR ex) {
				throw new RemoteServerException(ex);
			} catch (VALUE_DOES_NOT_EXIST ex) {
				throw new RuntimeException(ex);
			}
		}
		return result;
	}
}
