package com.caltalix.caliber.util;

import java.lang.reflect.Array;
import java.util.Vector;

/**
 *	Static method collection that complements the Vector class.
 */

public class VectorHelper
{
	/**
	 * Transforms a <code>Vector</code> to an array of
	 * <code>Object</code>s of exactly the
	 * <code>Vector</code>'s size.
	 *
	 * @param src the <code>Vector</code> to be
	 * transformed.
	 * @return an array of <code>Object</code>s
	 * containing the contents of <code>src</code>
	 * @see java.util.Vector#copyInto
	 */
	public static synchronized Object[] toArray(Vector src)
	{
		// Static synchronized locks VectorHelper.class, not src, so it orders only calls to this
		// class's synchronized methods.
		Object[] elements = new Object[src.size()];
		src.copyInto(elements);
		return elements;
	}
	
	/**
	 * Subtracts each element of <code>v</code> set from
	 * <code>src</code>'s set.
	 *
	 * <i><code>src</code> will retain its original
	 * order.</i>
	 *
     * @param src a <code>Vector</code> representing the
	 * set from which the elements in <code>v</code>
     * are to be subtracted.
     * @param v a <code>Vector</code> representing a
	 * set, whose elements will be extracted from <code>src</code>
	 * 
	 */
	public static void removeAll(Vector src, Vector v)
	{
		// Each step removes only the first element of src equal to it, so a value held twice in
		// src and once in v leaves one copy.
		for (int i = 0; i < v.size(); i++)
		{
			src.removeElement(v.elementAt(i));
		}
	}

	/**
	 * Adds each element of <code>v</code> set to
	 * <code>src</code>, skipping elements already contained.
     * @param src a <code>Vector</code> object representing
	 * the set that is to have the elements of <code>v</code>
     * added to it.
     * @param v a <code>Vector</code> object representing
	 * a set containing elements that are to be added to <code>src</code>.
	 */
	public static void addAll(Vector src, Vector v)
	{
		for (int i = 0; i < v.size(); i++)
		{
			Object o = v.elementAt(i);
			// src is checked as it grows, so duplicates within v are added once; duplicates
			// already in src stay.
			if (!src.contains(o))
				src.addElement(o);
		}
	}

	/**
	 * Transforms a <code>Vector</code> to an <code>array</code>
	 * of <code>Object</code>s.
	 *
	 * <i>If it is too small, a new
	 * array will be allocated with the
	 * same runtime type as the specified array, populated
	 * through navigation of the <code>Vector</code>'s
	 * element list and returned.</i>
	 *
	 * @param src the <code>Vector</code> to be
	 * transformed.
	 * @param a array to copy <code>Vector</code>
	 * contents into.
	 * @return an array of <code>Object</code>s
	 * containing the contents of <code>src</code>
	 * @see java.util.Vector#copyInto
	 */
	public static synchronized Object[] toArray(Vector src, Object[] a)
	{
		// The new array keeps a's runtime component type, so copyInto can still throw
		// ArrayStoreException for an element of another type.
		if (a.length < src.size())
			a = (Object[]) Array.newInstance(a.getClass().getComponentType(), src.size());
		src.copyInto(a);

		// With a of length 5 and 3 elements, a[3] is set to null and a[4] keeps its old value; the
		// null marks the end only if src holds no nulls.
		if (a.length > src.size())
			a[src.size()] = null;
		
		return a;
	}
}
