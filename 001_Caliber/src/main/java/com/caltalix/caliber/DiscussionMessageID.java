package com.caltalix.caliber;

import Caliber.eObjectType;

/**
 * A <code>DiscussionMessage</code> aware <code>CaliberObjectID</code>.
 */
public class DiscussionMessageID extends CaliberObjectID {

	/**
	 * Constructs a new DiscussionMessageID and assigns it the provided
	 * ID number.
	 */
	public DiscussionMessageID(int idNum) {
		// Message IDs are body ID numbers, and the root message uses -1.
		super(idNum, DiscussionMessage.class, eObjectType.MESSAGE_OBJECT);
	}
}
