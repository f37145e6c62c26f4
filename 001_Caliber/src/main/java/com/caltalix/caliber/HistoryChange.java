package com.caltalix.caliber;

import Caliber.UDAValue;
import Caliber.UTCValue;
import Caliber.UTCValueHelper;
import Caliber.eUDAType;
import Caliber.seqOfLongHelper;
import Caliber.seqOfShortHelper;

import CybeTo.RequirementChange;
import CybeTo.eRequirementFields;

import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.AttributeID;
import com.caltalix.caliber.attribute.AttributeManager;
import com.caltalix.caliber.server.RemoteServerException;

import java.util.StringTokenizer;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/** A change in an object's history.
	@see HistoryRevision#getChanges
*/
public class HistoryChange {
	/**
	 * Fixed attribute id numbers that status and priority changes are mapped to. isAttribute
	 * compares against these, so they must match the ids the session uses for those attributes.
	 */
	private static final int STATUS_UDA_ID = 2000003;
	private static final int PRIORITY_UDA_ID = 2000004;

	private eRequirementFields fieldChanged; // field changed enumeration
	private int attributeIDNumber;
	String oldValue;
	String newValue;

	/** Value for <code>{@link #getChangeType}</code> if this change indicates
		the object was created.
		@see #getChangeType
		@see #CHANGE_TYPE_DELETED
		@see #CHANGE_TYPE_MODIFIED
		@see #CHANGE_TYPE_MOVED
	*/
	public static final int CHANGE_TYPE_CREATED = 0;

	/** Value for <code>{@link #getChangeType}</code> if this change indicates
		the object was modified.
		@see #getChangeType
		@see #CHANGE_TYPE_CREATED
		@see #CHANGE_TYPE_DELETED
		@see #CHANGE_TYPE_MOVED
	*/
	public static final int CHANGE_TYPE_MODIFIED = 1;

	/** Value for <code>{@link #getChangeType}</code> if this change indicates
		the object was deleted.
		@see #getChangeType
		@see #CHANGE_TYPE_CREATED
		@see #CHANGE_TYPE_MODIFIED
		@see #CHANGE_TYPE_MOVED
	*/
	public static final int CHANGE_TYPE_DELETED = 2;

	/** Value for <code>{@link #getChangeType}</code> if this change indicates
		the object was moved.
		@see #getChangeType
		@see #CHANGE_TYPE_CREATED
		@see #CHANGE_TYPE_DELETED
		@see #CHANGE_TYPE_MODIFIED
	*/
	public static final int CHANGE_TYPE_MOVED = 3;

	private int changeType;
	private Session session;

	/**
	 * Create a History Change based upon the RequirementChange object.
	 * It achieves this creation by extracting the proper
	 * fields from the RequirementChange.
	 */
	protected HistoryChange(RequirementChange remoteChange, Session session) {
		this.session = session;
		// The raw field enumeration is kept because getValue and getFieldName switch on its
		// numeric value.
		fieldChanged = remoteChange.field_id;
		oldValue = remoteChange.old_value;
		newValue = remoteChange.new_value;

		// Status and priority changes are mapped to the fixed
		// status and priority uda id numbers so that they are
		// handled as attributes.
		switch(remoteChange.field_id.value()){
		case 4: // status
			attributeIDNumber = STATUS_UDA_ID;
			break;
		case 5: // priority
			attributeIDNumber = PRIORITY_UDA_ID;
			break;
		// Every other field keeps the server's attribute id number. It only matters when
		// isAttribute is true.
		default:
			attributeIDNumber = remoteChange.uda_id_number;
			break;
		}

		// Maps the server change type to the public constants. Any value outside 0 to 3 throws,
		// and that also stops the enclosing HistoryRevision from being built.
		switch(remoteChange.changeType.value()){
			case 0:
				changeType = CHANGE_TYPE_CREATED;
				break;

			case 1:
				changeType = CHANGE_TYPE_MODIFIED;
				break;

			case 2:
				changeType = CHANGE_TYPE_DELETED;
				// With -1, a deleted change counts as an attribute only when its field is 10. It
				// never matches the status or priority ids.
				attributeIDNumber = -1;	// requirement deleted, no points to UDA
				break;

			case 3:
				changeType = CHANGE_TYPE_MOVED;
				break;

			default:
				throw new IllegalArgumentException();
		}
	}

	/** Default constructor. This class is not directly constructable, therefore
		an <code>UnsupportedOperationException</code> will be thrown if called.
		Functionality provided for bean compatibility.
	*/
	public HistoryChange() {
		throw new UnsupportedOperationException();
	}

	/** Checks whether this change relates to an attribute.
		@see #getOldValue
		@see #getNewValue
	*/
	public boolean isAttribute() {
		// Field 10 is a general attribute. Status and priority count as attributes only through
		// the ids assigned in the constructor.
		return (fieldChanged.value() == 10) ||
		(attributeIDNumber == STATUS_UDA_ID) ||
		(attributeIDNumber == PRIORITY_UDA_ID);
	}

	/** Returns the  field value of this item prior to the change.
	 	If the field is an attribute and the change is of type
		<code>{@link #CHANGE_TYPE_CREATED}</code>, this value will be <code>null</code>.
		If the field is a a user field, this will return a {@link User}
		object. If the field is an attribute, this will usually return an
		attribute value object. Otherwise, this will return a {@link String}
		object.

		@see #getNewValue
	*/
	public Object getOldValue() throws RemoteServerException {
		return getValue(oldValue, false);
	}

	/** Returns the new field value of this item.
		If the field is a a user field, this will return a {@link User}
		object. If the field is an attribute, this will usually return an
		attribute value object. Otherwise, this will return a {@link String}
		object.

		@see #getOldValue
	*/
	public Object getNewValue() throws RemoteServerException {
		return getValue(newValue, true);
	}

	/** Returns either the old or new value based upon the boolean.
		This is the implementation of get<X>Value()
		@see #getOldValue
		@see #getNewValue
	*/
	private Object getValue(String value, boolean newValue) throws RemoteServerException {
		if(isAttribute()) {
			AttributeID udaID = new AttributeID(attributeIDNumber);
			Attribute attribute = (Attribute)session.get(udaID);

			if (changeType == CHANGE_TYPE_CREATED) {
				// NO OLD VALUE IF OBJECT WAS CREATED
				if(newValue) {
					// For a created object, the new value is the Attribute itself rather than a
					// parsed attribute value.
					return attribute;
				} else {
					return null;
				}
			}
			UDAValue udaValue = changeToUDAValue(value, attribute);
			if (udaValue == null) {
				// THE VALUE COULD NOT BE PARSED. AN EMPTY
				// VALUE MEANS THERE IS NOTHING TO RETURN.
				if (value.length() == 0) {
					return null;
				} else {
					// A non-empty value that fails to parse falls back to the Attribute itself.
					// Callers must check the returned type.
					return attribute;
				}
			}
			AttributeManager attribMan = (AttributeManager)session.getManager(Attribute.class);
			return attribMan.createAttributeValue(udaValue, null);
		}
		// requirement field, not attribute
		if(fieldChanged.value() == 2){ // owner
			// An owner value holds a user id number as text. Text that is not an integer,
			// including an empty string, yields null instead of a User.
			try {
				// it's a user object
				int userIDNumber = Integer.parseInt(value);
				UserID userID = new UserID(userIDNumber);
				return session.get(userID);

			} catch (NumberFormatException e) {
				return null;	// Empty owner
			}
		}
		// All other fields return the server string unchanged.
		return value;
	}

	// CONVERT A VALUE TO A UDAVALUE; RETURNS NULL IF THE VALUE CAN'T BE PARSED
	private UDAValue changeToUDAValue(String value, Attribute attribute) {
		// first determine the correct type
		eUDAType udaType = attribute.getRemoteUDAType();
		// This carries the mapped id, so status and priority values use the fixed ids rather than
		// the server's.
		UDAValue returnValue = new UDAValue();
		returnValue.uda_id_number = attributeIDNumber;
		// ORB.init() with no arguments returns the singleton ORB. Here it serves only as a factory
		// for the Any.
		Any any = ORB.init().create_any();

		try {
			switch(udaType.value()){
				case 1:	// boolean
					// Only the text "1" reads as true. Anything else, including "true", reads as
					// false.
					any.insert_boolean(value.equalsIgnoreCase("1"));
					break;

				case 2:
				case 3:
					any.insert_string(value);
					break;

				case 4:
				case 6:
				case 9:
				case 10:
				case 12:
					any.insert_long(Integer.parseInt(value));
					break;

				case 5:
				case 7:
					// Multi-valued text is space-separated integers, e.g. "3 17 42" becomes {3,
					// 17, 42}. An empty string gives an empty array and is not treated as
					// unparsable.
					StringTokenizer st = new StringTokenizer(value, " ");
					int tokenCount = st.countTokens();
					int[] intArray =  new int[tokenCount];
					for(int i = 0; i < tokenCount; i++){
						intArray[i] = Integer.parseInt(st.nextToken());
					}
					seqOfLongHelper.insert(any, intArray);
					break;

				case 8:	// date
					// The date text must be an integer. Non-numeric text makes the whole
					// conversion return null.
					UTCValue dateValue = new UTCValue(false,
						Integer.parseInt(value));
					UTCValueHelper.insert(any, dateValue);
					break;

				case 11:	// real number
					// Parsed as a double and narrowed to float, so digits beyond float precision
					// are dropped.
					any.insert_float((Double.valueOf(value)).floatValue());
					break;

				case 13:
					st = new StringTokenizer(value, " ");
					tokenCount = st.countTokens();
					short[] shortArray =  new short[tokenCount];
					for(int i = 0; i < tokenCount; i++){
						// Each token must fit in a short, -32768 to 32767. A token like "40000"
						// throws NumberFormatException, so the method returns null.
						shortArray[i] = Short.parseShort(st.nextToken());
					}
					seqOfShortHelper.insert(any, shortArray);
					break;

				default:
					// An unknown attribute type is not caught below. Only NumberFormatException
					// turns into null.
					throw new IllegalArgumentException();
			}
		}
		catch (NumberFormatException e) {
			return null;
		}

		returnValue.value = any;
		return returnValue;
	}


	/**
	 Returns the name of the field that fired this change. Note:
	 attribute field names can only get retrieved through the session.
	*/
	public String getFieldName() throws RemoteServerException {

		// Several field numbers share a display name. Only field 10 needs a session lookup to get
		// the attribute's name.
		switch(fieldChanged.value()){
			case 0: return "Name";
			case 1: return "Description";
			case 2: return "Owner";
			case 3: return "Validation";
			case 4: return "Status";
			case 5: return "Priority";
			case 6: return "Document Reference";
			case 7: return "Document Reference";
			case 8: return "Document Reference";
			case 9: return "Group";
			case 10: {
				AttributeID udaID = new AttributeID(attributeIDNumber);
				Attribute attribute = (Attribute)session.get(udaID);
				return attribute.getName();
			}
			case 11: return "Trace";
			case 12: return "Trace";
			default: return "Unknown";
		}
	}

	/** Returns the type of change that occurred. One of:
		<ul>
		<li><code>{@link #CHANGE_TYPE_CREATED}</code></li>
		<li><code>{@link #CHANGE_TYPE_MODIFIED}</code></li>
		<li><code>{@link #CHANGE_TYPE_DELETED}</code></li>
		<li><code>{@link #CHANGE_TYPE_MOVED}</code></li>
		</ul>
	*/
	public int getChangeType() { return changeType; }
}
