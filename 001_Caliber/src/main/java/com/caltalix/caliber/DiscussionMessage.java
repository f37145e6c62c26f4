package com.caltalix.caliber;

import Caliber.MessageThread;

import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.CaliberUtilities;
import com.caltalix.caliber.util.VectorHelper;

import java.util.Date;
import java.util.Vector;

/**
 * A single posting in a discussion forum.
 */
public final class DiscussionMessage
		implements Cloneable {

	/**
	 * The subject of this message.
	 */
	private final String subject;

	/** The date of this message. */
	private final Date date;

	/** The user who posted this message. */
	private final UserID fromUserID;

	/** The internal ID number of this message. */
	private final DiscussionMessageID id;

	/** The text of this message. */
	private String body = "";
	
	/** The Caliber Session in which this message lives. */
	private Session session;

	/** Is this the root message of a discussion? */
	private final boolean root;
	
	/**
	 * Has the current user read this message?
	 */
	private boolean readByCurrentUser;

	private final Discussion discussion;

	/**
	 * Messages that are replies to this one.
	 */
	private Vector children;

	/**
	 * The Discussion Message that this message replies to. May be <code>null</code>;
	 */
	private DiscussionMessage parent;

	/**
	 * Array of size 0 to comfortably help collection methods avoid null testing.
	 */
	private static final DiscussionMessage[] EMPTY_MESSAGE_ARRAY =
			new DiscussionMessage[0];

	/**
	 * Built from a server thread entry. The body stays empty here and is fetched on first
	 * getBody(). The server date is in seconds; the long multiply avoids int overflow, e.g.
	 * 1,000,000,000 s becomes 1,000,000,000,000 ms.
	 */
	DiscussionMessage(MessageThread remoteMessage, Discussion discussion, Session session,
			boolean readByCurrentUser) {
		this.discussion = discussion;
		this.session = session;
		this.id = new DiscussionMessageID(remoteMessage.body_id);
		this.subject = remoteMessage.subject;
		this.date = new Date(1000L * remoteMessage.date);
		this.fromUserID = new UserID(remoteMessage.user_id);
		this.readByCurrentUser = readByCurrentUser;
		this.root = false;
	}

	/**
	 * Constructor specifically for post*() methods.
	 */
	DiscussionMessage(String subject, String body, int messageBodyID,
			Discussion discussion, Session session)
			throws RemoteServerException {
		this.discussion = discussion;
		this.session = session;
		this.subject = subject;
		this.body = body;
		this.id = new DiscussionMessageID(messageBodyID);
		// Uses the local clock, since postReply returns only the body ID and no server time.
		this.date = new Date(System.currentTimeMillis());
		this.readByCurrentUser = true;
		this.fromUserID =
				(UserID) session.getCurrentUser().getID();
		this.root = false;
	}

	/**
	 * Constructor for the root message of a discussion. There will be no remote
	 * message associated with the root message.
	 */
	protected DiscussionMessage(Session session, Discussion discussion) {
		// The root has ID -1 and no date or sender. getBody() returns "" and getFrom() returns
		// null for it.
		this.id = new DiscussionMessageID(-1);
		this.subject = "";
		this.date = null;
		this.fromUserID = null;
		this.root = true;
		this.discussion = discussion;
		this.session = session;
	}

	/**
	 * Always throws; messages come only from the server or from postReply.
	 */
	public DiscussionMessage() {
		throw new UnsupportedOperationException(
				"Creation of DiscussionMessages is not currently supported.");
	}

	/**
	 * Returns an array of all DiscussionMessages that are replies to this
	 * DiscussionMessage.
	 */
	public DiscussionMessage[] getReplies() {
		return getChildren();
	}

	/**
	 * Returns the DiscussionMessage reply at the specified index.
	 */
	public DiscussionMessage getReplyAt(int index) {
		// children is created lazily, so asking for a reply before any exists throws the same
		// exception as an out-of-range index.
		if (children == null) {
			throw new ArrayIndexOutOfBoundsException(index);
		}
		return (DiscussionMessage) children.elementAt(index);
	}

	/**
	 * @return an array of messages that are children of this one. Never returns
	 *         <code>null</code>; just an empty array if there are no children.
	 */
	DiscussionMessage[] getChildren() {
		// A null children vector means no replies; callers always get an array, never null.
		if (children == null) {
			return EMPTY_MESSAGE_ARRAY;
		}
		DiscussionMessage[] returnArray =
				new DiscussionMessage[children.size()];
		VectorHelper.toArray(children, returnArray);
		return returnArray;
	}

	/**
	 * @return the message to which this one replies, or <code>null</code> if it
	 *         replies to no other.
	 */
	DiscussionMessage getParent() {
		return parent;
	}

	/**
	 * @return the number of postings that are replies to this DiscussionMessage.
	 */
	public int getReplyCount() {
		return getChildCount();
	}

	/**
	 * @return the number of postings that are replies to this one.
	 */
	int getChildCount() {
		if (children == null) {
			return 0;
		}
		return children.size();
	}

	/**
	 * @return the last child in the child list, or <code>null</code> if there
	 *         are no children.
	 */
	DiscussionMessage getLastChild() {
		if (children == null) {
			return null;
		}
		// children is created only by insert, which adds an element straight away, so it is never
		// empty here.
		return (DiscussionMessage) children.elementAt(children.size() - 1);
	}

	/**
	 * Set the parent of the DiscussionMessage.
	 *
	 * @param parent this DiscussionMessage's new parent
	 */
	void setParent(DiscussionMessage parent) {
		this.parent = parent;
	}

	/**
	 * Inserts <code>newChild</code> into this discussion message at the
	 * specified index.
	 */
	void insert(DiscussionMessage newChild, int childIndex) {
		// childIndex must lie between 0 and the current child count, or insertElementAt throws.
		if (newChild == null) {
			throw new IllegalArgumentException("newChild == null");
		}
		if (children == null) {
			children = new Vector();
		}
		// The parent link is set here so getParent() and getDepth() agree with the child list.
		newChild.setParent(this);
		children.insertElementAt(newChild, childIndex);
	}

	/**
	 * Adds <code>newChild</code> to the end of this message's list of
	 * replies.
	 */
	void add(DiscussionMessage newChild) {
		insert(newChild, getChildCount());
	}

	/**
	 * The server post comes first. The reply is added to the local tree only after it succeeds,
	 * and the manager has already evicted the cached discussion.
	 */
	public DiscussionMessage postReply(String msgSubject, String msgBody)
			throws RemoteServerException {
		int newMessageBodyID =
				getDiscussionManager().postReply(this, msgSubject, msgBody);

		DiscussionMessage newMessage =
				new DiscussionMessage(msgSubject, msgBody, newMessageBodyID,
						getDiscussion(), session);

		add(newMessage);
		return newMessage;
	}

	private DiscussionManager getDiscussionManager() {
		return (DiscussionManager) session.getManager(Discussion.class);
	}

	/**
	 * Returns <code>true</code> if the current user has read this message.
	 *
	 * @see #setRead(boolean)
	 */
	public boolean isRead() {
		return readByCurrentUser;
	}

	/**
	 * Sets whether the current user has read this message.
	 *
	 * @see #isRead
	 */
	public void setRead(boolean read)
			throws RemoteServerException {
		// The remote call comes first, so the local flag changes only if it does not throw.
		getDiscussionManager().setReadStatus(this, read);
		readByCurrentUser = read;
	}

	/*package*/ boolean isRoot() {
		return root;
	}

	public Discussion getDiscussion() {
		return discussion;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DiscussionMessage)) {
			return false;
		}
		DiscussionMessage other = (DiscussionMessage) obj;
		if (root && other.root) return true;
		return
				this.body.equals(other.body)
						&& this.discussion.equals(other.discussion)
						&& this.id.equals(other.id)
						&& this.subject.equals(other.subject);
	}

	public int hashCode() {
		// Root messages share the ID -1, so equal messages always hash alike.
		return id.hashCode();
	}

	/**
	 * Returns the subject of the DiscussionMessage.
	 *
	 * @return the non-<code>null</code> String value
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * Returns the date and time of the DiscussionMessage.
	 *
	 * @return the date, or <code>null</code> for the root message
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * @return the Posted date in OLE Date format.
	 */
	public double getOLEDate() {
		return CaliberUtilities.dateToOLEDate(getDate(), false);
	}

	/**
	 * Returns the DiscussionMessage's level in the branch.  For example top-level
	 * DiscussionMessages have level 0, DiscussionMessages replying to these have
	 * level 1, etc.
	 *
	 * @return the DiscussionMessage's level
	 */
	public int getDepth() {
		// Counts parent links until a message with no parent; a reply to a reply of a parentless
		// message has depth 2.
		int depth = 0;
		for (DiscussionMessage parent = getParent();
		     parent != null;
		     parent = parent.getParent()) {
			++depth;
		}
		return depth;
	}

	/**
	 * Returns the body of the DiscussionMessage.
	 * This method lazy-fetches the message body from the server the first
	 * time it is called.
	 *
	 * @throws RemoteServerException if there is a server communications error.
	 */
	public String getBody()
			throws RemoteServerException {
		if (root) {
			return "";
		}
		confirmMessageBodyPopulation();
		return body;
	}

	/**
	 * This method ensures that the message body is populated and ready to be
	 * used. If the message body is not present it will be downloaded from the
	 * server.
	 *
	 * @throws RemoteServerException if there is a server problem
	 */
	private void confirmMessageBodyPopulation()
			throws RemoteServerException {
		if (root) {
			return;
		}

		// An empty body means "not fetched yet", so a message whose real body is empty is fetched
		// again on every call.
		if (body.length() == 0) {
			// Ask a Discussion Manager for the message body.
			DiscussionManager disMan =
					(DiscussionManager) session.getManager(Discussion.class);
			body = disMan.getDiscussionMessageBody(id.getIDNumber());
		}
	}

	/**
	 * Returns the User that posted this DiscussionMessage.
	 *
	 * @return the poster, or <code>null</code> for the root message
	 *
	 * @throws RemoteServerException throws if there is a server problem
	 */
	public User getFrom()
			throws RemoteServerException {
		if (root) {
			return null;
		}
		// Resolved through the session on each call rather than stored.
		return (User) session.get(fromUserID);
	}

	/**
	 * Returns the id number of the message body.
	 */
	public int getMessageBodyID() {
		return id.getIDNumber();
	}

	/**
	 * Returns the ID of this DiscussionMessage.
	 */
	public DiscussionMessageID getID() {
		return id;
	}

	public String toString() {
		return getClass().getName() + "[" +
				",discussion=" + discussion +
				",subject=" + CaliberUtilities.truncateString(this.subject) +
				",id=" + id +
				",date=" + date +
				",from=" + this.fromUserID +
				",root=" + root +
				"]";
	}

	/**
	 * Copies the child vector so adding replies to one copy does not change the other. The child
	 * messages are shared, and their parent still points at the original.
	 */
	public Object clone()
			throws CloneNotSupportedException {
		DiscussionMessage result = (DiscussionMessage) super.clone();
		if (result.children != null) {
			result.children = (Vector) children.clone();
		}
		return result;
	}
}
