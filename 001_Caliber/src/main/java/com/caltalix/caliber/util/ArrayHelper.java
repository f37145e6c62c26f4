package com.caltalix.caliber.util;

import java.util.Vector;

/**
 *	Static method collection that complements arrays, as VectorHelper does
 *	for the Vector class.
 */

public class ArrayHelper
{
	/**
	 * Builds a <code>Vector</code> holding the elements of
	 * <code>src</code> in array order.
	 *
	 * @param src the array to be transformed.
	 * @return a new <code>Vector</code> of the array's elements
	 */
	public static Vector asVector(Object[] src)
	{
		Vector v = new Vector(src.length);
		for (int i = 0; i < src.length; i++)
		{
			v.addElement(src[i]);
		}
		return v;
	}

	/**
	 * Two arrays are equal when both are null, or when they have the same
	 * length and the elements at each index are both null or equal.
	 */
	public static boolean equals(Object[] a, Object[] b)
	{
		if (a == b)
		{
			return true;
		}
		if (a == null || b == null || a.length != b.length)
		{
			return false;
		}
		for (int i = 0; i < a.length; i++)
		{
			if (a[i] == null ? b[i] != null : !a[i].equals(b[i]))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Two byte arrays are equal when both are null, or when they hold the
	 * same bytes in the same order.
	 */
	public static boolean equals(byte[] a, byte[] b)
	{
		if (a == b)
		{
			return true;
		}
		if (a == null || b == null || a.length != b.length)
		{
			return false;
		}
		for (int i = 0; i < a.length; i++)
		{
			if (a[i] != b[i])
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Searches an ascending array for <code>key</code>.
	 *
	 * @return the index of <code>key</code>, or a negative number when the
	 * array does not hold it
	 */
	public static int binarySearch(int[] a, int key)
	{
		int low = 0;
		int high = a.length - 1;
		while (low <= high)
		{
			int mid = (low + high) >>> 1;
			if (a[mid] < key)
			{
				low = mid + 1;
			}
			else if (a[mid] > key)
			{
				high = mid - 1;
			}
			else
			{
				return mid;
			}
		}
		return -(low + 1);
	}
}
