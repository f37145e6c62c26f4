package com.caltalix.caliber.jni;

/**
 * Stand-in for the native bridge's array of views.
 */
public class CVendorViewArray
{
	private final CVendorView[] elements;

	public CVendorViewArray(CVendorView[] elements)
	{
		this.elements = elements;
	}

	public int GetSize()
	{
		return elements.length;
	}

	public CVendorView GetAt(int i)
	{
		return elements[i];
	}
}
