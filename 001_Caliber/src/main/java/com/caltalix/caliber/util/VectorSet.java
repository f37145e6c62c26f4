package com.caltalix.caliber.util;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A set backed by a <code>Vector</code>.  {@link #add add} refuses duplicates, and the 
 * elements keep their insertion order and can be accessed by index.  The constructors 
 * that take existing data do not remove duplicates.
 */
public class VectorSet implements Cloneable
{
	/** The underlying {@link Vector} containing the {@link Object Objects} in this set. 
	    @see #VectorSet(Vector) */
	Vector _vector;

	/** Constructs an empty set. */
	public VectorSet ()
	{
		// Create an empty vector set from scratch as opposed to constructing
		// one by using existing data.
		_vector = new Vector();
	}

	/**
	 * Constructs a <code>VectorSet</code> whose underlying <code>Vector</code>
	 * <code>v</code> will set to.
	 * @param v the <code>Vector</code> that will be used.
	 */
	public VectorSet(Vector v)
	{
		// The given Vector is used directly, not copied: changes through either reference show in
		// both, and duplicates already in v are kept.
		_vector = v;
	}

	/**
	 * Constructs a set of <code>Object</code>'s whose
	 * elements are those contained within the <code>Object[]</code> array
	 * <code>elements</code>.
	 * @param elements the <code>Object</code> array that the
	 * constructed <code>VectorSet</code> will represent.
	 */
	public VectorSet ( Object[] elements )
	{
		// Create a vector that will be initially sized to store elements.length number of
		// elements.
		_vector = new Vector(elements.length);
		// Every element is added, duplicates included, because add's check is not used here.
		for (int i = 0; i < elements.length; i++)
		{
			_vector.addElement(elements[i]);
		}
	}

	/**
	 * Constructs an empty set of <code>Object</code>s with the given initial capacity.
	 * @param initialCapacity  the initial capacity of this set.
	 */
	 public VectorSet (int initialCapacity)
	 {
		_vector = new Vector(initialCapacity);     // initial capacity
	 }

	/**
     *	Adds an object to the set.
     *
	 * @param o The object to add.
     * @return <code>true</code> if the object was added. <code>false</code> if object is already a member of the set.
     */
    public boolean add (Object o)
    {
		// Membership uses equals through Vector.contains, a linear scan per add; null can be added
		// once.
		if (_vector.contains(o))
			return false;
        _vector.addElement(o);

        return true;
    }


	/**
	 * Returns the <code>Vector</code> representation of
	 * of this set.
	 */
	public Vector toVector()
	{
		// The backing Vector itself is returned; adding through it skips add's duplicate check.
		return _vector;
	}

	/**
	 *	Returns the element at index <code>index</code>.
	 *
	 * @param index the desired element index.
	 * @return the <code>Object</code> at <code>index</code>.
	 */
	public synchronized Object elementAt(int index)
	{
			// synchronized locks this set, not the backing Vector, and add, contains and get are
			// not synchronized.
			return _vector.elementAt(index);
	}

	/**
	 *	Clears this set of any stored <code>Object</code>s.
	 */

	public void clear ()
	{
		_vector.removeAllElements();
	}

	/**
	 * Removes all elements.
	 */
	public synchronized void removeAllElements()
	{
		_vector.removeAllElements();
	}

    /**
	 *	Returns a clone of this set; the underlying vector is copied, 
	 *  but the elements themselves are not cloned.
     * @return a clone of this <code>VectorSet</code>
     */
    @Override
    public Object clone ()
    {
        try
        {
            // super.clone leaves _vector shared with the original, so it is replaced below.
            VectorSet newSet = (VectorSet) super.clone();
			// Make a clone of the underlying vector so that the constructor's original
			// vector is not referenced by the new object.
            newSet._vector = (Vector) this._vector.clone();
			
            return newSet;
        }
        catch (CloneNotSupportedException e)
        { 
            throw new InternalError();
        }
    }

	/**
     * Returns the number of members in this set.
     *
     * @return  size of the set
     */
    public final int size ()
    {
		return _vector.size();
    }

	/** 
	 * Returns the object at the indexed location in the set.
	 * @param index the index of the object in the set.  Must be
	 *	within the range [0, (n-1)] where n is the number of objects
	 *  in the set.
	 * @return the object at the indexed location in the set.
	 */
	public Object get( int index )
	{
		return _vector.elementAt( index );
	}
	
	/**
	 *	Compares this set against an arbitrary object to see if they contain the same elements.  Two sets
	 *	are considered equal if they have the same size and every element of the other set is contained 
	 *	in this set.  Order is not considered.
	 *
	 * @param o the object to compare with
	 * @return true if this set and <code>o</code> represent the same set of elements
	 * @see java.lang.Object#equals
	 */
	@Override
	public boolean equals (Object o)
	{
		// If the RHS object is this
		if (o == this)
			return true;
		// else if the RHS object is not instance of this class.
		if (!(o instanceof VectorSet))
			return false;
		// Convert o to a VectorSet
		VectorSet otherVectorSet = (VectorSet) o;
		// If sizes of RHS set and this set differ
		if (otherVectorSet.size() != size())
			return false;
		// For each element in the RHS set
		for (int i = 0; i < size(); i++)
		{
			// Get element i from the RHS set
			Object element = otherVectorSet.get(i);
			// if this element is not in this set
			if (!_vector.contains(element))
			{ 
				return false;
			}
		}
		
		// With duplicates from the constructors, [a, a, b] and [a, b, b] compare equal, since the
		// sizes match and every element of one is in the other.
		return true;
	}

	/**
	 * Determines if <code>elem</code> can be found within this set. 
	 * @param elem the <code>Object</code> to be located within this <code>VectorSet</code>.
	 * @return <code>true</code> if <code>elem</code> can be found in this set.
	 */
	public boolean contains(Object elem)
	{
		return (_vector.indexOf(elem, 0) >= 0);
	}

	/**
	 * Removes an element specified by <code>obj</code>
	 * from this set.
     * @param obj the element to be removed.
     * @return <code>true</code> if the removal was successful, 
	 * <code>false</code> if <code>obj</code> was not found. 
	 */
	public final synchronized boolean removeElement(Object obj)
	{
		// Only the first equal element is removed.
		return _vector.removeElement(obj);	
	}

	/**
     * Determines if this set contains no elements.
	 * @return <code>true</code> if this set is empty.
     */
	public synchronized boolean isEmpty ()
	{
		return _vector.isEmpty();
	}

	/** 
	 *	Returns an enumeration of the set elements. 
	 *
	 * @return an enumeration of the set elements.
     */
    public final synchronized Enumeration elements ()
    {
		// The enumeration reads the live backing Vector, so changes made while enumerating show
		// through.
		return _vector.elements();
    }
}
