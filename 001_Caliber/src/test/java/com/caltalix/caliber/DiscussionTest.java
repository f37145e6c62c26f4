package com.caltalix.caliber;

import static org.junit.Assert.assertEquals;

import Caliber.MessageThread;
import Caliber.eObjectType;

import org.junit.Test;

/**
 * A discussion read from the server marks the messages the current user has read: the remote
 * list of read message bodies is sorted and searched for each message.
 */
public class DiscussionTest
{
	private static MessageThread message(int depth, int bodyID)
	{
		return new MessageThread(depth, "subject " + bodyID, 0, 1, 0, 2, bodyID);
	}

	@Test
	public void readFlagsComeFromTheSortedReadList()
	{
		MessageThread[] messages = {
			message(0, 5), message(1, 9), message(1, 12), message(0, 20), message(1, 31), message(0, 40) };
		int[] readMessages = { 5, 12, 31, 33 };
		Discussion discussion = new Discussion(
			new DiscussionID(new ProjectID(1)), null, new Caliber.Discussion(readMessages, messages));

		DiscussionMessage[] read = discussion.getMessages();
		StringBuffer flags = new StringBuffer();
		for (int i = 0; i < read.length; i++)
		{
			flags.append(read[i].getSubject()).append('=').append(read[i].isRead()).append(' ');
		}
		assertEquals("subject 5=true subject 9=false subject 12=true subject 20=false "
			+ "subject 31=true subject 40=false ", flags.toString());
		assertEquals(3, discussion.getTopLevelMessageCount());
		assertEquals(2, discussion.getTopLevelMessageAt(0).getReplies().length);
	}
}
