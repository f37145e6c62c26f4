/*
 * Moves glossary terms between this library and the server. Outgoing terms become server
 * structures with their strings converted to UTF-8; incoming ones are converted back with
 * allStringsToDCE and wrapped as GlossaryTerm objects. Creating a term evicts its glossary from
 * the glossary manager's cache, so a later lookup fetches the glossary with the new term. The
 * public modify method does the server update itself, while modifyImpl throws. The glossary
 * manager is fetched from the session on first use and kept in a field.
 */
package com.caltalix.caliber;

import Caliber.USER_NOT_AUTHORIZED;

import WeldaLor.DUPLICATE_TERM_NAME;
import WeldaLor.TERM_ALREADY_EXISTS;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.cache.DefaultCaliberObjectCache;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.UnicodeHelper;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A GlossaryTermManager allows glossary terms to be retrieved from the Caliber repository, created,
 * modified and removed.
 * 
 * @see com.caltalix.caliber.Glossary
 * 
 */
public class GlossaryTermManager extends MutableCaliberObjectManager {

	private GlossaryManager glossaryMgr;

	protected CaliberObjectID createImpl(final Object remoteNewInstance, CaliberObject caliberObject) throws DuplicateObjectException, Exception
	{
		final GlossaryTerm term = (GlossaryTerm) remoteNewInstance; 
		// The term's glossary ID number is both the first field of this structure and the first
		// argument of addGlossaryTerm.
		final WeldaLor.GlossaryTerm remoteTerm = new WeldaLor.GlossaryTerm(
				term.getGlossary().getIDNumber(), term.getName(), term.getDefinition()
		);
		// Conversion happens in place on the structure, before it is sent; getFromServer undoes it
		// with allStringsToDCE.
		UnicodeHelper.allStringsToUTF8(remoteTerm);
		final int newIDNumber;
		try {
			newIDNumber = getFrameworkManager().addGlossaryTerm(term.getGlossary().getIDNumber(), remoteTerm);
		} catch (TERM_ALREADY_EXISTS ex) {
			// Only TERM_ALREADY_EXISTS becomes a DuplicateObjectException; any other server
			// exception propagates unchanged as Exception.
			throw new DuplicateObjectException();
		}
		final GlossaryID glossID = term.getGlossary();
		// remove glossary so it is re-obtained from server
		// any addition to a glossary would not be reflected in the
		// glossary contained in the cache (it does not maintain
		// up to date info); would need to remove glossary
		DefaultCaliberObjectCache cache =
			(DefaultCaliberObjectCache) getGlossaryManager().getCache();
		cache.removeByID(glossID);
		return new GlossaryTermID(newIDNumber);
	}

	protected void modifyImpl(final int idNumber, final Object remoteModification,
							  CaliberObject caliberObject) throws DuplicateObjectException, Exception {
		throw new UnsupportedOperationException();
	}


	GlossaryTermManager(Session caliberSession, CaliberObjectCache objectCache) {
		super(caliberSession, objectCache);
	}

	public void modify(MutableCaliberObject obj) throws RemoteServerException, CaliberSecurityException, DuplicateObjectException {
		if (obj == null) {
			throw new NullPointerException("obj parameter is null");
		}

		GlossaryTerm glossaryTerm = (GlossaryTerm)obj;
		// toRemoteTerm carries the term's own ID number, which tells the server which term to
		// change.
		WeldaLor.GlossaryTerm remoteTerm = glossaryTerm.toRemoteTerm();
		UnicodeHelper.allStringsToUTF8(remoteTerm);

		// Specific server exceptions are caught before Exception so each keeps its own mapping. An
		// unauthorized user raises CaliberSecurityException.
		try {
			super.getFrameworkManager().modifyGlossaryTerm(remoteTerm);
		} catch (USER_NOT_AUTHORIZED ex) {
			throw new CaliberSecurityException("Current user is not authorized to perform this operation.");
		} catch (DUPLICATE_TERM_NAME ex) {
			throw new DuplicateObjectException("Duplicate glossary term name.", ex);
		} catch (Exception e) {
			throw new RemoteServerException(e.toString(), e);
		}
	}

	protected void removeImpl(CaliberObjectID id) throws Exception {
		getFrameworkManager().deleteGlossaryTerm(id.getIDNumber());
	}

	protected CaliberObject getFromServer(CaliberObjectID id) throws RemoteServerException {
		if (!(id instanceof GlossaryTermID)) {
			throw new RuntimeException("!(id instanceof GlossaryTermID)");
		}
		
		WeldaLor.GlossaryTerm remoteTerm = null;
		try{
			remoteTerm = getFrameworkManager().getGlossaryTerm(id.getIDNumber());
		}
		catch(Exception ex){
			// The ID's string form becomes the exception message.
			throw new RemoteServerException(id.toString(), ex);
		}
		UnicodeHelper.allStringsToDCE(remoteTerm);
		// The two-argument constructor leaves glossaryID null, so getGlossary() returns null on
		// terms fetched here.
		return new GlossaryTerm(remoteTerm, super.getSession());
	}
	
	/**
	 * One server call per ID, in input order; the first failed fetch throws RemoteServerException
	 * and discards the terms already fetched.
	 */
	protected Vector getAllFromServer(Vector objIDs) throws RemoteServerException {
		Vector result = new Vector(objIDs.size());
		CaliberObject co;
		CaliberObjectID coid;
		Enumeration e = objIDs.elements();
		
		while (e.hasMoreElements()) {
			coid = (CaliberObjectID)e.nextElement();
			co = getFromServer(coid);
			result.addElement(co);
		}
		
		return result;
	}
	private GlossaryManager getGlossaryManager() {
		// Looked up once and then reused from the field.
		if (glossaryMgr == null) {
			glossaryMgr = (GlossaryManager) getSession().getManager(
			  com.caltalix.caliber.Glossary.class);
		}
		return glossaryMgr;
	}
    protected Class getCaliberObjectIDClass() {
 		return com.caltalix.caliber.GlossaryTerm.class;
	}
}
