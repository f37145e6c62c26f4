/*
 * Loads and posts discussion threads on the server. getFromServer fetches the discussion of a
 * requirement or project, passes its strings through allStringsToDCE and wraps it as a Discussion
 * keyed by that subject's ID. postMessage and postReply convert their strings to UTF-8, post, mark
 * the new posting read for the current user, and evict the cached discussion so the next lookup
 * refetches it. Remote failures come back as RemoteServerException.
 */
package com.caltalix.caliber;

import Caliber.NewMessage;
import Caliber.NewReply;
import Caliber.eObjectType;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.UnicodeHelper;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Used to push work to the server and fetch work from the server, creating
 * instances of {@link Discussion} on the way.
 */
public class DiscussionManager extends com.caltalix.caliber.CaliberObjectManager {
    protected DiscussionManager(Session caliberSession, CaliberObjectCache objectCache) {
        super(caliberSession, objectCache);
    }

    public Discussion[] getAllDiscussions(DiscussionID[] discussionIDs)
            throws RemoteServerException {
        // The copy needs every element from getAll to be a Discussion, as getFromServer returns;
        // any other type would raise ArrayStoreException.
        CaliberObject[] cos = super.getAll(discussionIDs);
        Discussion[] discs = new Discussion[cos.length];
        System.arraycopy(cos, 0, discs, 0, cos.length);
        return discs;
    }

    int postMessage(Discussion discussion, String subject, String body)
            throws RemoteServerException {
        // The server addresses a discussion through the requirement or project it belongs to, so
        // the message goes to that subject's remote ID.
        Caliber.CaliberObjectID remoteObjectID =
                getRemoteObjectIDOfDiscussionSubject(discussion);

        NewMessage remoteNewMessage;
        remoteNewMessage = new NewMessage(remoteObjectID, 0, 0, subject, body);

        // Convert the strings to UTF-8 before sending them to the server.
        UnicodeHelper.allStringsToUTF8(remoteNewMessage);
        int messageBodyID;
        try {
            messageBodyID = getFrameworkManager().postMessage(remoteNewMessage);
            // Marking read shares the try block with the post. If the post succeeds but marking
            // fails, the caller gets RemoteServerException instead of the new body ID, and the
            // cache entry below stays.
            setReadStatus(messageBodyID, remoteObjectID, true);
        } catch (Exception ex) {
            throw new RemoteServerException(ex);
        }

        // Drop the cached discussion so it is fetched again with the new message.
        cache.removeElement(discussion);

        return messageBodyID;
    }

    int postReply(DiscussionMessage message, String subject, String body)
            throws RemoteServerException {
        Caliber.CaliberObjectID remoteObjectID =
                getRemoteObjectIDOfDiscussionSubject(message.getDiscussion());

        // The parent's body ID goes with the reply so the server files it under that message
        // rather than at the top of the thread.
        NewReply remoteReply = new NewReply(remoteObjectID, message
                .getMessageBodyID(), 0, 0, subject, body);

        UnicodeHelper.allStringsToUTF8(remoteReply);

        int messageBodyID;
        try {
            messageBodyID = getFrameworkManager().postReply(remoteReply);
            // This works the same way as in postMessage: a failure to mark read after a successful
            // post also surfaces as RemoteServerException.
            setReadStatus(messageBodyID, remoteObjectID, true);
        } catch (Exception ex) {
            throw new RemoteServerException(ex);
        }

        // Drop the cached discussion so it is fetched again with the new reply.
        cache.removeElement(message.getDiscussion());

        return messageBodyID;
    }

    void setReadStatus(DiscussionMessage message, boolean read)
            throws RemoteServerException {
        // Both values come from the message: its body ID, and the remote ID of its discussion's
        // subject object.
        setReadStatus(message.getMessageBodyID(),
                getRemoteObjectIDOfDiscussionSubject(
                        message.getDiscussion()), read);
    }

    /**
     * Sends the single body ID to addReadMessages, or to removeReadMessages when not read, for
     * the given subject object. Any failure comes back as RemoteServerException.
     */
    void setReadStatus(int messageBodyID,
                               Caliber.CaliberObjectID associatedRemoteObjectID, boolean read)
            throws RemoteServerException {
        try {
            if(read)
                getFrameworkManager().addReadMessages(associatedRemoteObjectID,
                        new int[]{messageBodyID});
            else
                getFrameworkManager().removeReadMessages(associatedRemoteObjectID,
                        new int[]{messageBodyID});
        } catch (Exception ex) {
            throw new RemoteServerException(ex);
        }
    }

    private Caliber.CaliberObjectID getRemoteObjectIDOfDiscussionSubject(
            Discussion discussion) throws RemoteServerException {
        CaliberObject discSubject = discussion.getAssociatedObject();
        return discSubject.getID().toRemoteCaliberObjectID();
    }

    @Override
    protected CaliberObject getFromServer(CaliberObjectID id)
            throws RemoteServerException {
        Caliber.CaliberObjectID remoteCaliberObjectID =
                id.toRemoteCaliberObjectID();
        // The remote ID is built before this check. Any type other than project or requirement
        // fails with IllegalArgumentException, not RemoteServerException.
        if (!id.getRemoteObjectType().equals(eObjectType.PROJECT_OBJECT)
                && !id.getRemoteObjectType().equals(
                eObjectType.REQUIREMENT_OBJECT)) {
            throw new IllegalArgumentException("The 'id' parameter:  "
                    + id.toString()
                    + " must be the ID of a Requirement or Project");
        }
        Caliber.Discussion remoteDiscussion = null;
        try {
            remoteDiscussion =
                    getFrameworkManager().getDiscussion(remoteCaliberObjectID);
        } catch (Exception e) {
            throw new RemoteServerException(
                    "Exception throw in remote call to getDiscussion()", e);
        }
        // The DiscussionID wraps the requirement or project ID, so each subject maps to one
        // discussion in the cache.
        UnicodeHelper.allStringsToDCE(remoteDiscussion);
        return new Discussion(new DiscussionID(id), getSession(),
                remoteDiscussion);
    }

    /**
     * Fetches the message body corresponding to the specified message body ID
     * number from the remote server.
     */
    protected String getDiscussionMessageBody(int messageBodyIDNumber)
            throws RemoteServerException {
        String messageBody;
        try {
            messageBody = getFrameworkManager().getMessageBody(
                    messageBodyIDNumber);
        } catch (Exception ex) {
            throw new RemoteServerException("", ex);
        }

        // DiscussionMessage calls this lazily while its body is still empty, so each body is
        // fetched on first use.
        return UnicodeHelper.toDCE(messageBody);
    }

    @Override
    protected Vector getAllFromServer(Vector objIDs)
            throws RemoteServerException {

        // This makes one remote call per ID, in input order. The first failure aborts the batch
        // and returns no partial result.
        Vector resultList = new Vector();
        Enumeration e = objIDs.elements();
        while (e.hasMoreElements()) {
            CaliberObjectID objID = (CaliberObjectID) e.nextElement();
            CaliberObject colObj = getFromServer(objID);
            resultList.addElement(colObj);
        }
        return resultList;
    }

    @Override
    protected Class getCaliberObjectIDClass() {
        return Discussion.class;
    }

}
