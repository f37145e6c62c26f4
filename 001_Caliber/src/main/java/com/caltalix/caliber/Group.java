/*
 * Holds one group's description, email address and set of member user IDs, built either from a
 * server GroupInfo record or locally from a validated name. Setters route every change through the
 * inherited set(field, value, validator), which records the field as modified.
 * getRemoteNewInstanceImpl packs the whole state into an ANewGroup for creation.
 * getRemoteModificationImpl turns only the modified fields into ModifyGroupInfo entries, and
 * expands a member change into per-user add and delete entries by diffing against previousState.
 * clone copies the member set so that the copy and the original do not share it.
 */
package com.caltalix.caliber;

import WeldaLor.AModifyGroup;
import WeldaLor.ANewGroup;
import WeldaLor.GroupInfo;
import WeldaLor.ModifyGroupInfo;
import WeldaLor.eGroupFields;

import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.VectorHelper;
import com.caltalix.caliber.util.VectorSet;
import com.caltalix.caliber.validator.NameFieldValidator;
import com.caltalix.caliber.validator.ObjectArrayValidator;
import com.caltalix.caliber.validator.StringFieldValidator;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A group contains a list of users.
 */
public final class Group extends LockableCaliberObject
{
	public static final int MAX_NAME_LENGTH = 30;
	public static final int MAX_EMAIL_ADDRESS_LENGTH = 128;
	public static final int MAX_DESCRIPTION_LENGTH = 10000;


		// Group field names
	private static final String FIELD_DESCRIPTION = "description";
	private static final String FIELD_EMAIL_ADDRESS = "emailAddress";
	private static final String FIELD_MEMBER_IDS = "memberIDs";

	/**
	 * Shared by both validators below to look up the length limit for each field name.
	 */
	private static final StringFieldValidator.MaximumLengthProvider MAX_LENGTH_PROVIDER =
		new StringFieldValidator.MaximumLengthProvider()
		{
			public synchronized int getMaximumFieldLength(String field)
			{
				// Field names are matched by reference, so callers must pass these same constants
				// or the literal "name". Any other field throws IllegalArgumentException.
				if (field == FIELD_DESCRIPTION)
					return MAX_DESCRIPTION_LENGTH;
				else if (field == FIELD_EMAIL_ADDRESS)
					return MAX_EMAIL_ADDRESS_LENGTH;
				else if (field == "name")
					return MAX_NAME_LENGTH;
				else
					throw new IllegalArgumentException(
						"Unable to obtain maximum field length for supplied field: " + field);
			}
		};
	private static final StringFieldValidator STRING_VALIDATOR =
		new StringFieldValidator(MAX_LENGTH_PROVIDER);

	private static final NameFieldValidator NAME_VALIDATOR =
		new NameFieldValidator(MAX_LENGTH_PROVIDER);

	/**
	 * These fields start as empty strings for groups built through the public constructors, and
	 * equals dereferences both of them.
	 */
	private String description = "";
	private String emailAddress = "";

	private VectorSet memberIDs = new VectorSet();


	/**
	 * GroupManager calls this once for each GroupInfo returned by the server. Each raw member int
	 * is wrapped in a UserID.
	 */
	protected Group(GroupInfo remoteGroupInfo, Session session)
	{
		super(new GroupID(remoteGroupInfo.id_number),
			remoteGroupInfo.name, session);

		this.description = remoteGroupInfo.description;
		this.emailAddress = remoteGroupInfo.email_addr;

		for (int i = 0; i < remoteGroupInfo.members.length; i++)
			this.memberIDs.add(new UserID(remoteGroupInfo.members[i]));
	}

	/**
	 * Constructor
	 * @param sName Group name.
	 * @param s Session.
	 */
	public Group(String sName, Session s)
	{
		super(sName, s);

		// The name is validated only after the superclass has stored it, so an invalid name throws
		// from the constructor and the half-built object is never returned.
		NAME_VALIDATOR.validate("name", sName);
	}

	/**
	 * Blank Constructor
	 */
	public Group() {}

	public String getDescription()
	{
		return this.description;
	}

	public String getEmailAddress()
	{
		return this.emailAddress;
	}

	/**
	 * Converts the internal list of User IDs into an array of user objects, then
	 * returns this array.
	 * @return User[] The list of users associated with this Group.
	 * @throws com.caltalix.caliber.server.RemoteServerException
	 */
	public User[] getMembers() throws RemoteServerException
	{
		UserID[] userIDs = (UserID[]) VectorHelper.toArray(this.memberIDs.toVector(), new UserID[0]);
		// Resolves the member IDs into User objects through the session. This can require a remote
		// call, hence RemoteServerException.
		return (User[]) getSessionValidate().get(userIDs, User.class);
	}

	UserID[] getMemberIDs()
	{
			return (UserID[]) VectorHelper.toArray(this.memberIDs.toVector(), new UserID[0]);
	}

	public void setMembers(User[] newMembers)
	{
		ObjectArrayValidator.getInstance().validate("newMembers", newMembers);

		// Each user is reduced to its UserID. Storing the IDs through set() marks memberIDs as
		// modified, and getRemoteModificationImpl later diffs that field against the previous
		// state.
		UserID[] newMembersIDs = new UserID[newMembers.length];
		for (int i = 0; i < newMembersIDs.length; i++)
			newMembersIDs[i] = newMembers[i].getUserID();

		VectorSet newMemberIDSet = new VectorSet(newMembersIDs);
		set(FIELD_MEMBER_IDS, newMemberIDSet);
	}

	public GroupID getGroupID()
	{
		return (GroupID) getID();
	}

	public void setName(String newName)
	{
		set("name", newName, NAME_VALIDATOR);
	}

	public void setDescription(String newDescription)
	{
		set(FIELD_DESCRIPTION, newDescription, STRING_VALIDATOR);
	}

	public void setEmailAddress(String newEmailAddress)
	{
		set(FIELD_EMAIL_ADDRESS, newEmailAddress, STRING_VALIDATOR);
	}


	// CaliberObject method implementations

	public Object getRemoteNewInstanceImpl()
	{
			// extract the remote IDs from the member user IDs
		int[] memberIDNumbers = new int[memberIDs.size()];
		Enumeration memberIDEnum = memberIDs.elements();
		// The index i advances in step with the enumeration, and the array was sized from size(),
		// so each ID fills exactly one slot.
		for (int i = 0; memberIDEnum.hasMoreElements(); i++)
		{
			UserID userID = (UserID) memberIDEnum.nextElement();
			memberIDNumbers[i] = userID.getIDNumber();
		}


		return new ANewGroup(name, description, emailAddress, memberIDNumbers);
	}

	public Object getRemoteModificationImpl()
	{
		VectorSet modifiedFieldsSet = super.getModifiedFields();

		// Callers must ask for a modification only after at least one field has changed; otherwise
		// this throws.
		if (modifiedFieldsSet.isEmpty())
			throw new IllegalStateException("getRemoteModification() " +
				"called when modifiedFieldsSet is empty.");


		Vector remoteMods = new Vector();
		Enumeration modifiedFieldEnum = modifiedFieldsSet.elements();
		while (modifiedFieldEnum.hasMoreElements())
		{
			String modifiedField = (String) modifiedFieldEnum.nextElement();
			// The member set is not sent as one value. It becomes one add or delete entry per
			// changed member.
			if (modifiedField == FIELD_MEMBER_IDS)
				buildRemoteModsForMemberChange(remoteMods);
			else
			{
				// The current value is read back by field name, and getRemoteField maps the name
				// to the server enum. A field without a mapping throws.
				Object modifiedFieldValue = get(modifiedField);
				ModifyGroupInfo mod = new ModifyGroupInfo(getRemoteField(modifiedField),
					AnyHelper.toAny(modifiedFieldValue));
				remoteMods.addElement(mod);
			}
		}
		
		ModifyGroupInfo[] groupModInfos = new ModifyGroupInfo[remoteMods.size()];
		VectorHelper.toArray(remoteMods, groupModInfos);

		return new AModifyGroup(groupModInfos);
	}

	// Adds a deletion for each removed member and an addition for each new member
	private void buildRemoteModsForMemberChange(Vector remoteMods)
	{
		// previousState must be a Group. For example, previous members {1,2} and current members
		// {2,3} produce a delete entry for 1 followed by an add entry for 3; deletions always come
		// before additions.
		Group previousGroupState = (Group) previousState;

		Enumeration prevMemberIDs = previousGroupState.memberIDs.elements();
		while (prevMemberIDs.hasMoreElements())
		{
			UserID userID = (UserID) prevMemberIDs.nextElement();
			if (!memberIDs.contains(userID))
			{
				ModifyGroupInfo mod = new ModifyGroupInfo(eGroupFields.GROUP_DELETED_MEMBER_LONG,
					AnyHelper.toAny(userID.getIDNumber()));
				remoteMods.addElement(mod);
			}
		}
		Enumeration currentMemberIDs = memberIDs.elements();
		while (currentMemberIDs.hasMoreElements())
		{
			UserID userID = (UserID) currentMemberIDs.nextElement();
			if (!previousGroupState.memberIDs.contains(userID))
			{
				ModifyGroupInfo mod = new ModifyGroupInfo(eGroupFields.GROUP_ADDED_MEMBER_LONG,
					AnyHelper.toAny(userID.getIDNumber()));
				remoteMods.addElement(mod);
			}
		}
	}

	private static eGroupFields getRemoteField(String field)
	{
		// Matching is by reference here as well. memberIDs is deliberately absent because member
		// changes are handled separately.
		if (field == "name")
			return eGroupFields.GROUP_NAME_STRING;
		else if (field == FIELD_DESCRIPTION)
			return eGroupFields.GROUP_DESCRIPTION_STRING;
		else if (field == FIELD_EMAIL_ADDRESS)
			return eGroupFields.GROUP_EMAIL_ADDR_STRING;
		else
			throw new IllegalArgumentException(
				"Cannot determine WeldaLor.eGroupFields for specified field:  " + field);
	}

	public String toString()
	{
		return super.paramString()+
			",description="+description+
			",emailAddress=" + emailAddress +
			",memberIDs=" + memberIDs +
	    	"]";

	}

	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		// The cast below relies on super.equals having returned true for obj.
		if (!super.equals(obj))
			return false;
		Group other = (Group) obj;
		return
			description.equals(other.description) &&
			emailAddress.equals(other.emailAddress) &&
			memberIDs.equals(other.memberIDs);
	}
		
	public Object clone() throws CloneNotSupportedException
	{
		Group result = (Group) super.clone();
		// super.clone copies the field references only, so the member set is cloned here; without
		// this, changing the members of one object would change the other.
		result.memberIDs = (VectorSet) memberIDs.clone();
		return result;
	}
	
}
