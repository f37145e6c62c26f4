package com.caltalix.caliber.event;

import java.util.EventListener;

/**
 * DiscussionMessageListener is an interface for those objects interested in
 * receiving notifications when a discussion message is posted, read or
 * replied to.
 */
public interface DiscussionMessageListener extends EventListener {
  /**
   * Every registered listener is called in registration order, with no filtering by object class.
   */
  public void discussionMessagePosted(DiscussionMessageEvent event);
  public void discussionMessageRead(DiscussionMessageEvent event);
  public void discussionMessageRepliedTo(DiscussionMessageEvent event);
}
