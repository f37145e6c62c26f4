package com.caltalix.caliber;

import WeldaLor.DUPLICATE_GLOSSARY_NAME;
import WeldaLor.color_RGB;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.UnicodeHelper;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A GlossaryManager allows glossaries to be retrieved from the Caliber repository, created,
 * and removed.
 * 
 * 
 */
public class GlossaryManager extends MutableCaliberObjectManager {

	private static final GlossaryTerm[] EMPTY_GLOSSARY_TERM_ARRAY = new GlossaryTerm[0];
	
	GlossaryManager(Session caliberSession, CaliberObjectCache objectCache) {
		super(caliberSession, objectCache);
	}

	/**
	 * Name, color and all current terms are sent in one server call. A duplicate name on the
	 * server surfaces as DuplicateObjectException, and the returned number becomes the new
	 * glossary's ID.
	 */
	protected CaliberObjectID createImpl(final Object remoteNewInstance, CaliberObject caliberObject)
			throws DuplicateObjectException, Exception {
		final int newIDNumber;
		Glossary glossary = (Glossary) remoteNewInstance;
		String name = glossary.getName();
		GlossaryTermColor termColor = glossary.getTermColor();
		color_RGB remoteTermColor = termColor.toRemoteColor();
		GlossaryTerm[] terms = glossary.getTerms();
		WeldaLor.GlossaryTerm[] remoteTerms = GlossaryTerm.toRemoteTerms(terms);
		// Only the outgoing name and the remote term structures are converted. The Glossary and
		// its terms keep their own strings.
		name = UnicodeHelper.toUTF8(name);
		UnicodeHelper.allStringsToUTF8(remoteTerms);
		try {
			newIDNumber = getFrameworkManager().createGlossary(name, remoteTermColor, remoteTerms);
		} catch (DUPLICATE_GLOSSARY_NAME ex) {
			throw new DuplicateObjectException();
		}

		return new GlossaryID(newIDNumber);
	}

	protected void modifyImpl(final int idNumber, final Object remoteModification,
							  CaliberObject caliberObject) throws DuplicateObjectException, Exception {
		Glossary glossary = (Glossary) remoteModification;
		// The name is UTF-8 converted before sending, as in createImpl.
		String name = UnicodeHelper.toUTF8(glossary.getName());
		GlossaryTermColor termColor = glossary.getTermColor();
		color_RGB remoteTermColor = termColor.toRemoteColor();
		// Only the name and color are sent; the terms are left untouched
		getFrameworkManager().modifyGlossaryInfo(idNumber, name, remoteTermColor);
	}

	protected CaliberObject getFromServer(CaliberObjectID id) throws RemoteServerException {
		// Any other ID type is rejected before a server call is made.
		if (!(id instanceof GlossaryID)) {
			throw new RuntimeException("!(id instanceof GlossaryID)");
		}

		WeldaLor.Glossary remoteGlossary = null;
		try {
			remoteGlossary = getFrameworkManager().getGlossary(id.getIDNumber());
		} catch (Exception ex) {
			throw new RemoteServerException("", ex);
		}
		
		// Strings are converted before the Glossary and its terms copy them.
		UnicodeHelper.allStringsToDCE(remoteGlossary);
		return new com.caltalix.caliber.Glossary(remoteGlossary, super.getSession());
	}

	public void modify(MutableCaliberObject obj) throws RemoteServerException, CaliberSecurityException, DuplicateObjectException {
		// Always throws, so glossaries have no public modify here.
		throw new RuntimeException("Unsupported Operation");
	}

	protected void removeImpl(CaliberObjectID id) throws Exception {
		getFrameworkManager().deleteGlossary(id.getIDNumber());
	}

	/**
	 * Returns an array containing all of the glossaries currently defined in the repository.
	 * @return an array of Glossary instances.
	 */
	public Glossary[] getAll() throws RemoteServerException {
		WeldaLor.Glossary[] remoteGlossaries;
	
		try {
			remoteGlossaries = getFrameworkManager().getAllGlossaries();
		} catch (Exception e) {
			throw new RemoteServerException(e);
		}
	
		UnicodeHelper.allStringsToDCE(remoteGlossaries);
		com.caltalix.caliber.Glossary[] glossaries = new com.caltalix.caliber.Glossary[remoteGlossaries.length];
		
		for (int i = 0; i < remoteGlossaries.length; i++) {
			glossaries[i] = new com.caltalix.caliber.Glossary(remoteGlossaries[i], getSession());
			cache.add(glossaries[i]);
		}
		
		return glossaries;
	}

	protected Vector getAllFromServer(Vector objIDs) throws RemoteServerException {
		// IDs are sent in Vector order as a single batched call. The result follows the server's
		// array order, and each glossary is cached.
		int[] glossaryIDNumbers = new int[objIDs.size()];

		Enumeration e = objIDs.elements();
		CaliberObjectID coid;
		int index = 0;
		
		while(e.hasMoreElements()) {
			coid = (CaliberObjectID)e.nextElement();
			glossaryIDNumbers[index++] = coid.getIDNumber();
		}
		
		WeldaLor.Glossary[] remoteGlossaries ;
		
		try{
			remoteGlossaries = getFrameworkManager().getGlossaries(glossaryIDNumbers);
		}
		catch(Exception ex){
			throw new RemoteServerException(ex);
		}
		
		UnicodeHelper.allStringsToDCE(remoteGlossaries);
		Vector result = new Vector(remoteGlossaries.length);
        	Glossary glossary;
		
		for(int i = 0; i < remoteGlossaries.length; i++){
			glossary = new com.caltalix.caliber.Glossary(remoteGlossaries[i], getSession());
			cache.add(glossary);
			result.addElement(glossary);
		}
		
		return result;
	}

	/**
	 * Returns the glossary that contains the specified term, or null if none of the glossaries
	 * contain the term (theoretically, this is impossible but never omit the possibility).
	 * @param term a GlossaryTerm instance.
	 * @return a Glossary instance.
	 */
	public Glossary findContainingTerm(GlossaryTerm term) throws RemoteServerException {
		/*
		 * Avoid an unnecessary server call...
		 */
		CaliberObjectCache cache = super.getCache();
		// Every cached object is cast to Glossary, so this cache must hold only glossaries.
		Enumeration e = cache.getAll();
		Glossary glossary;
		/*
		 * If it is contained within an object currently contained with the cache, return it and save a server call
		 */
		GlossaryTerm[] terms;
		
		while (e.hasMoreElements()) {
			glossary = (Glossary)e.nextElement();
			terms = glossary.getTerms();
			
			for (int i = 0; i < terms.length; i++) {
				// Matching uses GlossaryTerm.equals, so base fields and definition must all agree.
				if (terms[i].equals(term) == true) {
					/*
					 * Already cached, so return the cached object
					 */
					return glossary;
				}
			}
		}
		
		/*
		 * Need to retrieve the containing glossary from the server, so first get a refreshed list of the glossaries
		 */
		Glossary[] allGlossaries = getAll();

		// getAll has just re-added every glossary to the cache, so a later call can be answered
		// from the cache.
		for (int i = 0; i < allGlossaries.length; i++) {
			glossary = allGlossaries[i];
			terms = glossary.getTerms();

			for (int j = 0; j < terms.length; j++) {
				if (terms[j].equals(term) == true) {
					return glossary;			
				}
			}
		}
		
		// Reached only when no glossary, cached or fresh, holds an equal term.
		return null;
	}
	protected Class getCaliberObjectIDClass() {
		return com.caltalix.caliber.Glossary.class;
	}
}
