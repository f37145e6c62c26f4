package com.caltalix.caliber;

import com.caltalix.caliber.util.CaliberUtilities;
import com.caltalix.caliber.validator.NameFieldValidator;
import com.caltalix.caliber.validator.ReservedCharactersValidator;
import com.caltalix.caliber.validator.StringFieldValidator;

/**
 * A GlossaryTerm represents an individual entry within a
 * Glossary.  A term defines both a name (e.g. Werewolf) and
 * a definition (Think hairy.) which defines the associative
 * relationship of the name.
 * 
 */
public final class GlossaryTerm extends MutableCaliberObject {

	/**
	 * Defaults to "" so equals can compare definitions for terms built without remote data.
	 */
	private String definition = ""; 
	public static final int MAXIMUM_NAME_LENGTH = 64;
	public static final int MAXIMUM_DEFINITION_LENGTH = 2000;
	private GlossaryID glossaryID = null;
	private static final String FIELD_DEFINITION = "definition";

	/**
	 * definition allows up to 2000 characters and name up to 64. Any other field throws
	 * IllegalArgumentException.
	 */
	private static final StringFieldValidator.MaximumLengthProvider MAX_LENGTH_PROVIDER =
		new StringFieldValidator.MaximumLengthProvider() {
			public synchronized int getMaximumFieldLength(String field) {
				if (field == FIELD_DEFINITION) {
					return MAXIMUM_DEFINITION_LENGTH;
				}
				else if (field == "name") {
					return MAXIMUM_NAME_LENGTH;
				}
				else {
					throw new IllegalArgumentException(
						"Unable to obtain maximum field length for " + "supplied field: " + field);
				}
			}
		};
	/**
	 * Term names share the reserved characters defined by Glossary.
	 */
	private static final ReservedCharactersValidator RESERVED_CHAR_VALIDATOR =
			new ReservedCharactersValidator(Glossary.getReservedCharacters());
	private static final NameFieldValidator NAME_VALIDATOR =
			new NameFieldValidator(MAX_LENGTH_PROVIDER);
	/**
	 * Used for the definition, which is checked for length only and not for reserved characters.
	 */
	private static final StringFieldValidator STRING_VALIDATOR =
			new StringFieldValidator(MAX_LENGTH_PROVIDER);

	/**
	 * Constructs a new GlossaryTerm instance.
	 * @param remoteTerm a GlossaryTerm instance retrieved from an RPC call to the CaliberRM server and represented as a 
	 * WeldaLor.GlossaryTerm instance.
	 * @param glossaryID a GlossaryID instance that represents the ID of the glossary that contains the term.
	 * @param session a Session instance.
	 */
	GlossaryTerm(WeldaLor.GlossaryTerm remoteTerm, GlossaryID glossaryID, Session session) {
		this(remoteTerm, session);
		
		// A null ID is rejected only after the delegated constructor has run.
		if (glossaryID == null) {
			throw new NullPointerException("glossaryID parameter is null");
		}
		
		this.glossaryID = glossaryID;
	}
	/**
	 * Constructs a new GlossaryTerm instance.
	 * @param remoteTerm a GlossaryTerm instance retrieved from an RPC call to the CaliberRM server and represented as a 
	 * WeldaLor.GlossaryTerm instance.
	 * @param session a Session instance.
	 */
	GlossaryTerm(WeldaLor.GlossaryTerm remoteTerm, Session session) {
		super(new GlossaryTermID(remoteTerm.term_id), remoteTerm.name, session);

		if (remoteTerm == null) {
			throw new NullPointerException("remoteTerm parameter is null");
		}

		// The definition is taken as received. This constructor alone leaves glossaryID null,
		// which is how GlossaryTermManager.getFromServer builds terms.
		definition = remoteTerm.definition;
	}
	/**
	 * Constructs a new GlossaryTerm instance.
	 * @param sName a String representing the name of the glossary term (e.g. Oceanography).
	 * @param glossID a GlossaryID instance. It is the ID that represents the glossary
	 * that contains the term.
	 * @param s a Session instance.
	 */
	public GlossaryTerm(final String sName, final GlossaryID glossID, final Session s) {
		super(sName, s);
		
		// glossID is not null-checked here.
		this.glossaryID = glossID;		

		// Blank and length checks run before the reserved-character check.
		NAME_VALIDATOR.validate("name", sName);
		RESERVED_CHAR_VALIDATOR.validate("name", sName);	
	}
	/**
	 * Constructs a new GlossaryTerm instance.
	 */
	public GlossaryTerm() {
	}
	/**
	 * Returns the GlossaryID instance that represents the ID of the Glossary
	 * that contains this term.
	 * @return a GlossaryID instance.
	 */
	public GlossaryID getGlossary() {
		return glossaryID;
	}
	/**
	 * Sets the ID of the Glossary that this term should be assigned
	 * to.
	 * @param glossID a GlossaryID instance.
	 */
	public void setGlossary(GlossaryID glossID) {
		this.glossaryID = glossID;	
	}
	/**
	 * Returns the GlossaryTermID instance that represents the ID of
	 * this GlossaryTerm.
	 * @return a GlossaryTermID instance.
	 */
	public GlossaryTermID getGlossaryTermID() {
		return (GlossaryTermID)getID();
	}
	/**
	 * Returns the term definition.
	 * @return a String containing the term's definition.
	 */
	public String getDefinition() {
		return definition;
	}
	/**
	 * Sets the glossary term's name.
	 * @param newName a String containing the term's new name.
	 * @throws IllegalArgumentException if <code>newName</code> is null, empty or
	 * is comprised only of whitespace.
	 * @throws IllegalArgumentException if <code>newName</code> contains reserved
	 * characters (characters that cannot be used in glossary term names.
	 * @throws IllegalArgumentException if <code>newName</code> contains more than MAXIMUM_NAME_LENGTH characters.	 
	 */
	public void setName(final String newName) {
		NAME_VALIDATOR.validate("name", newName);
		RESERVED_CHAR_VALIDATOR.validate("name", newName);

		set("name", newName);
	}
	/**
	 * Sets the term's definition.
	 * @param newDefinition a String containing the term's new definition.
	 * @throws IllegalArgumentException if <code>newDefinition</code> contains more than
	 * MAXIMUM_DEFINITION_LENGTH characters.
	 */
	public void setDefinition(final String newDefinition) {
		set(FIELD_DEFINITION, newDefinition, STRING_VALIDATOR);
	}

	/*
	 * Converts this term into the WeldaLor.GlossaryTerm structure
	 * that is sent to the server.
	 */
	WeldaLor.GlossaryTerm toRemoteTerm() {
		// The first field carries this term's own ID number.
		return new WeldaLor.GlossaryTerm(super.getID().getIDNumber(), name, definition);
	}
	
	static synchronized WeldaLor.GlossaryTerm[] toRemoteTerms(com.caltalix.caliber.GlossaryTerm[] terms) {
		final WeldaLor.GlossaryTerm[] result;
		
		// The output has the same length and order as the input, and an empty input gives an empty
		// array.
		result = new WeldaLor.GlossaryTerm[terms.length];
		for (int i = 0; i < terms.length; i++) {
			result[i] = terms[i].toRemoteTerm();
		}
		
		return result;
	}
	
	/**
	 * This implementation of the method declared in MutableCaliberObject
	 * returns a copy of this instance.
	 * @return Object which is a copy of the GlossaryTerm instance [this]
	 */
	public Object getRemoteModificationImpl() {
		try {
			// A copy is handed over, so the object sent is separate from this instance.
			return clone();
		} catch (CloneNotSupportedException ex) {
			// This should never happen
			throw new Error("CloneNotSupportedException caught.  This should never occur.");
		}
	}
	
	/**
	 * This implementation returns a copy of this instance.
	 * @return Object which is a copy of the GlossaryTerm instance [this]
	 */
	public Object getRemoteNewInstanceImpl() {
		try {
			return clone();
		} catch (CloneNotSupportedException ex) {
			// This should never happen
			throw new Error("CloneNotSupportedException caught.  This should never occur.");
		}
	}
	
	private GlossaryTermManager getGlossaryTermManager() {
		return (GlossaryTermManager)super.getManager();
	}
    public boolean equals(final Object obj) {
        final GlossaryTerm other;        
		
		if (this == obj) {
			return true;
		}

		if (!super.equals(obj)) {
			return false;
		}

		other = (GlossaryTerm)obj;
		// glossaryID is not compared, so equal terms in different glossaries are equal.
		return definition.equals(other.definition);
    }
	/**
	 * Returns a String representation of the state of this instance.
	 * @return a String representation of the state of this instance.
	 */
    public String toString() {
        // The definition is truncated, since it may hold up to 2000 characters.
        return super.paramString() + "," + "glossaryID" + '=' + glossaryID + ',' + FIELD_DEFINITION + '=' +
        	CaliberUtilities.truncateString(definition) + ']';
    }
	private GlossaryManager getGlossaryManager() {
		return (GlossaryManager)getSessionValidate().getManager(Glossary.class);
	}
    protected void onRollback() {
        // Only the definition is restored here, and glossaryID is not.
        definition = ((GlossaryTerm)previousState).definition;
    }
}
