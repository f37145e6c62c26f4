package com.caltalix.caliber;

import Caliber.eObjectType;

/**
 * A GlossaryID uniquely identifies a Glossary instance in the
 * Caliber RM repository.  However, Glossary instances are only
 * really identifiable to a user based on the <code>name</code>
 * field value.
 * 
 * 
 */
public class GlossaryID extends CaliberObjectID {

	/**
	 * Binds the number to the Glossary class and the glossary object type.
	 */
	public GlossaryID(int idNum) {
		super(idNum, Glossary.class, eObjectType.GLOSSARY_OBJECT);
	}

	/**
	 * Always throws, because an ID needs a number.
	 */
	public GlossaryID() {
		throw new UnsupportedOperationException();
	}
}
