package com.caltalix.caliber.jni;

/**
 * Stand-in for the native bridge's array of operation names.
 */
public class COperationArray
{
	private final CStringWrapper[] elements;

	public COperationArray(CStringWrapper[] elements)
	{
		this.elements = elements;
	}

	public int GetSize()
	{
		return elements.length;
	}

	public CStringWrapper GetAt(int i)
	{
		return elements[i];
	}
}
