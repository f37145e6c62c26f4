package Caliber;

/** Commands for posting and reading messages to/from an object or UDA attribute. */
public interface DiscussionManagerOperations 
{


    /** Read the contents of all messages in a discussion. */
    Discussion getDiscussion(CaliberObjectID oid)
        throws DISCUSSION_DOES_NOT_EXIST, USER_NOT_AUTHORIZED, SERVER_ERROR, CLIENT_ERROR;


    /** Read the contents of the message associated with a message marshal id. */
    String getMessageBody(int dmid)
        throws OBJECT_DOES_NOT_EXIST, USER_NOT_AUTHORIZED, SERVER_ERROR, CLIENT_ERROR;


    /** Post a new message to a new discussion or existing discussion discussion on an object. */
    int postMessage(NewMessage msg)
        throws OBJECT_DOES_NOT_EXIST, DISCUSSION_DOES_NOT_EXIST, USER_NOT_AUTHORIZED, SERVER_ERROR, CLIENT_ERROR,
	       OBJECT_OBSOLETE_OR_MISSING;


    /** Post a reply to a discussion. */
    int postReply(NewReply reply)
        throws DISCUSSION_DOES_NOT_EXIST, OBJECT_DOES_NOT_EXIST, USER_NOT_AUTHORIZED, SERVER_ERROR, CLIENT_ERROR,
	       OBJECT_OBSOLETE_OR_MISSING;


    /** Set an entire list of read messages for a particular object. */
    void setReadMessages(CaliberObjectID oid, int[] readMessages)
        throws OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST;


    /** Add IDs to list of read messages for a particular object. */
    void addReadMessages(CaliberObjectID oid, int[] addMessages)
        throws OBJECT_OBSOLETE_OR_MISSING;


    /** Remove IDs from list of read messages for a particular object. */
    void removeReadMessages(CaliberObjectID oid, int[] removeMessages)
        throws OBJECT_OBSOLETE_OR_MISSING;


    /** Marks all the messages for an object as read or unread. */
    void markAllMessages(CaliberObjectID oid, eMessagesReadState state)
        throws OBJECT_OBSOLETE_OR_MISSING;



}
