package com.caltalix.caliber.util;

/**
 * The key state RC4 works with. The key schedule and the x, y and state
 * fields are those of KeyState.
 */
final class RC4Key extends KeyState
{
	/**
	 * Creates a new key from an array of bytes.
	 */
	RC4Key(byte[] keydata)
	{
		super(keydata);
	}
}
