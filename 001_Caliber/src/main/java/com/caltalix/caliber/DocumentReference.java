package com.caltalix.caliber;

import Caliber.DocumentReferenceInfo;
import Caliber.NewDocumentReference;
import Caliber.NewDocumentReferenceHelper;

import CybeTo.ADocumentReferenceModification;
import CybeTo.DocumentReferenceModification;
import CybeTo.DocumentReferenceModificationHelper;
import CybeTo.eDocumentReferenceFields;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * This class is the base for all DocumentReferences.  It allows you to define a descriptive reference to another
 * object. It may indicate a text string, a file path, or a web address, depending on the instantiated subclass.
 * Each reference carries a document path and a description.
 * <p/>
 * Note that  DocumentReference is abstract and you cannot create objects of this type.  You should use FileReference,
 * TextReference, or WebReference.
 * <p/>
 * A reference may be flagged as a key reference with {@link #setKeyReference}.
 */
public abstract class DocumentReference
		implements Cloneable {

	/**
	 * Whether or not this DocumentReference is the key reference into a document.
	 */
	private boolean key;

	/**
	 * The primary key on the server. This will be -1 for objects that not yet been posted to the server.
	 */
	private int idNumber = -1;

	/**
	 * This constructor is unsupported, because DocumentReference is abstract, you cannot construct this object.
	 */
	public DocumentReference() {
		// Always throws; subclasses must call the two-argument constructor.
		throw new UnsupportedOperationException(
				"Construction of DocumentReference using default constructor is no currently supported");
	}

	/**
	 * Constructs a DocumentReference with the given ID number and key flag.
	 *
	 * @param idNumber the server-assigned ID number for this DocumentReference, or -1 for a new one.
	 * @param key      whether this is a key reference
	 */
	public DocumentReference(int idNumber, boolean key) {
		this.idNumber = idNumber;
		this.key = key;
	}

	/**
	 * Creates a TextReference, WebReference or FileReference from the specified remote server document reference,
	 * depending on the first character of its path.
	 */
	static DocumentReference create(DocumentReferenceInfo remoteDocRef) {

		// The first character of the path picks the subclass: '*' gives text, ':' gives web,
		// anything else gives file. The length checks keep an empty path from reaching charAt and
		// send it to FileReference.
		if (remoteDocRef.document_fdn.length() > 0 &&
				remoteDocRef.document_fdn.charAt(0) == '*') {
			return new TextReference(remoteDocRef);
		}
		else if (
				remoteDocRef.document_fdn.length() > 0 &&
						remoteDocRef.document_fdn.charAt(0) == ':') {
			return new WebReference(remoteDocRef);
		}
		else {
			return new FileReference(remoteDocRef);
		}

	}

	/**
	 * Sets whether this is flagged as a key reference.
	 */
	public void setKeyReference(boolean keyReference) {
		this.key = keyReference;
	}

	/**
	 * Returns <code>true</code> if this is flagged as a key reference.
	 *
	 * @see #setKeyReference
	 */
	public boolean isKeyReference() {
		return this.key;
	}

	/**
	 * Requires the exact same class, so subclasses can cast after calling this. Two unposted
	 * references (ID -1) with the same key flag match here.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DocumentReference other = (DocumentReference) obj;
		return this.idNumber == other.idNumber && this.key == other.key;
	}

	/**
	 * Leaves the bracket open; subclasses append their own fields and the closing "]".
	 */
	protected String paramString() {
		return
				getClass().getName() + "[" +
						"idNumber=" + idNumber +
						",key=" + key;
	}

	/**
	 * The id number is assigned by the server, and the default is -1. This allows us to ascertain if this instance
	 * represents an actual object on the server.
	 */
	void setIDNumber(int idNumber) {
		this.idNumber = idNumber;
	}

	/**
	 * The id number is assigned by the server, and the default is -1. This allows us to ascertain if this instance
	 * represents an actual object on the server.
	 */
	int getIDNumber() {
		return idNumber;
	}

	/**
	 * Only for references not yet on the server; any ID of 0 or above throws
	 * IllegalStateException.
	 */
	Any toRemoteNewDocumentReference() {
		if (idNumber >= 0) {
			throw new IllegalStateException();
		}

		// ORB.init() with no arguments returns the singleton ORB, which is enough to create an
		// Any.
		org.omg.CORBA.Any result = ORB.init().create_any();
		NewDocumentReferenceHelper.insert(result,
				toRemoteNewDocumentReference2());
		return result;
	}

	NewDocumentReference toRemoteNewDocumentReference2() {
		if (idNumber >= 0) {
			throw new IllegalStateException();
		}

		return
				new NewDocumentReference(
						"", getRemoteDocumentPath(),
						getRemoteDescription(),
						key);
	}

	/**
	 * Needs a server-assigned ID; -1 marks a reference that has not been posted.
	 */
	Any toRemoteModification() {
		if (idNumber == -1) {
			throw new IllegalStateException();
		}

		// All four field changes go in one modification: description, path, key flag and reference
		// name.
		ADocumentReferenceModification[] mod = new ADocumentReferenceModification[4];
		mod[0] = new ADocumentReferenceModification();
		mod[0].field_id =
				eDocumentReferenceFields.REQUIREMENT_DOCUMENT_REFERENCE_DESCRIPTION_STRING;
		org.omg.CORBA.Any value0 = ORB.init().create_any();
		value0.insert_string(getRemoteDescription());
		mod[0].new_value = value0;

		mod[1] = new ADocumentReferenceModification();
		mod[1].field_id =
				eDocumentReferenceFields.REQUIREMENT_DOCUMENT_REFERENCE_DOCUMENT_FDN_STRING;
		org.omg.CORBA.Any value1 = ORB.init().create_any();
		value1.insert_string(getRemoteDocumentPath());
		mod[1].new_value = value1;

		mod[2] = new ADocumentReferenceModification();
		mod[2].field_id =
				eDocumentReferenceFields.REQUIREMENT_DOCUMENT_REFERENCE_PRIMARY_REFERENCE_BOOLEAN;
		org.omg.CORBA.Any value2 = ORB.init().create_any();
		value2.insert_boolean(key);
		mod[2].new_value = value2;


		// TODO:  Figure out how retrieve and set the Reference_Name value
		mod[3] = new ADocumentReferenceModification();
		mod[3].field_id =
				eDocumentReferenceFields.REQUIREMENT_DOCUMENT_REFERENCE_REFERENCE_NAME_STRING;
		org.omg.CORBA.Any value3 = ORB.init().create_any();
		value3.insert_string("test");
		mod[3].new_value = value3;


		org.omg.CORBA.Any result = ORB.init().create_any();
		DocumentReferenceModification remoteMod =
				new DocumentReferenceModification(idNumber, mod);
		DocumentReferenceModificationHelper.insert(result, remoteMod);
		return result;
	}

	/**
	 * Overridden to make the default access of <code>clone()</code> from <code>java.lang.Object</code> public.
	 */
	public Object clone()
			throws CloneNotSupportedException {
		// Shallow copy. Subclass fields are Strings and cannot be changed through a shared
		// reference.
		return super.clone();
	}

	abstract String getRemoteDescription();

	abstract String getRemoteDocumentPath();
}
