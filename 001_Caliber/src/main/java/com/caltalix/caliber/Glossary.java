package com.caltalix.caliber;

import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.util.VectorHelper;
import com.caltalix.caliber.util.VectorSet;
import com.caltalix.caliber.validator.NameFieldValidator;
import com.caltalix.caliber.validator.StringFieldValidator;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Represents the Glossary entity of a Caliber repository. A Glossary groups together GlossaryTerm objects
 * that are contained within it, and defines properties such as a name (e.g. MyGlossary) and a color to use when 
 * color coding the individual GlossaryTerm entries.
 * 
 * @see GlossaryTerm
 * @see GlossaryTermColor
 * 
 */
public final class Glossary extends MutableCaliberObject {

	/**
	 * Upper bound on a glossary name's length, returned by MAX_LENGTH_PROVIDER for the "name"
	 * field.
	 */
	public static final int MAX_NAME_LENGTH = 64;

	/**
	 * Returns a vector of all glossary terms, within the glossaries specified by the <code>glossaries</code>
	 * parameter, whose name is shared with at least one other of those glossary terms.
	 * @param glossaries an array of Glossary objects
	 * @return a Vector of GlossaryTerm objects.
	 */
	public static synchronized Vector getDuplicateGlossaryTerms(Glossary[] glossaries) {

		/*
		 * This map maps the GlossaryTerm name Strings to the first GlossaryTerm that was encountered with that name.
		 */
		Hashtable poolMap = new Hashtable();
		/*
		 * This list stores all GlossaryTerms that were found to have duplicate names
		 */
		Vector dupList = new Vector();
		
		// An empty array gives an empty Vector. Names are matched exactly through Hashtable keys,
		// so case differs means no duplicate. For terms A1, B1 in one glossary and A2, A3 in
		// another, the result is [A2, A1, A3]: each later term comes first, then the pooled first
		// term, added only once.
		for (int glossIndex = 0; glossIndex < glossaries.length; glossIndex++) {
			VectorSet terms = glossaries[glossIndex].terms;
			
			for (int termIndex = 0; termIndex < terms.size(); termIndex++) {
				GlossaryTerm term = (GlossaryTerm)terms.elementAt(termIndex);

				if (poolMap.containsKey(term.getName())) {
					/*
					 * A duplicate has been found, so add the incoming term to the duplicate list
					 */
					dupList.addElement(term);

					GlossaryTerm poolTerm = (GlossaryTerm)poolMap.get(term.getName());
					// This is a linear scan of the result, so the whole method grows quadratically
					// with the number of duplicates.
					if (dupList.contains(poolTerm) == false) {
						/*
						 * The first entry encountered with this same name has not yet been added to the duplicate list, so add it
						 */
						dupList.addElement(poolTerm);	
					}					
				}
				else {
					/*
					 * Term does not have a duplicate name, so add it to the pool map
					 */
					poolMap.put(term.getName(), term);
				}
			}			
		}
	
		return dupList;
	}
	
	private VectorSet terms = new VectorSet();
	private GlossaryTermColor termColor;
	private GlossaryTermManager termManager = null;
	public static final String FIELD_TERM_COLOR = "termColor";
	public static final String FIELD_TERMS = "terms";
	/*
	 * Field validation information
	 */
	private static char[] RESERVED_CHARACTERS = { '[', ']', ',', '{', '}', ')', '(', '?', '!', ':', ';', '"'
		, '\\' 
	};

	/**
	 * Glossary names are not checked against these characters here. GlossaryTerm builds its
	 * reserved-character validator from this array for term names.
	 */
	public static char[] getReservedCharacters() { return RESERVED_CHARACTERS; }

	private static final StringFieldValidator.MaximumLengthProvider MAX_LENGTH_PROVIDER =
		new StringFieldValidator.MaximumLengthProvider() {
			// Only "name" has a limit. Any other field name throws IllegalArgumentException.
			public synchronized int getMaximumFieldLength(String field) {
				// Having test for specific field name is very awkward
				if (field == "name") {
					return MAX_NAME_LENGTH;
				} else {
					throw new IllegalArgumentException(
						"Unable to obtain maximum field length for " + "supplied field: " + field);
				}
			}
		};

	private static final NameFieldValidator NAME_VALIDATOR =
		new NameFieldValidator(MAX_LENGTH_PROVIDER);

	/**
	 * Constructs a new Glossary instance.
	 * @param remoteGlossary a Glossary instance retrieved from an RPC call to the CaliberRM server and represented as a 
	 * WeldaLor.Glossary instance.
	 * @param session a Session instance.
	 */
	Glossary(WeldaLor.Glossary remoteGlossary, Session session) {
		super(new GlossaryID(remoteGlossary.glossary_id), remoteGlossary.name, session);

		this.termColor = new GlossaryTermColor(remoteGlossary.glossary_color.red, remoteGlossary.glossary_color.green,
											   remoteGlossary.glossary_color.blue);
		
		// getGlossaryID() is valid here because the super call has already set the ID. Every term
		// built from the remote data is tied to this glossary.
		for (int i = 0; i < remoteGlossary.glossary_terms.length; i++) {
			GlossaryTerm term = new GlossaryTerm(remoteGlossary.glossary_terms[i], getGlossaryID(), session);
			terms.add(term);
		}
	}
	/**
	 * Constructs a new Glossary instance.
	 * @param glossaryIDNumber an integer that represents the glossary's ID in the Caliber repository.
	 * @param name the name of the Glossary (e.g. MyGlossary)
	 * @param termColor a GlossaryTermColor instance that defines the RGB component colors to use when colorizing GlossaryTerms
	 * within this glossary.
	 * @param terms a VectorSet containing the GlossaryTerm instances defined within the Glossary.
	 * @param session a Session instance.
	 */
	Glossary(int glossaryIDNumber, String name, GlossaryTermColor termColor, VectorSet terms, Session session) {
		super(new GlossaryID(glossaryIDNumber), name, session);
		// The passed set is kept as is, not copied.
		this.termColor = termColor;
		this.terms = terms;
	}
	/**
	 * Constructs a new Glossary instance.
	 * @param sName a String representing the name of the glossary.
	 * @param s a Session instance.
	 * @throws CaliberSecurityException
	 */
	public Glossary(final String sName, final Session s) throws CaliberSecurityException {
		super(sName, s);

		// Validation runs after super, so an invalid name throws only after the base object has
		// been built.
		NAME_VALIDATOR.validate("name", sName);

		// New glossaries start with color (0, 0, 0).
		termColor = new GlossaryTermColor(0, 0, 0);
	}
	/**
	 * Constructs a new Glossary instance.
	 * @throws CaliberSecurityException
	 */
	public Glossary() throws CaliberSecurityException {
		termColor = new GlossaryTermColor(0, 0, 0);
	}
	/**
	 * Invoked when {@link MutableCaliberObject#rollback() rollback} is called. 
	 */
	protected void onRollback() {
		// Only the color and term set are restored here.
		termColor = ((Glossary)previousState).termColor;
		terms = ((Glossary)previousState).terms;
	}
	/**
	 * Returns an array of glossary terms that are defined within the glossary.
	 * @return an array of GlossaryTerm instances.
	 */
	public GlossaryTerm[] getTerms() {
		// The typed empty array fixes the returned array's element type. An empty set gives a
		// zero-length array.
		return (GlossaryTerm[]) VectorHelper.toArray(terms.toVector(), new GlossaryTerm[0]);
	}
	/**
	 * Sets the glossary instance's name property.
	 * @param newName a String containing the new glossary name.
	 * @throws IllegalArgumentException if <code>newName</code> is null, empty, or contains more than MAX_NAME_LENGTH characters.
	 */
	public void setName(final String newName) {
		NAME_VALIDATOR.validate("name", newName);

		set("name", newName);
	}
	/**
	 * Sets the terms defined within the glossary.
	 * @param newTerms an array of GlossaryTerm instances.
	 * @throws NullPointerException if <code>newTerms</code> is null.
	 */
	public void setTerms(GlossaryTerm[] newTerms) {
		final VectorSet newTermsSet;

		// Checked explicitly so a null array is rejected before the VectorSet is built.
		if (newTerms == null) {
			throw new NullPointerException("newTerms == null");
		}

		newTermsSet = new VectorSet(newTerms);

		set(FIELD_TERMS, newTermsSet);
	}
	/**
	 * Returns a GlossaryTermColor instance that defines the RGB color components
	 * that are used to colorize the glossary terms within the glossary.
	 * @return a GlossaryTermColor instance.
	 */
	public GlossaryTermColor getTermColor() {
		return termColor;
	}
	/**
	 * Returns the glossary's ID.
	 * @return a GlossaryID instance.
	 */
	public GlossaryID getGlossaryID() {
		return (GlossaryID)getID();
	}

	/**
	 * Sets the color used to colorize glossary terms within the glossary.
	 * @param newColor a GlossaryTermColor instance resembling the RGB color components to use.
	 */
	public void setTermColor(GlossaryTermColor newColor) {
		set(FIELD_TERM_COLOR, newColor);
	}
	/**
	 * Creates a copy of the Glossary object, with its own copies of the term set
	 * and the term color.
	 * @return a Glossary instance.
	 * @throws CloneNotSupportedException.
	 */
	public Object clone() throws CloneNotSupportedException {
		Glossary result;

		result = (Glossary)super.clone();
		// The copy gets its own term set and color rather than the references taken over from this
		// instance.
		result.terms = (VectorSet)terms.clone();
		result.termColor = (GlossaryTermColor)termColor.clone();

		return result;
	}
	/**
	 * Tests whether the supplied object has the same property values as the Glossary it's
	 * being compared to.
	 * @param obj the object being compared against the Glossary instance.
	 * @return true if <code>obj</code> has the same value as the Glossary, else false.
	 */
	public boolean equals(Object obj) {
		Glossary other;

		if (this == obj) {
			return true;
		}

		if (!super.equals(obj)) {
			return false;
		}

		other = (Glossary)obj;

		// Terms are not compared. Glossaries with equal base fields and equal color are equal
		// whatever their terms.
		return termColor.equals(other.termColor);
	}
	/**
	 * Returns a String representation of the Glossary's property values.
	 * @return a String representing the properties of the Glossary instance.
	 */
    public String toString() {
        return super.paramString() + "," + FIELD_TERM_COLOR + '=' + termColor + "," + FIELD_TERMS + '=' + terms + ']';
    }
	private GlossaryTermManager getTermManager() {
		// Looked up once on first use and then kept.
		if (termManager == null) {
			termManager = (GlossaryTermManager) getSessionValidate().getManager(GlossaryTerm.class);
		}
		return termManager;
	}

	/**
	 * This implementation of the method declared in MutableCaliberObject
	 * simply returns this instance.
	 * 
	 * @return Object [this]
	 */
	public Object getRemoteModificationImpl() {
		// GlossaryManager.modifyImpl and createImpl cast this object back to Glossary and read its
		// name, color and terms directly.
		return this;
	}
	
	/**
	 * This implementation of the method declared in MutableCaliberObject
	 * simply returns this instance.
	 * 
	 * @return Object [this]
	 */
	public Object getRemoteNewInstanceImpl() {
		return this;
	}

}
