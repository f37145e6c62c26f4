package com.caltalix.caliber;

import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.seqOfStringHelper;

import WeldaLor.AModifyBaseline;
import WeldaLor.ANewBaseline;
import WeldaLor.BaselineInfo;
import WeldaLor.ModifyBaselineInfo;
import WeldaLor.eModifyBaselineFields;

import CybeTo.ElectronicSignature;

import com.caltalix.caliber.server.ObjectDoesNotExistException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.CaliberUtilities;
import com.caltalix.caliber.util.UnicodeHelper;
import com.caltalix.caliber.util.VectorSet;
import com.caltalix.caliber.validator.NameFieldValidator;
import com.caltalix.caliber.validator.ObjectArrayValidator;
import com.caltalix.caliber.validator.StringFieldValidator;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Represents a Baseline in the Caliber RM server.
 */
public class Baseline extends com.caltalix.caliber.LockableCaliberObject {

	private static final String FIELD_DESCRIPTION = "description";

	private static final String FIELD_TRIGGERS_EVENT = "triggersEventNotifications";

	private static final String FIELD_PERMANENTLY_LOCKED = "permanentlyLocked";

	private static final String FIELD_POTENTIAL_SIGNATORIES = "potentialSignatories";

	private static final String FIELD_SIGNATURE_MEANINGS = "signatureMeanings";

	/**
	 * Maximum lengths: name 30, description 10000, and each signature meaning 30.
	 */
	private static final StringFieldValidator.MaximumLengthProvider MAX_LENGTH_PROVIDER =
		new StringFieldValidator.MaximumLengthProvider() {
			public synchronized int getMaximumFieldLength(String field) {
				// Fields are compared by reference, so callers must pass these constants or the
				// literal "name". Literals are interned, so any "name" literal matches. A string
				// with equal text built at runtime falls through to the exception.
				if (field == "name") {
					return 30;
				} else if (field == FIELD_DESCRIPTION) {
					return 10000;
				} else if (field == FIELD_SIGNATURE_MEANINGS) {
					return 30;
				} else {
					throw new IllegalArgumentException(
						"Unable to obtain maximum field length for supplied field: " + field);
				}
			}
		};

	private static final StringFieldValidator STRING_VALIDATOR = new StringFieldValidator(MAX_LENGTH_PROVIDER);

	private static final NameFieldValidator NAME_VALIDATOR = new NameFieldValidator(MAX_LENGTH_PROVIDER);

	/**
	 * Integer value used to indicate a default baseline.
	 */
	public static final int TYPE_DEFAULT = 0;

	/**
	 * Integer value used to indicate the current baseline for a
	 * project.
	 */
	public static final int TYPE_CURRENT = 0;

	/**
	 * Integer value used to indicate a general purpose baseline.
	 */
	public static final int TYPE_GENERAL = 1;

	/**
	 * Integer value used to indicate a deleted baseline.
	 */
	public static final int TYPE_DELETED = 2;

	private String description;

	/**
	 * Indicates the type of this Baseline.
	 * One of the <code>TYPE_</code> constants.
	 */
	private final int type;

	/**
	 * Indicates whether CPI event notifications will be generated on
	 * events involving this baseline.
	 */
	private boolean triggersEventNotifications;

	/**
	 * Indicates whether this baseline has been permanently locked within
	 * the Caliber RM server.
	 *
	 * @see Baseline#isPermanentlyLocked
	 * @see Baseline#setPermanentlyLocked
	 */
	private boolean permanentlyLocked;

	private final Date permanentLockDate;

	/**
	 * Indicates when this baseline was initialized or <code>null</code>
	 * if it has never been initialized.
	 */
	private final Date initializationDate;

	/**
	 * The date/time this baseline was last updated on the Caliber RM server.
	 */
	private final Date lastUpdated;

	/**
	 * Contains the IDs for the RequirementType that are stored in
	 * this baseline.
	 */
	private final RequirementTypeID[] requirementTypeIDs;

	private final ProjectID projectID;

	/**
	 * Indicates users permitted, but not required, to sign this baseline.
	 */
	private Vector potentialSignatories = new Vector();

	/**
	 * The list of signature meanings that users will select from when
	 * signing this baseline.
	 */
	private Vector signatureMeanings = new Vector();

	private final static String DEFAULT_BASELINE_NAME = "Current Baseline";

	/**
	 * Builds a baseline from a server record; nothing is validated here.
	 */
	protected Baseline(int projectIDNum, BaselineInfo remoteFMBaselineInfo, Session session, int[] requirementTypeIDNumbers) {
		super(new BaselineID(remoteFMBaselineInfo.id_number), remoteFMBaselineInfo.name, session);

		description = remoteFMBaselineInfo.description;

		triggersEventNotifications = remoteFMBaselineInfo.send_baseline;

		// Server timestamps are in seconds. The long literal keeps the product in long arithmetic,
		// so 1000000000 s becomes 1000000000000 ms without int overflow.
		lastUpdated = new Date(remoteFMBaselineInfo.last_modified_date * 1000L);

		// the remote type values 1 and 2 map to TYPE_DELETED and TYPE_GENERAL respectively
		switch (remoteFMBaselineInfo.type.value()) {
			// TYPE_DEFAULT and TYPE_CURRENT are both 0, so remote 0 yields either one, and getName
			// then reports the fixed default name.
			case 0:
				type = TYPE_DEFAULT;
				break;

			case 1:
				type = TYPE_DELETED;
				break;

			case 2:
				type = TYPE_GENERAL;
				break;

			default:
				// An unknown remote type fails construction instead of falling back to a default.
				throw new RuntimeException("fmBaselines[fmBaselineIndex].type is out of range: " + remoteFMBaselineInfo.type);
		}

		// Remote lock values 1 and 2 both mean locked; which one it was is not kept here.
		switch (remoteFMBaselineInfo.lock_baseline.value()) {
			case 0:
				permanentlyLocked = false;
				break;

			case 1:
				permanentlyLocked = true;
				break;

			case 2:
				permanentlyLocked = true;
				break;

			default:
				throw new RuntimeException("remoteFMBaselineInfo.lock_baseline.value() out of range: " + remoteFMBaselineInfo.lock_baseline);
		}

		projectID = new ProjectID(projectIDNum);

		// A null ID list becomes an empty array, so getRequirementTypes, equals and toString never
		// see null.
		if (requirementTypeIDNumbers != null) {
			requirementTypeIDs = new RequirementTypeID[requirementTypeIDNumbers.length];

			for (int i = 0; i < requirementTypeIDNumbers.length; i++) {
				requirementTypeIDs[i] = new RequirementTypeID(requirementTypeIDNumbers[i]);
			}
		} else {
			requirementTypeIDs = new RequirementTypeID[0];
		}

		/* THE FOLLOWING SHOULD NEVER BE MODIFIED AFTER BEING ASSIGNED TO local FIELDS -- ONLY AFTER UPDATING THE SERVER */

		int[] remotePotentialSignatories = remoteFMBaselineInfo.signatories;
		// Only user IDs are stored; they are resolved to User objects in getPotentialSignatories.
		for (int i = 0; i < remotePotentialSignatories.length; i++) {
			UserID potentialSignatory = new UserID(remotePotentialSignatories[i]);
			potentialSignatories.add(potentialSignatory);
		}

		for (int i = 0; i < remoteFMBaselineInfo.signature_meanings.length; i++) {
			signatureMeanings.add(remoteFMBaselineInfo.signature_meanings[i]);
		}

		// A server date of 0 means no date and is held as null. The OLE getters turn null back
		// into 0.0.
		if (remoteFMBaselineInfo.date_locked == 0) {
			permanentLockDate = null;
		} else {
			permanentLockDate = new Date(remoteFMBaselineInfo.date_locked * 1000L);
		}

		if (remoteFMBaselineInfo.date_initialized == 0) {
			initializationDate = null;
		} else {
			initializationDate = new Date(remoteFMBaselineInfo.date_initialized * 1000L);
		}

	}

	/**
	 * Creates a new general purpose <code>Baseline</code> that is not
	 * yet stored in the Caliber RM server.
	 *
	 * @param sName  The name to assign this baseline.
	 * @param projID The ID of the parent project.
	 * @param session The Session through which this baseline will be created.
	 * @throws RemoteServerException
	 */
	public Baseline(String sName, ProjectID projID, Session session)
		throws RemoteServerException {
		// The name is checked against the 30-character limit. Dates stay null until the baseline
		// is read back from the server. Both signature lists start empty.
		super(sName, session);
		NAME_VALIDATOR.validate("name", sName);
		this.projectID = projID;
		this.type = TYPE_GENERAL;
		this.permanentLockDate = null;
		this.initializationDate = null;
		this.lastUpdated = null;
		this.requirementTypeIDs = new RequirementTypeID[0];
		this.description = "";
	}

	/**
	 * Not supported; use the constructor that takes a name.
	 */
	public Baseline() {
		// Always throws, so every Baseline has a name and a session.
		throw new UnsupportedOperationException();
	}

	/**
	 * Gets the <code>Tree</code> representing the requirements
	 * this baseline will hold.
	 *
	 * @return The <code>Tree</code> representing the requirements
	 *         in this baseline.
	 * @throws RemoteServerException if the Caliber RM server cannot be contacted,
	 *                               or an RPC error occurs while communicating with the Caliber RM server.
	 */
	public Tree getRequirementTree() throws RemoteServerException {
		CaliberObjectID treeID;

		// Only general baselines use a BaselineTreeID. Default and deleted baselines use a
		// RequirementTreeID.
		if (getType() == TYPE_GENERAL) {
			treeID = new BaselineTreeID(getID().getIDNumber(), projectID.getIDNumber());
		} else {
			treeID = new RequirementTreeID(getID().getIDNumber(), projectID.getIDNumber());
		}

		return (Tree) getSessionValidate().get(treeID);
	}

	/**
	 * Gets the users who are permitted to sign this baseline.
	 * <p/>
	 * Note: If there is not set of potential signatories, then an empty User array is returned.
	 *
	 * @return The users who are permitted to sign this baseline.
	 * @throws RemoteServerException If the Caliber RM server cannot be contacted,
	 *                               or an RPC error occurs while communicating with the Caliber RM server.
	 */
	public User[] getPotentialSignatories() throws RemoteServerException {
		// IDs are resolved through the session on every call, in stored order.
		UserID[] ids = (UserID[]) potentialSignatories.toArray(new UserID[0]);
		return (User[]) getSessionValidate().get(ids, User.class);
	}

	/**
	 * Sets the users who are permitted to sign this baseline.
	 *
	 * @param potentialSignatories The users who are permitted to sign this baseline.
	 */
	public void setPotentialSignatories(User[] potentialSignatories) {
		// The whole list is replaced. A new Vector goes to set() so the local field is not edited
		// in place, matching the rule in the constructor.
		ObjectArrayValidator.getInstance().validate(FIELD_POTENTIAL_SIGNATORIES, potentialSignatories);
		final Vector newPotentialSignatories = new Vector();
		for (int i = 0; i < potentialSignatories.length; i++) {
			newPotentialSignatories.add(potentialSignatories[i].getID());
		}
		set(FIELD_POTENTIAL_SIGNATORIES, newPotentialSignatories);
	}

	/**
	 * Returns false without calling set() when the user is absent. A null user throws
	 * NullPointerException.
	 */
	public boolean removePotentialSignatory(User usr) {
		final UserID userID = usr.getUserID();
		if (!potentialSignatories.contains(userID)) {
			return false;
		}
		final Vector newPotentialSignatories = (Vector) potentialSignatories.clone();
		newPotentialSignatories.remove(userID);
		set(FIELD_POTENTIAL_SIGNATORIES, newPotentialSignatories);
		return true;
	}

	/**
	 * Duplicates are refused. Vector.add throws ArrayIndexOutOfBoundsException unless 0 <= index
	 * <= size.
	 */
	public boolean addSignatureMeaning(String signatureMeaning, int index) {
		if (signatureMeanings.contains(signatureMeaning)) {
			return false;
		}
		final Vector newSignatureMeanings = (Vector) signatureMeanings.clone();
		newSignatureMeanings.add(index, signatureMeaning);
		set(FIELD_SIGNATURE_MEANINGS, newSignatureMeanings);
		return true;
	}

	public boolean removeSignatureMeaning(String signatureMeaning) {
		if (!signatureMeanings.contains(signatureMeaning)) {
			return false;
		}
		final Vector newSignatureMeanings = (Vector) signatureMeanings.clone();
		// Vector.remove(Object) drops only the first matching entry.
		newSignatureMeanings.remove(signatureMeaning);
		set(FIELD_SIGNATURE_MEANINGS, newSignatureMeanings);
		return true;
	}

	/**
	 * Adds a User to the set of potential signatories.
	 *
	 * @param usr The User to add to the set of potential signatories.
	 * @return <code>true</code> if the user is added to a new set of
	 *         potential signatories, <code>false</code> if already present.
	 */
	public boolean addPotentialSignatory(User usr) {
		final UserID userID = usr.getUserID();
		if (potentialSignatories.contains(userID)) {
			return false;
		}
		final Vector newPotentialSignatories = (Vector) potentialSignatories.clone();
		newPotentialSignatories.add(userID);
		set(FIELD_POTENTIAL_SIGNATORIES, newPotentialSignatories);
		return true;
	}

	/**
	 * Delegates with the member IDs of the assignment.
	 */
	public boolean addPotentialSignatorys(GroupMemberAssignment groupMemberAssignement) {
		return this.addPotentialSignatorys(groupMemberAssignement.getAssignedMemberIDs());
	}

	public boolean addPotentialSignatorys(User[] usrs) {
		final UserID[] userIDs = new UserID[usrs.length];
		for (int i = 0; i < usrs.length; i++) {
			userIDs[i] = usrs[i].getUserID();
		}
		return this.addPotentialSignatorys(userIDs);
	}

	/**
	 * Returns false only if every ID is already present; an empty array therefore returns false.
	 * When at least one ID is new, the whole array is appended, including IDs already in the list.
	 */
	private boolean addPotentialSignatorys(UserID[] userIDs) {
		final Collection userIDCollection = Arrays.asList(userIDs);
		if (potentialSignatories.containsAll(userIDCollection)) {
			return false;
		}
		final Vector newPotentialSignatories = (Vector) potentialSignatories.clone();
		newPotentialSignatories.addAll(userIDCollection);
		set(FIELD_POTENTIAL_SIGNATORIES, newPotentialSignatories);
		return true;
	}

	/**
	 * Gets the meanings for signatures in this baseline.
	 *
	 * @return The meanings for signatures in this baseline.
	 */
	public String[] getSignatureMeanings() {
		return (String[]) signatureMeanings.toArray(new String[0]);
	}

	/**
	 * Gets the <code>Signature</code>s generated for this baseline.
	 * Note: The signatures are retrieved from the server by this method.
	 *
	 * @return The <code>Signature</code>s generated for this baseline.
	 * @throws ObjectDoesNotExistException if this baseline does not exist in
	 *                                     the Caliber RM server.
	 * @throws RemoteServerException       if an RPC error occurs when communicating with the Caliber RM server.
	 */
	public Signature[] getSignatures() throws RemoteServerException, ObjectDoesNotExistException {
		CybeTo.RequirementManager reqMan = this.getManager().getRequirementManager();
		ElectronicSignature[] remoteSignatures;
		try {
			// Any failure other than a missing object is reported as a RemoteServerException.
			remoteSignatures = reqMan.getBaselineSignatures(getID().getIDNumber());
		} catch (OBJECT_DOES_NOT_EXIST ex) {
			throw new ObjectDoesNotExistException(ex);
		} catch (Exception ex) {
			throw new RemoteServerException(ex);
		}

		// Strings are converted after receipt, the counterpart of the UTF-8 conversion
		// BaselineManager applies before sending.
		UnicodeHelper.allStringsToDCE(remoteSignatures);

		Signature[] signatures = new Signature[remoteSignatures.length];

		for (int i = 0; i < remoteSignatures.length; i++) {
			signatures[i] = new Signature(remoteSignatures[i]);
		}

		return signatures;
	}

	/**
	 * Gets the name of this baseline.
	 * A baseline of the default type always returns a fixed name.
	 *
	 * @return The name of this baseline.
	 */
	public String getName() {
		// A default baseline always shows the fixed name, whatever name is stored.
		if (getType() == TYPE_DEFAULT) {
			return DEFAULT_BASELINE_NAME;
		} else {
			return super.getName();
		}

	}

	/**
	 * A casting alternative to <code>getID()</code>.
	 *
	 * @return The <code>BaselineID</code> for this baseline.
	 */
	public BaselineID getBaselineID() {
		return (BaselineID) getID();
	}

	/**
	 * May be <code>null</code> for a baseline not yet read from the server.
	 *
	 * @return The last date/time this baseline was updated, or
	 *         <code>null</code> if not yet set.
	 */
	public Date getLastUpdated() {
		return lastUpdated;
	}

	public double getLastUpdatedOLEDate() {
		return CaliberUtilities.dateToOLEDate(getLastUpdated(), false);
	}

	public int getType() {
		return type;
	}

	public Date getInitilizationDate() {
		return initializationDate;
	}

	/*
	 * 0.0 represents a null date.
	 */
	public double getInitilizationOLEDate() {
		final Date date = getInitilizationDate();
		if (date == null) return 0.0;
		else return CaliberUtilities.dateToOLEDate(date, false);
	}

	public Date getPermanentLockDate() {
		return permanentLockDate;
	}

	/*
	 * 0.0 represents a null date.
	 */
	public double getPermanentLockOLEDate() {
		final Date date = getPermanentLockDate();
		if (date == null) return 0.0;
		else return CaliberUtilities.dateToOLEDate(date, false);
	}

	/**
	 * Reports whether this baseline has been permanently locked.
	 *
	 * @return <code>true</code> if this baseline is locked, <code>false</code>
	 *         if it is in a "read/write" state.
	 */
	public boolean isPermanentlyLocked() {
		return permanentlyLocked;
	}

	/**
	 * Reports whether this baseline is set to trigger event notifications.
	 *
	 * @return <code>true</code> if a CPI event notification should be raised
	 *         when events impact this baseline, <code>false</code> if
	 *         notifications should not be raised.
	 */
	public boolean isTriggersEventNotifications() {
		return triggersEventNotifications;
	}

	/**
	 * Gets the description of the baseline.
	 * @return The description of the baseline.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Gets the <code>RequirementType</code>s that are associated
	 * with this <code>Baseline</code>.
	 * @return An array of the <code>RequirementType</code>s associated
	 *     with this <code>Baseline</code>.
	 * @throws RemoteServerException if an RPC error occurs when communicating
	 *     with the server.
	 */
	public RequirementType[] getRequirementTypes() throws RemoteServerException {
		return (RequirementType[]) getSessionValidate().get(
			requirementTypeIDs,
			RequirementType.class);
	}

	/**
	 * Sets the description for the baseline.
	 * @param description The description for the baseline.
	 */
	public void setDescription(String description) {
		set(FIELD_DESCRIPTION, description, STRING_VALIDATOR);
	}

	/**
	 * Controls whether CPI event notifications will be generated on
	 * events involving this baseline.
	 * @param triggersEventNotifications <code>true</code> if a CPI
	 *     event notification should be raised when events impact this
	 *     baseline, <code>false</code> if notifications should not be raised.
	 */
	public void setTriggersEventNotifications(boolean triggersEventNotifications) {
		set(FIELD_TRIGGERS_EVENT, new Boolean(triggersEventNotifications));
	}

	public void setSignatureMeanings(String[] signatureMeanings) {
		final Vector newSignatureMeaning = new Vector();
		for (int i = 0; i < signatureMeanings.length; i++) {
			STRING_VALIDATOR.validate(FIELD_SIGNATURE_MEANINGS, signatureMeanings[i]);
		}
		newSignatureMeaning.addAll(Arrays.asList(signatureMeanings));
		set(FIELD_SIGNATURE_MEANINGS, newSignatureMeaning);
	}

	/**
	 * Controls whether this baseline should be changed into the
	 * <em>permanently locked</em> state.
	 * @param permanentlyLocked <code>true</code> if the lock should be
	 *     set, <code>false</code> if it should be removed.
	 */
	public void setPermanentlyLocked(boolean permanentlyLocked) {
		set(FIELD_PERMANENTLY_LOCKED, new Boolean(permanentlyLocked));
	}

	/**
	 * Gets the <code>Requirement</code>s that reside in this baseline.
	 * The <code>Requirement</code>s are extracted from the <code>RequirementType</code>s that are associated
	 * with this <code>Baseline</code> instance.
	 * See <code>getRequirementTypes()</code>.
	 *
	 * @return The <code>Requirement</code>s that reside in this baseline.
	 * @throws RemoteServerException If an RPC error occurs when communicating with the server.
	 */
	public Requirement[] getRequirements() throws RemoteServerException {
		// Requirements are fetched per type, their total size is counted, and then each block is
		// copied in. For types holding 3 and 2 requirements, the result has 5, and the second
		// block starts at index 3.
		final RequirementType[] types = getRequirementTypes();
		final Requirement[][] requirements = new Requirement[types.length][];
		for (int typeIndex = 0; typeIndex < types.length; typeIndex++) {
			requirements[typeIndex] = types[typeIndex].getRequirements(this);
		}
		int length = 0;
		for (int i = 0; i < requirements.length; i++) {
			final Requirement[] reqArray = requirements[i];
			length += reqArray.length;
		}
		final Requirement[] destinationArray = new Requirement[length];
		int destinationArrayIndex = 0;
		for (int twoDimArrayIndex = 0; twoDimArrayIndex < requirements.length; twoDimArrayIndex++) {
			final Requirement[] sourceArray = requirements[twoDimArrayIndex];
			System.arraycopy(sourceArray, 0, destinationArray, destinationArrayIndex, sourceArray.length);
			destinationArrayIndex += sourceArray.length;
		}
		return destinationArray;
	}

	public Project getProject() throws RemoteServerException {
		return (Project) getSessionValidate().get(projectID);
	}

	public ProjectID getProjectID() {
		return projectID;
	}

	/**
	 * Compares baselines to see if they represent the same object.
	 *
	 * @param obj The object to compare this baseline to.
	 * @return <code>true</code> if <code>obj</code> represents the same object
	 *         as this baseline.
	 */
	public boolean equals(Object obj) {
		// The cast below relies on super.equals returning false for anything that is not a
		// Baseline.
		if (this == obj) {
			return true;
		} else if (!super.equals(obj)) {
			return false;
		}

		Baseline other = (Baseline) obj;
		return description.equals(other.description) &&
			signatureMeanings.equals(other.signatureMeanings) &&
			potentialSignatories.equals(other.potentialSignatories) &&
			permanentlyLocked == other.permanentlyLocked &&
			triggersEventNotifications == other.triggersEventNotifications &&
			projectID.equals(other.projectID) &&
			Arrays.equals(requirementTypeIDs, other.requirementTypeIDs) &&
			type == other.type &&
			(initializationDate == null ? other.initializationDate == null : initializationDate.equals(other.initializationDate)) &&
			(lastUpdated == null ? other.lastUpdated == null : lastUpdated.equals(other.lastUpdated)) &&
			(permanentLockDate == null ? other.permanentLockDate == null : permanentLockDate.equals(other.permanentLockDate));
	}

	public String toString() {
		return super.paramString() +
			",description=" + CaliberUtilities.truncateString(description) +
			",locked=" + permanentlyLocked +
			",processNotifications=" + triggersEventNotifications +
			",projectID=" + projectID +
			",requirementTypeIDs=" + CaliberUtilities.arrayToString(requirementTypeIDs) +
			",potentialSignatories=" + CaliberUtilities.collectionToString(potentialSignatories) +
			",signatureMeanings=" + CaliberUtilities.collectionToString(signatureMeanings) +
			",permanentLockDate=" + permanentLockDate +
			",lastUpdated=" + lastUpdated +
			",initializationDate=" + initializationDate +
			",type=" + type + "]";
	}

	/**
	 * Same reference comparison as the length provider. Any other field name throws.
	 */
	private static eModifyBaselineFields getRemoteField(String field) {
		if (field == "name") return eModifyBaselineFields.BASELINE_NAME_STRING;
		else if (field == FIELD_DESCRIPTION) return eModifyBaselineFields.BASELINE_DESCRIPTION_STRING;
		else if (field == FIELD_PERMANENTLY_LOCKED) return eModifyBaselineFields.BASELINE_LOCK_STATUS_SHORT;
		else if (field == FIELD_SIGNATURE_MEANINGS) return eModifyBaselineFields.BASELINE_SIGNATURE_MEANINGS_SEQOFSTRING;
		else if (field == FIELD_TRIGGERS_EVENT) return eModifyBaselineFields.BASELINE_SEND_BASELINE_BOOL;
		else if (field == FIELD_POTENTIAL_SIGNATORIES) return eModifyBaselineFields.BASELINE_SIGNATORIES_SEQOFLONG;

		throw new IllegalArgumentException("Cannot determine WeldaLor.eModifyBaselineFields for specified field:  " + field);
	}

	/**
	 * Gets the modification for the server translated into an object specific to the
	 * server CORBA interface. The structure of the return value is
	 * tightly coupled with the implementation of <code>modifyImpl()</code>
	 * in <code>BaselineManager</code>.
	 * @return The modification information for the modify() method to utilize.
	 */
	protected Object getRemoteModificationImpl() {
		// The order of the modified-field set fixes the order of the array sent. An empty set
		// means modify was called with nothing to send.
		final VectorSet modifiedFieldsSet = super.getModifiedFields();
		if (modifiedFieldsSet.isEmpty()) {
			throw new IllegalStateException("getRemoteModification() called when modifiedFieldsSet is empty.");
		}
		final ModifyBaselineInfo[] modifications = new ModifyBaselineInfo[modifiedFieldsSet.size()];
		for (int i = 0; i < modifications.length; i++) {
			final String modifiedField = (String) modifiedFieldsSet.get(i);
			final Object modifiedFieldValue = get(modifiedField);
			final Any remoteValue;
			// Meanings go as a string sequence, signatories as a sequence of ID numbers, and the
			// lock as a short. Anything else uses the generic conversion.
			if (modifiedField == FIELD_SIGNATURE_MEANINGS) {
				remoteValue = ORB.init().create_any();
				final Vector values = (Vector) modifiedFieldValue;
				final String[] signatureMeanings = (String[]) values.toArray(new String[0]);
				seqOfStringHelper.insert(remoteValue, signatureMeanings);
			} else if (modifiedField == FIELD_POTENTIAL_SIGNATORIES) {
				remoteValue = AnyHelper.toAny((Collection) modifiedFieldValue, UserID.class);
			} else if (modifiedField == FIELD_PERMANENTLY_LOCKED) {
				// The short is taken from the permanentlyLocked field: true sends 1, false sends
				// 0.
				final int flag = this.permanentlyLocked ? 1 : 0;
				remoteValue = AnyHelper.toAny((short) flag);
			} else {
				remoteValue = AnyHelper.toAny(modifiedFieldValue);
			}
			final eModifyBaselineFields remoteField = getRemoteField(modifiedField);
			modifications[i] = new ModifyBaselineInfo(remoteField, remoteValue);
		}
		return new AModifyBaseline(getID().getIDNumber(), modifications);
	}

	/**
	 * Gets the instance for the server translated into an object specific to the
	 * server CORBA interface. The structure of the return value is
	 * tightly coupled with the implementation of <code>createImpl()</code>
	 * in <code>BaselineManager</code>.
	 * @return The new instance information for the create() method to utilize.
	 */
	protected Object getRemoteNewInstanceImpl() {
		// A new baseline sends only its name, description, notification flag, signatory IDs and
		// meanings. Lock state and type are not part of creation.
		return new ANewBaseline(
			super.name,
			this.description,
			this.triggersEventNotifications,
			CaliberUtilities.toIDNumberArray(this.potentialSignatories),
			(String[]) this.signatureMeanings.toArray(new String[0]));
	}

}
