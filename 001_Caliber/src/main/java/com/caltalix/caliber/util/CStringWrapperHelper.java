package com.caltalix.caliber.util;

import com.caltalix.caliber.jni.CStringWrapper;

/**
 * Converts the strings the native vendor bridge returns to Java strings.
 */

public class CStringWrapperHelper
{
	/**
	 * The bridge hands out UTF-8 bytes packed one per char, the form
	 * UnicodeHelper.toUTF8 gives the strings passed to it.
	 *
	 * @param nativeString a string returned by the bridge, or null
	 * @return the decoded string, or "" for null
	 */
	public static String toString(CStringWrapper nativeString)
	{
		if (nativeString == null || nativeString.GetString() == null)
		{
			return "";
		}
		return UnicodeHelper.toDCE(nativeString.GetString());
	}
}
