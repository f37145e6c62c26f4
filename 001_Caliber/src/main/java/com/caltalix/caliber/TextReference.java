package com.caltalix.caliber;

import Caliber.DocumentReferenceInfo;

/**
 * Class used to store text type document references
 *
 */
public class TextReference extends DocumentReference{

	// ** SCALAR MEMBERS **
	public static final int MAX_TEXT_REFERENCE_LENGTH = 10000;
	
	private String text = "";

	/**
	 * Text references have no file, so this symbol is sent as their document path.
	 */
	private static final String SPECIAL_SYMBOL = "*";

	// ** CONSTRUCTORS **
	/**
	 * Construct a TextReference from a Caliber Object.
	 * Users of this API should not call this constructor
	 */
	TextReference(DocumentReferenceInfo remoteDocRef) {
		// The remote description field holds the reference text.
		super(remoteDocRef.id_number, remoteDocRef.primary_reference);
		this.text = remoteDocRef.description;
	}

	/**
	 * Not supported; always throws UnsupportedOperationException.
	 */
	public TextReference() {
		throw new java.lang.UnsupportedOperationException(
			"Construction of TextReference using default constructor is no currently supported");
	}

	/**
	 * Construct a TextReference with the supplied text.
	 */
	public TextReference(String sText) {
		this(sText, false);
	}

	/**
	 * Construct a TextReference with the supplied text and isPrimary property.
	 */
	public TextReference(String sText, boolean bKey) {
		// -1 is passed as the ID number, as for any reference built locally rather than from a
		// remote record.
		super(-1, bKey);

		// The same rules as setText: null is rejected and the limit is inclusive, so 10000
		// characters pass and 10001 fail. An empty string is accepted.
		if (sText == null) {
			throw new NullPointerException("text == null");
		}

		if (sText.length() > MAX_TEXT_REFERENCE_LENGTH) {
			throw new IllegalArgumentException("text.length() > " + MAX_TEXT_REFERENCE_LENGTH);
		}

		this.text = sText;
	}

	// ** ACCESSORS **
	/**
	 * Get the description of this TextReference
	 * 
	 * @return the description text of this TextReference
	 */
	public String getText() {
		return text;
	}

	/**
	 * Set the description of this TextReference
	 *
	 * @param newText the text identifying this arbitrary object type
	 * @throws NullPointerException if newText is null
	 * @throws IllegalArgumentException if newText is longer than MAX_TEXT_REFERENCE_LENGTH
	 */
	public void setText(String newText) {
		if (newText == null) {
			throw new NullPointerException("newText == null");
		}

		if (newText.length() > MAX_TEXT_REFERENCE_LENGTH) {
			throw new IllegalArgumentException("newText.length() > " + MAX_TEXT_REFERENCE_LENGTH);
		}

		text = newText;
	}

	// ** OBJECT **
	@Override
	public String toString() {
		return super.paramString() + "text=" + text + "]";
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!super.equals(obj)) {
			return false;
		}

		final TextReference other = (TextReference)obj;
		// text is non-null for objects built through the public constructors and setText, which
		// reject null.
		return text.equals(other.text);
	}

	// ** MISC **
	/**
	 * Retrieves the text description of this TextReference
	 */
	@Override
	String getRemoteDescription() {
		// Text references send their text as the remote description.
		return text;
	}

	/**
	 * Returns the special symbol "*" for text type document reference.
	 */
	@Override
	String getRemoteDocumentPath() {
		return SPECIAL_SYMBOL;
	}
}
