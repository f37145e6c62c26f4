package com.caltalix.caliber;

import CybeTo.RequirementRevision;

import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.CaliberUtilities;

import java.util.Date;

/** A particular revision of an object's history.
*/
public class HistoryRevision {
	private HistoryChange[] changes;
	private Date date;
	private String userName;
	private String comment;
	private Version version;
	private int userIDNumber;
	private Session session;

	/** Constructs a new HistoryRevision */
	protected HistoryRevision(RequirementRevision remoteRev, Session session){
		this.session = session;
		// The long literal forces long arithmetic, so converting seconds to milliseconds cannot
		// overflow an int. For example, 2,000,000,000 s becomes 2,000,000,000,000 ms.
		date = new Date(remoteRev.date_time * 1000L);
		userName = remoteRev.user_name;
		userIDNumber = remoteRev.user_id_number;
		version = new Version(remoteRev.requirement_version);
		comment = remoteRev.user_comment;
		// Changes are wrapped eagerly. One change with an unknown type throws and no revision is
		// built.
		changes = new HistoryChange[remoteRev.changes.length];
		for(int i = 0; i < remoteRev.changes.length; i++){
			changes[i] = new HistoryChange(remoteRev.changes[i], this.session);
		}
	}

	/** Default constructor. This class is not directly constructable, therefore
		an <code>UnsupportedOperationException</code> will be thrown if called.
		Functionality provided for bean compatibility.
	*/
	public HistoryRevision() {
		throw new UnsupportedOperationException();
	}

	/** Get the changes made in this revision
	*/
	public HistoryChange[] getChanges() {
		// Returns the internal array itself, so changes to it are visible in this revision.
		return changes;
	}

	/** Returns the date this revision was made */
	public Date getDate() { return date; }

	/** Returns the date this revision was made as an OLE date */
	public double getOLEDate() {
		return CaliberUtilities.dateToOLEDate(getDate(), false);
	}

	/** Returns the comment of this revision */
	public String getComment() { return comment; }

	/** Returns the user who made this revision */
	public User getUser() throws RemoteServerException {
		// Only the id number is stored. The User is resolved through the session on every call.
		return (User)session.get(new UserID(userIDNumber));
	}

	/** Returns user name of user who made this revision. This provides a way
		to find out who made the change as an alternative to getUser in cases
		where the <code>User</code> object for user name does not exist (for
		example, if the user has been deleted or is unknown)
	*/
	public String getUserName() { return userName; }

	/** Returns the version number of the object when this revision was made */
	public Version getVersion() { return version; }
}
