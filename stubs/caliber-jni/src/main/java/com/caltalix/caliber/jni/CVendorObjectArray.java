package com.caltalix.caliber.jni;

/**
 * Stand-in for the native bridge's array of objects.
 */
public class CVendorObjectArray
{
	private final CVendorObject[] elements;

	public CVendorObjectArray(CVendorObject[] elements)
	{
		this.elements = elements;
	}

	public int GetSize()
	{
		return elements.length;
	}

	public CVendorObject GetAt(int i)
	{
		return elements[i];
	}
}
