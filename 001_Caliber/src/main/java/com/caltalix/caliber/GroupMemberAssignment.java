package com.caltalix.caliber;

import Caliber.GroupMembershipInfo;

import CybeTo.AGroupModification;
import CybeTo.GroupModification;
import CybeTo.GroupModificationHelper;
import CybeTo.eGroupFields;

import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.VectorHelper;

import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/** Maintains information associating user groups with projects and
 * assignments.
 */
public class GroupMemberAssignment implements Cloneable
{
	/**
	 * A user ID is meant to sit in only one of these lists; addAssignedMember and
	 * removeAssignedMember move IDs between them.
	 */
	Vector nonResponsibleMemberIDs = new Vector();
	Vector responsibleMemberIDs = new Vector();
	Group group;
	Session session;
	ProjectID projectID;

	/** Blank GroupMemberAssignment constructor
	 * 
	 */
	
	public GroupMemberAssignment()
	{
		//  	Intentionally left blank
	}


	/**   
	 * Constructs a new GroupMemberAssignment object using the supplied
	 * remote groupMembershipInfo for responsible member IDs, and the supplied
	 * project group assignment (with its member IDs) for non-responsible
	 * member IDs.
	 * 
	 * @param s
	 * @param projectGMA
	 * @param remoteGroupMemInfo
	 * @throws com.caltalix.caliber.server.RemoteServerException
	 */
	
	
	 
	protected GroupMemberAssignment(
		Session s,
		GroupMemberAssignment projectGMA,
		GroupMembershipInfo remoteGroupMemInfo
	)
		throws RemoteServerException
	{

		this.session=s;
		this.projectID=projectGMA.projectID;
		
		// The group is fetched through the session by the project assignment's group ID.
		this.group=(Group) s.get(projectGMA.getGroupID());
		
		// With no remote membership info, the responsible list starts empty.
		if(remoteGroupMemInfo!=null)
		{
			for (int i = 0; i < remoteGroupMemInfo.members.length; i++)
				responsibleMemberIDs.addElement(
					new UserID(remoteGroupMemInfo.members[i]));
		}
	 // Non-responsible members are the project's responsible members that are absent from the
	 // remote list.
	 Vector responsibleIDList = (Vector) responsibleMemberIDs.clone(); //Duplicating responsible member IDs Vector
	 Vector candidates = new Vector();//extract the non responsible and assigned Members
	 for (int i = 0; i < projectGMA.responsibleMemberIDs.size(); i++)
		{
			if (!responsibleIDList.contains(
				projectGMA.responsibleMemberIDs.elementAt(i))
				&& projectGMA.isMemberAssigned(
					(UserID) projectGMA.responsibleMemberIDs.elementAt(i)))
			{
				candidates.addElement(projectGMA.responsibleMemberIDs.elementAt(i));
			}
				
		}
		for (int i = 0; i < candidates.size(); i++)
		{
			nonResponsibleMemberIDs.addElement((UserID) candidates.elementAt(i));
				
		}
	
	}


	/**   
	 * Clone Constructor
	 */
	
	protected GroupMemberAssignment(GroupMemberAssignment projectGMA, Session session)
	throws RemoteServerException
	{
	
		// Every responsible member of the project assignment becomes non-responsible here; the
		// responsible list starts empty.
		this.session = session; 
		this.projectID=projectGMA.projectID;
		this.group = projectGMA.group;
		
		try
		{
			this.nonResponsibleMemberIDs=(Vector)projectGMA.responsibleMemberIDs.clone();
		}
		catch (Exception ex)
		{
			throw new Error();
		}
	
	}

	/** Gets Group 
	 *   
	 * @return group.
	 */
	
	public Group getGroup()
		{
		return group;
		}

	/** Gets GroupID associated with group.
	 * 
	 * @return groupID
	 */
	  
	GroupID getGroupID()
		{
		return (GroupID)group.getID();
		}

	/** Get ProjectID associated with Group Member Assignment.
	 * 
	 * @return projectID
	 */
	
	ProjectID getProjectID()
		{
		return projectID;
		}

	/** Converts ID numbers to User objects and returns.	
	 *   
	 * @return  AssignedUser objects 
	 * @throws com.caltalix.caliber.server.RemoteServerException
	 */
	
	public User[] getAssignedMembers() throws RemoteServerException
		{
			UserID[] userIDs =
			(UserID[]) VectorHelper.toArray(responsibleMemberIDs, new UserID[0]);
			return (User[]) session.get(userIDs, User.class);		
		}

	/** Gets array of responsible member IDs.	
	 * 
	 * @return member IDs.
	 */
	
	UserID[] getAssignedMemberIDs()
		{
		return (UserID[]) VectorHelper.toArray(responsibleMemberIDs, new UserID[0]);		
		}

	/** Converts nonResponsibleMemberIDs Vector into array of User objects.	
	 * 
	 * @return array of non-assigned User objects.
	 * @throws com.caltalix.caliber.server.RemoteServerException
	 */
	
	public User[] getNonAssignedMembers() throws RemoteServerException
		{
			UserID[] userIDs =
			(UserID[]) VectorHelper.toArray(nonResponsibleMemberIDs, new UserID[0]);
			return (User[]) session.get(userIDs, User.class);
		}

	/** Adds a member to the list of responsible members for the selected user group.
	 * 
	 * @param	usr the user to assign
	 */
	
	public void addAssignedMember(User usr)
		{
			// Assigning an already responsible user does nothing; a user in neither list is
			// rejected.
			if(responsibleMemberIDs.contains(usr.getID()))
			return;
			if(nonResponsibleMemberIDs.contains(usr.getID()))
				{
				nonResponsibleMemberIDs.removeElement(usr.getID());
				responsibleMemberIDs.addElement(usr.getID());
				}
			else if(!responsibleMemberIDs.contains(usr.getID()))
				{
				throw new IllegalArgumentException("User: " + usr +
					" is not a member of this group");
				}   
		}

	/** Removes an assigned member from the responsible member list. 
	 * 
	 * @param usr the user to unassign
	 */
	
	public void removeAssignedMember(User usr)
		{
			// Unassigning an already non-responsible user does nothing; a user in neither list is
			// rejected.
			if(nonResponsibleMemberIDs.contains(usr.getID()))
			return;
			if(responsibleMemberIDs.contains(usr.getID()))
				{
				responsibleMemberIDs.removeElement(usr.getID());
				nonResponsibleMemberIDs.addElement(usr.getID());
				}
			else if(!nonResponsibleMemberIDs.contains(usr.getID()))
				{
				throw new IllegalArgumentException("User: " + usr +
					" is not a member of this group");
				}   
		}

	/** Builds the remote group modification relative to another GroupMemberAssignment.
	 * 
	 * @param otherGMA Other GroupMemberAssignment for the same group
	 * @return Any holding the remote GroupModification
	 */
	
	Any getRemoteGroupModification(GroupMemberAssignment otherGMA)
		{
		// Both assignments must refer to the same group ID.
		if(!group.getID().equals(otherGMA.group.getID()))
			{
				throw new IllegalArgumentException();
			}  
		GroupModification remoteMod=new GroupModification();
		remoteMod.id_number=getGroup().getID().getIDNumber();
	 //Need to find the members that have been added and removed
	 Vector addedMembers = (Vector) responsibleMemberIDs.clone();
	 VectorHelper.removeAll(addedMembers, otherGMA.responsibleMemberIDs);
	 Vector removedMembers = (Vector) nonResponsibleMemberIDs.clone();
	 VectorHelper.removeAll(removedMembers, otherGMA.nonResponsibleMemberIDs);
    //Build the array of modifications
	 remoteMod.modifications =
		 new AGroupModification[addedMembers.size() + removedMembers.size()];
	 int modIndex = 0;
	 for (int i = 0; i < addedMembers.size(); i++, modIndex++)
		{
		remoteMod.modifications[modIndex] = new AGroupModification();	
		remoteMod.modifications[modIndex].field_id =
			eGroupFields.REQUIREMENT_GROUP_NEW_MEMBER_LONG;
		UserID userID = (UserID) addedMembers.elementAt(i);
		remoteMod.modifications[modIndex].new_value =
			AnyHelper.toAny(userID.getIDNumber());
		}
	 for(int i=0; i<removedMembers.size();i++,modIndex++)
		{
		remoteMod.modifications[modIndex]=new AGroupModification();
		remoteMod.modifications[modIndex].field_id=
			eGroupFields.REQUIREMENT_GROUP_DELETED_MEMBER_LONG;
		UserID userID=(UserID)removedMembers.elementAt(i);
		remoteMod.modifications[modIndex].new_value=
			AnyHelper.toAny(userID.getIDNumber());
		}
	 // ORB.init() without arguments gives the singleton ORB, used here only to create the Any.
	 Any result=ORB.init().create_any();
	 GroupModificationHelper.insert(result,remoteMod);
	 return result;
		}

	/**
	 * Converts the responsible members to an array of user ID numbers.
	 * @return The remote GroupMembershipInfo holding the member ID numbers.
	 */
	
	GroupMembershipInfo getRemoteGroupMembershipInfo()
		{
		// Only responsible members are sent; non-responsible ones are not included.
		int[] memberIDs=new int[responsibleMemberIDs.size()];
		for(int i=0;i<responsibleMemberIDs.size();i++)
			{
				memberIDs[i]=((UserID)responsibleMemberIDs.elementAt(i)).getIDNumber();
			}  
		return new GroupMembershipInfo(group.getID().getIDNumber(),memberIDs);
		}

	public boolean equals(Object obj)
		{
			if(this==obj)
				return true;
			if(obj==null || getClass() != obj.getClass())
				return false;
	 GroupMemberAssignment other=(GroupMemberAssignment)obj;
	 // Groups are compared by reference, and Vector equality depends on element order.
	 return group==other.group &&
		 responsibleMemberIDs.equals(other.responsibleMemberIDs) &&
		 nonResponsibleMemberIDs.equals((other.nonResponsibleMemberIDs));
		}
	    
	/**
	 * Check for group member when responsibility is being assigned. 
	 * @param uid	User ID
	 * @return true	User has already been assigned
	 * 
	 */

	public boolean isMemberAssigned(UserID uid)
		{
		return responsibleMemberIDs.contains(uid);
		}

	/**
	 * Converts record to string.
	 * @return	string form of the record
	 */
	
	public String toString()
		{
		return "[group=" + group +
			",responsibleMemberIDs=" + responsibleMemberIDs +
			",nonResponsibleMemberIDs=" + nonResponsibleMemberIDs +
			"]";
		}
	    
	 
		  
	public Object clone() throws CloneNotSupportedException
		{
			  GroupMemberAssignment clone=(GroupMemberAssignment)super.clone();
			  // The ID lists are copied so edits to the clone leave the original unchanged; group
			  // and session stay shared.
			  clone.responsibleMemberIDs=(Vector)responsibleMemberIDs.clone();
			  clone.nonResponsibleMemberIDs=(Vector)nonResponsibleMemberIDs.clone();
			  return clone;
				}
	   
	
	
	}
