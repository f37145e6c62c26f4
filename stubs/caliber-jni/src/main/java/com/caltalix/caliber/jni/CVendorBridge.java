package com.caltalix.caliber.jni;

/**
 * Stand-in for the native vendor bridge (Windows library "jvb"), which opens a session on an
 * external system through the vendor's integration DLL. No vendor DLL can be loaded here, so no
 * session can be opened.
 */
public class CVendorBridge
{
	/**
	 * Opens a session on the external system <code>name</code> through the vendor library
	 * <code>library</code>.
	 *
	 * @throws IllegalStateException always: no vendor library is available
	 */
	public CVendorSession GetVendorSession(String name, String library)
	{
		throw new IllegalStateException("No vendor bridge library is available to open integration \""
			+ name + "\" through \"" + library + "\"");
	}
}
