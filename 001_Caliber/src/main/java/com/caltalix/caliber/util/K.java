package com.caltalix.caliber.util;

/**
 * The RC4 key state E works with. The key schedule and the x, y and state
 * fields are those of KeyState.
 */
final class K extends KeyState
{
	/**
	 * Creates a new key from an array of bytes.
	 */
	K(byte[] keydata)
	{
		super(keydata);
	}
}
