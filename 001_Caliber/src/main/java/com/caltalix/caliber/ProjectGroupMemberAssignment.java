/*
 * Records which of a group's members are responsible or non-responsible for a project, along with
 * four email-notification flags, and turns that state into server payloads. The public constructor
 * splits a group's members one way or the other. The protected constructor rebuilds the split from
 * server project-group info: listed members are responsible, and the group's remaining members are
 * non-responsible. getRemoteNewInstance packs member ID numbers and the flags for adding the group
 * to a project. getRemoteGroupModification encodes member additions and removals, optionally as a
 * difference from another assignment, into a CORBA Any.
 */
package com.caltalix.caliber;

import WeldaLor.eProjectGroupFields;

import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.ArrayHelper;
import com.caltalix.caliber.util.VectorHelper;

import java.util.Vector;

public class ProjectGroupMemberAssignment
	extends GroupMemberAssignment
{

	/**
	 * The four email flags start false, since neither constructor sets them; getRemoteNewInstance
	 * sends them in the order created, modified, deleted, discussion posted.
	 */
	private boolean sendEmailRequirementCreated;

	private boolean sendEmailRequirementDeleted;

	private boolean sendEmailRequirementModified;

	private boolean sendEmailDiscussionPosted;

	/**
	* Creates a ProjectGroupMemberAssignment for the given group.  If
	* assignAllMembers is true, all of the group's members are made
	* responsible; otherwise, all of them are non-responsible.
	*/
	public ProjectGroupMemberAssignment(Group grp, boolean assignAllMembers, Session sessn)
	{
		session = sessn;
		group = grp;
		// A freshly built assignment has no project; only the protected constructor supplies one.
		projectID = null;
		UserID[] userIDs = grp.getMemberIDs();

		// Each member ID goes into exactly one of the two lists, so the lists start disjoint.
		if (assignAllMembers)
			responsibleMemberIDs.addAll(ArrayHelper.asVector(userIDs));
		else
			nonResponsibleMemberIDs.addAll(ArrayHelper.asVector(userIDs));
	}

	protected ProjectGroupMemberAssignment(
		Session session,
		ProjectID projectID,
		WeldaLor.ProjectGroupInfo remoteProjectGroupInfo)
		throws RemoteServerException
	{
		super();

		this.session = session;
		this.projectID = projectID;
		GroupID groupID = new GroupID(remoteProjectGroupInfo.group_id);
		group = (Group) session.get(groupID);
		int responsibleFromGroupCount = 0;
		Vector groupMembers = ArrayHelper.asVector(group.getMembers());

		for (int i = 0; i < remoteProjectGroupInfo.members.length; i++)
		{
			// Reading elementAt(i) on the next line matches the element just added only while the
			// responsible list was empty before this loop.
			responsibleMemberIDs.addElement(new UserID(remoteProjectGroupInfo.members[i]));
			if (groupMembers.contains((UserID) responsibleMemberIDs.elementAt(i)))
				responsibleFromGroupCount++;
		}

		User[] defaultMembers = group.getMembers();
		// Group members whose IDs are absent from the remote member list become non-responsible;
		// remote members who are not in the group stay only in the responsible list.
		Vector responsibleMembers = (Vector) responsibleMemberIDs.clone();

		for (int i = 0; i < defaultMembers.length; i++)
			if (!responsibleMembers.contains(defaultMembers[i].getID()))
				nonResponsibleMemberIDs.addElement(defaultMembers[i].getID());
	}

	public boolean isSendEmailDiscussionPosted()
	{
		return sendEmailDiscussionPosted;
	}

	public void setSendEmailDiscussionPosted(boolean sendEmailDiscussionPosted)
	{
		this.sendEmailDiscussionPosted = sendEmailDiscussionPosted;
	}

	public boolean isSendEmailRequirementCreated()
	{
		return sendEmailRequirementCreated;
	}

	public void setSendEmailRequirementCreated(boolean sendEmailRequirementCreated)
	{
		this.sendEmailRequirementCreated = sendEmailRequirementCreated;
	}

	public boolean isSendEmailRequirementDeleted()
	{
		return sendEmailRequirementDeleted;
	}

	public void setSendEmailRequirementDeleted(boolean sendEmailRequirementDeleted)
	{
		this.sendEmailRequirementDeleted = sendEmailRequirementDeleted;
	}

	public boolean isSendEmailRequirementModified()
	{
		return sendEmailRequirementModified;
	}

	public void setSendEmailRequirementModified(boolean sendEmailRequirementModified)
	{
		this.sendEmailRequirementModified = sendEmailRequirementModified;
	}

	/**
	* (package scope) Returns the data necessary to add a new group
	* member assignment to a project.
	*/
	WeldaLor.ProjectGroupInfo getRemoteNewInstance()
	{
		UserID[] memberIDs = getAssignedMemberIDs();
		// The server takes plain int ID numbers, so each UserID is reduced to its number, keeping
		// the order.
		int[] memberIDNumbers = new int[memberIDs.length];
		for (int i = 0; i < memberIDs.length; i++)
			memberIDNumbers[i] = memberIDs[i].getIDNumber();

		WeldaLor.EmailNotifications en =
			new WeldaLor.EmailNotifications(
				sendEmailRequirementCreated,
				sendEmailRequirementModified,
				sendEmailRequirementDeleted,
				sendEmailDiscussionPosted);

		return new WeldaLor.ProjectGroupInfo(
			getGroupID().getIDNumber(),
			memberIDNumbers,
			en,
			new int[0]);
	}

	//Comment inherited...
	org.omg.CORBA.Any getRemoteGroupModification(GroupMemberAssignment otherGMA)
	{
		WeldaLor.AModifyProjectGroup remoteMod =
			new WeldaLor.AModifyProjectGroup();
		remoteMod.group_id = getGroup().getID().getIDNumber();

		Vector addedMembers;
		Vector removedMembers;
		// With no other assignment, every responsible member is sent as added and every
		// non-responsible one as removed; the lists are only read here, so no copy is needed.
		if (otherGMA == null)
		{
			addedMembers = responsibleMemberIDs;
			removedMembers = nonResponsibleMemberIDs;
		}
		else
		{
			// Copies keep removeAll from altering this assignment's own lists; for example,
			// responsible {1,2,3} against the other's {2} gives added {1,3}, and non-responsible
			// {4} against an empty list gives removed {4}.
			addedMembers = (Vector) responsibleMemberIDs.clone();
			VectorHelper.removeAll(addedMembers, otherGMA.responsibleMemberIDs);
			removedMembers = (Vector) nonResponsibleMemberIDs.clone();
			VectorHelper.removeAll(removedMembers, otherGMA.nonResponsibleMemberIDs);
		}

		remoteMod.changes =
			new WeldaLor.ModifyProjectGroupInfo[addedMembers.size()
				+ removedMembers.size()];

		// modIndex carries on across both loops, so added entries fill the front of changes and
		// removed ones follow; in the example above, slots 0 and 1 hold users 1 and 3 as added and
		// slot 2 holds user 4 as removed.
		int modIndex = 0;
		for (int i = 0; i < addedMembers.size(); i++, modIndex++)
		{
			remoteMod.changes[modIndex] = new WeldaLor.ModifyProjectGroupInfo();
			remoteMod.changes[modIndex].field_id = eProjectGroupFields.PROJECT_GROUP_ADDED_MEMBER_LONG;

			UserID userID = (UserID) addedMembers.elementAt(i);
			remoteMod.changes[modIndex].new_value = AnyHelper.toAny(userID.getIDNumber());
		}

		for (int i = 0; i < removedMembers.size(); i++, modIndex++)
		{
			remoteMod.changes[modIndex] = new WeldaLor.ModifyProjectGroupInfo();
			remoteMod.changes[modIndex].field_id = eProjectGroupFields.PROJECT_GROUP_DELETED_MEMBER_LONG;

			UserID userID = (UserID) removedMembers.elementAt(i);
			remoteMod.changes[modIndex].new_value = AnyHelper.toAny(userID.getIDNumber());
		}

		// The request is inserted into an Any created from the ORB that ORB.init() returns, using
		// the generated helper.
		org.omg.CORBA.Any result = org.omg.CORBA.ORB.init().create_any();
		WeldaLor.AModifyProjectGroupHelper.insert(result, remoteMod);
		return result;
	}

} // ProjectGroupMemberAssignment
