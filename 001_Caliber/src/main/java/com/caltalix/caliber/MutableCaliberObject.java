package com.caltalix.caliber;

import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.VectorSet;
import com.caltalix.caliber.validator.FieldValidator;
import com.caltalix.caliber.validator.NameFieldValidator;
import com.caltalix.caliber.validator.StringFieldValidator;

import java.lang.reflect.Field;

/** Base class for CaliberObjects that can be modified. Provides
	utility methods for adding to modified field list and performing
	validation. Provides read/write access to the name field.
	<BR><BR>
	A new local object is not present in the server database until
	save() is called, which creates it on the server. To modify an
	existing object, set properties using the set<name> methods and call save.
	<br><br>
	To remove an object, call remove().
	@see Requirement
*/
public abstract class MutableCaliberObject extends CaliberObject {
	/**
	 * Only the name field has a limit here, 64 characters. Asking for any other field throws.
	 */
	private static final StringFieldValidator.MaximumLengthProvider MAX_LENGTH_PROVIDER =
		new StringFieldValidator.MaximumLengthProvider(){
			public synchronized int getMaximumFieldLength(String field) {
				if(field == "name") {
					return 64;
				} else {
					throw new IllegalArgumentException(
						"Unable to obtain maximum field length for supplied field: "
						+ field);
				}
			}
		};

	private static final NameFieldValidator NAME_VALIDATOR = new NameFieldValidator(MAX_LENGTH_PROVIDER);

	/**
	 * Snapshot taken before the first change since the last save. Non-null means the object is
	 * modified.
	 */
	protected CaliberObject previousState = null;
	/**
	 * Names of the fields changed since the snapshot was taken.
	 */
	private VectorSet modifiedFieldsSet = new VectorSet();

	protected MutableCaliberObject(CaliberObjectID id, String name, Session session) {
		super(id, name, session);
	}

	protected MutableCaliberObject(String name, Session session) {
		super(name, session);
		// Create permission is checked once, when a new local object is constructed.
		validateCurrentUserCanCreate();
	}

	protected MutableCaliberObject() {} // for bean compliance

	/** Checks with the security manager whether the current user may
		create this new object.
	*/
	protected void validateCurrentUserCanCreate() {
		getSecurityManager().checkUserCanCreate(this);
	}

	/** Sets the name of this object
		@param newName the new name of this object
	*/
	public void setName(String newName) {
		set("name", newName, NAME_VALIDATOR);
	}

////////////// DERIVED CLASS HELPER METHODS

	/** This method is similar to {@link #set(String, Object, FieldValidator)}
		except that no validator is applied.

		@see #set(String, Object, FieldValidator)
		@throws NullPointerException if fieldName is null OR newValue is null
		@throws IllegalStateException if this is not a local object
			AND the object is not locked by the current user
		@throws SecurityException if the current user is not allowed to modify
			this field
	*/
	protected void set(final String fieldName, final Object newValue) {
		set(fieldName, newValue, null);
	}

	/** Sets new values for the specified field.
		<BR><BR>
		If this is a local object (isNew() == true), the lock state
		is not checked. If this is a remote object, the lock state
		is checked. Setting a field back to its original value removes
		it from the modified fields.

		@throws NullPointerException if fieldName OR newValue are null.
		@throws IllegalStateException if this is a remote object and it isn't locked by the
			current user.
		@throws SecurityException if the current user is not allowed to modify this
			value.
	*/
	protected void set(final String fieldName, final Object newValue,
	final FieldValidator validator) {
		if(fieldName == null) {
			throw new NullPointerException("fieldName == null");
		} else if(newValue == null) {
		   throw new NullPointerException("newValue == null");
		}

		// Checks run in the order null, validator, security, lock, so an invalid value is rejected
		// before the permission or lock checks run.
		if(validator != null) {
			validator.validate(fieldName, newValue);
		}
		validateSecurity(fieldName, newValue);
		validateLockState();

		// Setting the current value again records nothing and takes no snapshot.
		if(isNewValueEqualPrevious(fieldName, newValue)) {
			// previous == new, nothing needs to occur
			return;
		}

		// Setting a modified field back to its snapshot value unmarks it. Once no fields remain,
		// the snapshot is dropped and isModified becomes false.
		if(modifiedFieldsSet.contains(fieldName)
		&& (previousState != null)
		&& newValue.equals(previousState.get(fieldName))) {
			// reverting back to the original value
			modifiedFieldsSet.removeElement(fieldName);
			if(modifiedFieldsSet.isEmpty()) {
				clearMomento();
			}
		} else {
			// The snapshot is taken before the field is written, so it holds the values from
			// before the edit.
			updateMomento();
			modifiedFieldsSet.add(fieldName);
		}
		setPrivateField(fieldName, newValue);
	}

	public void remove() throws RemoteServerException {
		// A never-saved object has nothing on the server to remove.
		if(isNew()) {
			return;
		}
		getMutableCaliberObjectManager().remove(getID());
	}

	public void resetID(CaliberObjectID newID) {
		if(newID == null) {
			throw new NullPointerException();
		}
		id = newID;
	}

	/**
		Discards any changes made since the last save. If the object
		has not been modified, this method has no effect.
	*/
	public void rollback() {
		if(previousState == null) {
			return;
		}
		// Only name is restored here. Subclasses restore their own fields in onRollback, which
		// runs while previousState is still set.
		modifiedFieldsSet.removeAllElements();
		onRollback();
		name = previousState.name;
		previousState = null;
	}

	public boolean isModified() {
		return (previousState != null);
	}

////////////// MUTABLE METHODS

	/**
		Returns true if this object has not yet been created on the server.
	*/
	public boolean isNew() {
		// An object has no id until the server creates it.
		return (id == null);
	}

	/**
		If this object is new, create it on the server. If it is a saved copy
		and it's been modified, save the changes. Otherwise, do nothing.
	*/
	public void save() throws RemoteServerException, CaliberSecurityException, DuplicateObjectException {

		if(isNew()) {
			getMutableCaliberObjectManager().create(this);
		} else {
			// An unmodified saved object makes no server call.
			if(!isModified()) {
				return;
			}
			getMutableCaliberObjectManager().modify(this);
		}
		// Runs only if the manager call returned normally. A failed save keeps the snapshot and
		// the modified fields.
		postSave();
	}

////////////// PUBLIC NON-MODIFIABLE METHODS

	/** Clears out any modified fields and the saved previous state. */
	void postSave() {
		modifiedFieldsSet.removeAllElements();
		previousState = null;
	}

////////////// DERIVED CLASS SUPPORT METHODS

	protected VectorSet getModifiedFields() {
		return modifiedFieldsSet;
	}

	protected void updateMomento() {
		// Only the first snapshot is kept, so later edits do not overwrite the original values.
		if(previousState == null) {
			try {
				previousState = (CaliberObject)clone();
			} catch (CloneNotSupportedException ex) {
				throw new Error();
			}
		}
	}

	protected void clearMomento() {
		previousState = null;
	}

	protected void onRollback() {}

	/** Validates that the state of the object is appropriate for a set operation.
		By default, no check is made. Derived classes should override this
		method if they have lock requirements.
	*/
	protected void validateLockState() {}

	/**
		Validates security for setting this field, throwing a SecurityException
		if it's not valid.
	*/
	protected void validateSecurity(String fieldName, Object newValue) {
		// New objects skip the per-field check. Their create permission was checked at
		// construction.
		if(isNew()) {
			return;
		}
		getSecurityManager().checkUserCanModify(this, fieldName);
	}

////////////// PRIVATE METHODS

	boolean isNewValueEqualPrevious(String fieldName, Object newValue) {
		return newValue.equals(get(fieldName));
	}

	void setPrivateField(String fieldName, Object newValue) {
		Field field = null;

		try {
			field = getField(fieldName);
			// The fields may be private. setAccessible lets reflection write them.
			field.setAccessible(true);
		} catch (Exception ex) {
			// The stack trace is printed here because the RuntimeException thrown next does not
			// carry the cause.
			ex.printStackTrace();
			throw new RuntimeException(
				"Exception above caused while trying to get field: "
				+ fieldName
				+ " via reflection.");
		}

		try {
			field.set(this, newValue);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(
				"Exception above caused while trying to set value field:"
				+ field
				+ " via reflection.");
		}
	}

	/**
		Returns the object as the remote IDL version of the object intended
		for a new instance. For example, this may return a UserFull if this
		object is a User.
	*/
	public Object getRemoteNewInstance() {
		return getRemoteNewInstanceImpl();
	}

	/** Implementation of {@link #getRemoteNewInstance}. */
	protected abstract Object getRemoteNewInstanceImpl();

	/**
		Returns the object as the remote IDL version of the ojbect intended
		for a modification.
	*/
	public Object getRemoteModification() {
		return getRemoteModificationImpl();
	}

	protected abstract Object getRemoteModificationImpl();

	MutableCaliberObjectManager getMutableCaliberObjectManager() {
		return (MutableCaliberObjectManager)super.getManager();
	}
}
