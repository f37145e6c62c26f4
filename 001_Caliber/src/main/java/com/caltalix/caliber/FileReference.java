package com.caltalix.caliber;

import Caliber.DocumentReferenceInfo;

import com.caltalix.caliber.util.CaliberUtilities;

/**
 * This class defines a descriptive reference to a single file. It consists of the following:
 * <ul>
 * <li>File pathname</li>
 * <li>Description</li>
 * </ul>
 * <p/>
 * A reference may be flagged as a key reference with {@link #setKeyReference}.
 */
public class FileReference
		extends DocumentReference {
	/**
	 * The maximum length of an FDN.
	 */
	public static final int MAX_PATH_LENGTH = 127;

	/**
	 * The maximum length of a description.
	 */
	public static final int MAX_DESCRIPTION_LENGTH = 10000;

	/**
	 * The FDN of the file represented by this object.
	 * It is never <code>null</code>, though it may be a zero-length string.
	 */
	private String path = "";

	/**
	 * The description of this reference. This is never <code>null</code>, though it may be a zero-length string.
	 */
	private String description = "";

	/**
	 * Internal constructor for getting file references back from the server.
	 */
	FileReference(DocumentReferenceInfo remoteDocRef) {
		// Server values are taken as they are, without the null and length checks the public
		// constructors apply.
		super(remoteDocRef.id_number, remoteDocRef.primary_reference);
		this.path = remoteDocRef.document_fdn;
		this.description = remoteDocRef.description;
	}

	/**
	 * This constructor is unsupported; a path is required.
	 */
	public FileReference() {
		throw new UnsupportedOperationException(
				"Construction of FileReference using default constructor is no currently supported");
	}

	/**
	 * Construct a <code>FileReference</code> object with the specified path and an empty description.
	 *
	 * @throws java.lang.NullPointerException if <code>path</code> is <code>null</code>.
	 * @throws java.lang.IllegalArgumentException if <code>path</code> is too long.
	 */
	public FileReference(String sPath) {
		this(sPath, "");
	}

	/**
	 * Construct a <code>FileReference</code> object with the specified path and description.
	 *
	 * @throws java.lang.NullPointerException if <code>path</code> or <code>description</code> is <code>null</code>.
	 * @throws java.lang.IllegalArgumentException if <code>path</code> or <code>description</code> is too long.
	 */
	public FileReference(String sPath, String descr) {
		this(sPath, descr, false);
	}

	/**
	 * Construct a <code>FileReference</code> object with the specified path and description.
	 *
	 * @param bKey if <code>true</code> the new object will be flagged as a key reference.
	 * @throws java.lang.NullPointerException if <code>path</code> or <code>description</code> is <code>null</code>.
	 * @throws java.lang.IllegalArgumentException if <code>path</code> or <code>description</code> is too long.
	 */
	public FileReference(String sPath, String descr, boolean bKey) {
		// -1 marks the reference as not yet posted. Checks run in order (path null, path length,
		// description null, description length), and the first failure is thrown.
		super(-1, bKey);
		if (sPath == null) {
			throw new NullPointerException("path == null");
		}
		// The limit is inclusive: 127 characters are accepted, and 128 throw
		// IllegalArgumentException.
		if (sPath.length() > MAX_PATH_LENGTH) {
			throw new IllegalArgumentException("path.length() > " +
					MAX_PATH_LENGTH);
		}
		if (descr == null) {
			throw new NullPointerException("description == null");
		}
		if (descr.length() > MAX_DESCRIPTION_LENGTH) {
			throw new IllegalArgumentException(
					"description.length() > " + MAX_DESCRIPTION_LENGTH);
		}
		this.path = sPath;
		this.description = descr;
	}

	/**
	 * Gets the fully-qualified path name (FDN) of the file on the local file system that this
	 * <code>FileReference</code> refers to.
	 *
	 * @return The fully-qualified path name (FDN) of the file on the local file system, never
	 *         <code>null</code>, though it may be a zero-length string.
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Gets a brief description of the file that this <code>FileReference</code> references, never <code>null</code>,
	 * though it may be a zero-length string.
	 *
	 * @return a brief description of the file that this object references, never <code>null</code>, though it may be a
	 *         zero-length string.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the path to this object.
	 *
	 * @throws java.lang.NullPointerException if <code>path</code> is <code>null</code>.
	 * @throws java.lang.IllegalArgumentException if <code>path</code> is too long.
	 */
	public void setPath(String newPath) {
		if (newPath == null) {
			throw new NullPointerException("newPath == null");
		}
		if (newPath.length() > MAX_PATH_LENGTH) {
			throw new IllegalArgumentException("newPath.length() > " +
					MAX_PATH_LENGTH);
		}
		this.path = newPath;
	}

	/**
	 * Sets the descriptive text of this object.
	 *
	 * @throws java.lang.NullPointerException if <code>description</code> is <code>null</code>.
	 * @throws java.lang.IllegalArgumentException if <code>description</code> is too long.
	 */
	public void setDescription(String newDescription) {
		if (newDescription == null) {
			throw new NullPointerException("newDescription == null");
		}
		if (newDescription.length() > MAX_DESCRIPTION_LENGTH) {
			throw new IllegalArgumentException(
					"newDescription.length() > " + MAX_DESCRIPTION_LENGTH);
		}
		this.description = newDescription;
	}

	/**
	 * Returns the string representing this object.
	 *
	 * @return a string representation of this object.
	 */
	public String toString() {
		return
				super.paramString() +
						"path=" + path +
						"description=" + CaliberUtilities.truncateString(description) +
						"]";
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// The cast cannot fail, since super.equals has already required the same class.
		FileReference other = (FileReference) obj;
		return
				this.path.equals(other.path) &&
						this.description.equals(other.description);
	}

	/**
	 * Gets the description that should be sent to the remote server.
	 */
	String getRemoteDescription() {
		return description;
	}

	/**
	 * Gets the path/FDN that should be sent to the remote server.
	 */
	String getRemoteDocumentPath() {
		// The path is sent unchanged; create() reads it back as a file reference only if it does
		// not begin with '*' or ':'.
		return path;
	}
}
