package com.caltalix.caliber;

import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.ArrayHelper;
import com.caltalix.caliber.util.VectorHelper;

import java.util.Vector;

/**
 * Represents a Discussion associated with a Project or a Requirement.
 *
 * <p>The root message is a DiscussionMessage that isn't really a
 * message. It's a transient object that serves as the root of all discussion
 * messages.</p>
 *
 * <p>All DiscussionMessage objects of a Discussion have a link to their owner
 * Discussion object.</p>
 *
 * <p/>The normalized object hierarchy for a Discussion is as follows<p/>
 *
 * <p/><p/>
 * <pre>
 * A top level message is one whose depth is 0
 *
 * TopLevel Message
 *    |______ Reply
 *    |            |______Reply
 *    |
 *    |_____ Reply
 *                 |_____Reply
 * </pre>
 * <p/><p/>
 */
public final class Discussion extends CaliberObject implements Cloneable {

   private DiscussionMessage root; //Transient Message that does not store any data

   protected Discussion(final DiscussionID discussionID, final Session session,
                        final Caliber.Discussion remoteDiscussion) {
      super(discussionID, "", session);
      // The root exists before any message is inserted, because insertNodeAtDepth starts from it.
      this.root = new DiscussionMessage(session, this);
      for(int i = 0; i < remoteDiscussion.messages.length; ++i)
      {
         // binarySearch gives a meaningful answer only if read_messages is sorted ascending.
         final boolean readByCurrentUser = ArrayHelper.binarySearch(remoteDiscussion.read_messages,
             remoteDiscussion.messages[i].body_id) >= 0;
         final DiscussionMessage message = new DiscussionMessage(remoteDiscussion.messages[i], this,
                                                          session, readByCurrentUser);
         final int depth = remoteDiscussion.messages[i].depth;
         // Messages must arrive depth-first, and each one is attached under the latest message one
         // level up. For example, depths 0, 1, 1, 0, 1 give the first top-level message two
         // replies and the second one reply.
         this.insertNodeAtDepth(message, depth);
      }
   }

   /**
    * Creation of discussions is not supported; this constructor always
    * throws an UnsupportedOperationException.
    */
   public Discussion() {
      throw new UnsupportedOperationException("Creation of discussions is not currently supported.");
   }

   /**
    * Retrieves the messages in this discussion. The root message is removed
    * from the return array.
    * <p/>
    * You should not keep any references to this returned array because it is not real time. In
    * other words, it is not reliable.
    *
    * @return the messages in this discussion that are not the root.
    */
   public DiscussionMessage [] getMessages() {

      final Vector v = new Vector();
      // The traversal is pre-order, so the result lists each message before its replies, in
      // posting order. The root is excluded.
      this.traverseForAllNodes(this.root, v);
      final DiscussionMessage [] result = new DiscussionMessage[v.size()];
      VectorHelper.toArray(v,result);
      return result;
   }

   private void traverseForAllNodes(final DiscussionMessage message, final Vector v) {
      if(!message.isRoot())
         v.addElement(message);

      final DiscussionMessage [] children = message.getChildren();

      for(int i = 0; i < children.length; i++)
      {
         this.traverseForAllNodes(children[i], v);
      }
   }


   /**
    * @return The object associated with this Discussion. If the associated object is a Requirement then it returns a Requirement
    *         with this ID, otherwise it returns the Project with this ID.
    *
    * @exception RemoteServerException if there is a problem communicating with the
    *                                  Caliber server. This exception should be
    *                                  caught and processed appropriately by the
    *                                  programmer.
    */
   public CaliberObject getAssociatedObject() throws RemoteServerException {
      final int remoteObjectType = this.getID().getRemoteObjectType().value();

      // 1 is the remote project object type, 4 the remote requirement object type
      if(remoteObjectType == 1)
      {
         // DiscussionID reuses the associated object's number, so the project ID is rebuilt from
         // it.
         final ProjectID projectID = new ProjectID(this.getID().getIDNumber());
         return this.getSessionValidate().get(projectID);

      } else if (remoteObjectType == 4)
         return this.getSessionValidate().getRequirement(this.getID().getIDNumber());
      else
         throw new RuntimeException("getID().getRemoteObjectType() is not of type PROJECT_OBJECT or REQUIREMENT_OBJECT ");
   }

   public boolean equals(final Object obj) {
      if(this == obj)
         return true;

      // No discussion-specific state is compared, so equality is whatever the base class defines.
      if(!super.equals(obj))
         return false;

      return true;
   }

   /**
    * Adds an immediate reply to the specified message.
    * @param message - the message to post a reply
    * @param msgSubject - the subject for this reply
    * @param msgBody - the body for this reply
    * @return the reply that has been successfully added to the message.
    * @throws RemoteServerException - if the message does not exist on the server, or
    * if there are other communication problems with the server.
    */
   public DiscussionMessage postReply(final DiscussionMessage message, final String msgSubject, final String msgBody)
      throws RemoteServerException{
      // This check keeps a message from gaining a reply that belongs to another discussion's tree.
      // It relies on Discussion equality.
      if(!message.getDiscussion().equals(this))
         throw new IllegalArgumentException("Messages discussion container is not this discussion");

      // The server is updated first, so if the post fails the local tree is unchanged.
      final int bodyID = this.getDiscussionManager().postReply(message, msgSubject, msgBody);

      // The local message is built from the given subject and body plus the body ID the server
      // returned. It is not reloaded.
      final DiscussionMessage newMessage = new DiscussionMessage(msgSubject, msgBody, bodyID, this, this.getSessionValidate());
      message.add(newMessage);
      return newMessage;
   }

   /**
    * Posts a message in this discussion. The post is a top level post, meaning that it has no
    * parent reply.
    * @param msgSubject - the subject for this message
    * @param msgBody - the body of this message
    * @return the DiscussionMessage just posted
    * @throws RemoteServerException - if a communication issue with the server happens
    */
   public DiscussionMessage postMessage(final String msgSubject, final String msgBody)
      throws RemoteServerException {

      final int newMessageBodyID = this.getDiscussionManager().postMessage(this, msgSubject, msgBody);
      final DiscussionMessage newMessage = new DiscussionMessage(msgSubject, msgBody, newMessageBodyID, this, this.getSessionValidate());

      // The new message is appended as the last top-level message. Its index becomes
      // getTopLevelMessageCount() minus one.
      this.root.add(newMessage);
      return newMessage;
   }

   /**
    * Returns the DiscussionManager from this Discussion's Session.
    *
    * @return the DiscussionManager from the current Session.
    */
   private DiscussionManager getDiscussionManager() {
      return (DiscussionManager)super.getSessionValidate().getManager(Discussion.class);
   }

   public String toString() {
      return super.paramString() + "]";
   }

   /**
    * Returns the invisible root of this discussion.
    * @return the invisible root of this discussion.
    */
   public DiscussionMessage getRoot() {
      return this.root;
   }

   /**
    * Returns a message, that has no parent message, contained in this discussion at the index
    * specified.
    * @param index the index of the toplevel message to return.
    * @return the toplevel message at the index specified.
    */
   public DiscussionMessage getTopLevelMessageAt(final int index) {
      // The index counts only top-level messages, in insertion order.
      return this.root.getReplyAt(index);
   }

   /**
    * Returns an immediate child array of messages of this discussion. Each message return
    * in this array will have no parent - which means they have a depth of 0.
    * <p>
    * You should not keep any references to this returned array because it is not real time. In
    * other words, it is not reliable.
    * @return an immediate array of children messages. None of which will have parents
    */
   public DiscussionMessage [] getAllTopLevelMessages() {
      return this.root.getChildren();
   }

   /**
    * Returns the number of top level messages. The number is the same as the size of the array
    * returned by getAllTopLevelMessages()
    * @return the number of top level messages.
    */
   public int getTopLevelMessageCount() {
     return this.root.getChildCount();
   }

   //Used when instantiating the Discussion from the server
   private void insertNodeAtDepth( final DiscussionMessage message, final int depth ) {

       if (message == null) {
           throw new IllegalArgumentException("message == null");
       }

       int i;
       DiscussionMessage currentMessage = this.root;

       //starting case for depth=0
       for(i = 0; i < depth; ++i)
       {
          // The walk follows the last child at each level, which is where the depth-first order
          // places the parent.
          currentMessage = currentMessage.getLastChild();
       }

       currentMessage.add(message);
   }

   /**
    * Returns a DiscussionMessage[] containing the messages at <code>depth+1</code> which are
    * in the same branch as <code>m</code>
    *
    * @param m DiscussionMessage whose children will be returned
    *
    * @return DiscussionMessage[] containing the message's children
    */
   public DiscussionMessage[] getChildren( final DiscussionMessage m ) {
       return m.getChildren();
   }

   public Object clone() throws CloneNotSupportedException {
      final Discussion result = (Discussion)super.clone();
      // The root is cloned instead of shared, so the copy gets its own message tree.
      result.root = (DiscussionMessage)this.root.clone();
      return result;
   }
}
