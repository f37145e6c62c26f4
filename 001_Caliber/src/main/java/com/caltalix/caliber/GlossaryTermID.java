package com.caltalix.caliber;

import Caliber.eObjectType;

/**
 * A GlossaryTermID uniquely identifies a GlossaryTerm instance
 * within the Caliber RM repository. However, a GlossaryTerm's
 * <code>name</code> field is only unique for its containing
 * glossary.
 * 
 * 
 */
public class GlossaryTermID extends CaliberObjectID {

	/**
	 * Binds the number to GlossaryTerm and the term object type.
	 */
	public GlossaryTermID(int idNum) {
		super(idNum, GlossaryTerm.class, eObjectType.TERM_OBJECT);
	}
}
