package com.caltalix.caliber.util;

import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * A first-in first-out queue of objects.
 */

public class Queue
{
	private Vector elements = new Vector();

	/**
	 * Adds <code>obj</code> at the tail of the queue.
	 */
	public void enqueue(Object obj)
	{
		elements.addElement(obj);
	}

	/**
	 * Removes and returns the object at the head of the queue.
	 *
	 * @throws NoSuchElementException if the queue is empty
	 */
	public Object dequeue()
	{
		Object head = firstObject();
		elements.removeElementAt(0);
		return head;
	}

	/**
	 * Returns the object at the head of the queue without removing it.
	 *
	 * @throws NoSuchElementException if the queue is empty
	 */
	public Object firstObject()
	{
		if (elements.isEmpty())
		{
			throw new NoSuchElementException("Queue is empty");
		}
		return elements.firstElement();
	}

	public boolean isEmpty()
	{
		return elements.isEmpty();
	}
}
