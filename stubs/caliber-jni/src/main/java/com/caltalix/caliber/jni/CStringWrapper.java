package com.caltalix.caliber.jni;

/**
 * Stand-in for the native bridge's string: the UTF-8 bytes of the native string, packed one per
 * char.
 */
public class CStringWrapper
{
	private final String value;

	public CStringWrapper(String value)
	{
		this.value = value;
	}

	/**
	 * @return the UTF-8 bytes of the string, one per char
	 */
	public String GetString()
	{
		return value;
	}
}
