package com.caltalix.caliber;

import CybeTo.AModifyRequirementType;
import CybeTo.ANewRequirementType;
import CybeTo.DUPLICATE_REQUIREMENT_TYPE_NAME;
import CybeTo.RequirementTypeInfo;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.ArrayHelper;
import com.caltalix.caliber.util.UnicodeHelper;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public class RequirementTypeManager extends LockableCaliberObjectManager {
    /**
     * Construct a RequirementTypeManager for the provided caliberSession and caliberObjectCache.
     *
     * @param caliberSession the Session for which this manager will be managing objects.
     * @param objectCache the cache that this manager will be using to retain objects.
     * @see com.caltalix.caliber.Session
     */
    public RequirementTypeManager(Session caliberSession, CaliberObjectCache objectCache) {
        super(caliberSession, objectCache);
    }

    /**
     * This method is responsible for creating RequirementTypes based on the provided remoteNewInstance and
     * RequirementType.
     */
    @Override
    protected CaliberObjectID createImpl(Object remoteNewInstance, CaliberObject caliberObject)
            throws DuplicateObjectException, Exception {
        final ANewRequirementType newType = (ANewRequirementType)remoteNewInstance;
        // Strings are converted before sending; types read back are converted the other way in
        // getFromServer.
        UnicodeHelper.allStringsToUTF8(newType);
        try {
            final int newIDNumber = getRequirementManager().createRequirementType(newType, "");
            // A newly created type starts at version 1.
            return new RequirementTypeID(newIDNumber, 1);
        } catch (DUPLICATE_REQUIREMENT_TYPE_NAME ex) {
            throw new DuplicateObjectException();
        }
    }

    /**
     * This method is responsible for modifying RequirementTypes based on the provided remoteModification and
     * RequirementType.
     */
    @Override
    protected void modifyImpl(int idNumber, Object remoteModification, CaliberObject caliberObject)
            throws DuplicateObjectException, Exception {
        final AModifyRequirementType remoteMod = (AModifyRequirementType)remoteModification;
        UnicodeHelper.allStringsToUTF8(remoteMod);
        try {
            getRequirementManager().modifyRequirementType(idNumber, remoteMod, "");
        } catch (DUPLICATE_REQUIREMENT_TYPE_NAME ex) {
            throw new DuplicateObjectException();
        }
    }

    /**
     * Remove the RequirementType identified by the supplied ID.
     */
    @Override
    protected void removeImpl(CaliberObjectID id) throws Exception {
        getRequirementManager().deleteRequirementType(id.getIDNumber());
    }

    /**
     * Lock the RequirementType with the specified ID.
     */
    @Override
    protected void lockImpl(CaliberObjectID id) throws Exception {
        getRequirementManager().reserveRequirementType(id.getIDNumber());
    }

    /**
     * Unlock the RequirementType with the specified ID.
     */
    @Override
    public void unlockImpl(CaliberObjectID id) throws Exception {
        getRequirementManager().unreserveRequirementType(id.getIDNumber());
    }

    /**
     * Populate the cache with every RequirementType retrieved from the Caliber server.
     */
    public void populateCache() throws RemoteServerException {
        // latest=false with an empty filter; the result is added to the cache.
        final RequirementType[] requirementTypes = getFromServer(false, AnyHelper.EMPTY_STRING);
        cache.addAll(requirementTypes);
    }

    /**
     * Retrieve the RequirementTypes based on the IDs provided.
     *
     * @return the RequirementType associated with each id ID (in the same order).
     */
    public RequirementType[] getAll(RequirementTypeID[] requirementTypeIDs) throws RemoteServerException {
        CaliberObject[] cos = super.getAll(requirementTypeIDs);
        RequirementType[] rts = new RequirementType[cos.length];
        // arraycopy checks each element and throws ArrayStoreException if one is not a
        // RequirementType.
        System.arraycopy(cos, 0, rts, 0, cos.length);
        return rts;
    }

    /**
     * Returns all available RequirementType objects, retrieved directly from the server.
     *
     * @return An array of RequirementTypes
     */
    public RequirementType[] getAll() throws RemoteServerException {
        // Bypasses the cache and passes latest=true.
        return getFromServer(true, AnyHelper.EMPTY_STRING);
    }

    /**
     * Retrieve the requirement type with the specified CaliberObjectID.
     */
    @Override
    protected CaliberObject getFromServer(CaliberObjectID id) throws RemoteServerException {
        final Any filter =  ORB.init().create_any();
        final RequirementTypeID typeID = (RequirementTypeID)id;
        // The filter holds only the ID number, so every version returned for that number is
        // scanned below.
        filter.insert_long(typeID.getIDNumber());

        final RequirementType[] requirementTypes = getFromServer(false, filter);

        // If the version number is -1, look for the most recent version.
        if (typeID.getVersion() == -1) {
            // This changes the caller's ID object in place. It runs after the fetch so the
            // versions just seen are counted. If none is known the ID stays at -1, nothing
            // matches, and null is returned.
            typeID.setVersion(getLatestVersion(typeID.getIDNumber()));
        }

        // Cycle over the resultant RequirementTypes looking for one with the
        // same ID as the one requested.  If we get no match, return null.
        for (int i = 0; i < requirementTypes.length; i++) {
            // ID equality includes the version, so only the exact requested version is returned.
            if (requirementTypes[i].getID().equals(id)) {
                return requirementTypes[i];
            }
        }
        return null;
    }

    /**
     * @see com.caltalix.caliber.LockableCaliberObjectManager#getAllFromServer(java.util.Vector)
     */
    @Override
    protected Vector getAllFromServer(Vector objIDs) throws RemoteServerException {

        // NOTE: this retrieves ALL requirement types, not only the ones
        // profiled by objIDs.

        final RequirementType[] types = getFromServer(false, AnyHelper.EMPTY_STRING);

        // Check objIDs for requirement type IDs whose version number is -1, if
        // we find one, replace it with the latest version number.
        for (Enumeration e=objIDs.elements(); e.hasMoreElements();) {

            // Each -1 ID is rewritten in the caller's vector. The lookup uses versions recorded by
            // the fetch above.
            final RequirementTypeID typeID = (RequirementTypeID)e.nextElement();
            if (typeID.getVersion() == -1) {
                typeID.setVersion(getLatestVersion(typeID.getIDNumber()));
            }
        }

        if (types==null) {
            return new Vector();
        } else {
           return ArrayHelper.asVector(types);
        }
    }

    /**
    * Gets requirement types from the remote server
    * @param latest passed to the server's requirement type query
    * @param filter the server-side filter
    * @throws RemoteServerException
    */
    private RequirementType[] getFromServer(boolean latest, Any filter) throws RemoteServerException {
        RequirementTypeInfo[] rmReqTypeInfo = null;
        try {
            rmReqTypeInfo = super.getRequirementManager().getRequirementTypeInfo(latest, filter);
        } catch (Exception e) {
            // Any failure of the remote call is wrapped, with an empty message.
            throw new RemoteServerException("", e);
        }

        // Strings are converted in place before RequirementType objects are built from them.
        UnicodeHelper.allStringsToDCE(rmReqTypeInfo);

        final RequirementType[] requirementTypes = new RequirementType[rmReqTypeInfo.length];
        for (int i = 0; i < rmReqTypeInfo.length; i++) {
            requirementTypes[i] = new RequirementType(rmReqTypeInfo[i], getSession());
            // Every fetch updates the highest version seen for each ID number.
            inspectForLatestVersion(rmReqTypeInfo[i].id_number, rmReqTypeInfo[i].version);
        }

        return requirementTypes;
    }

    /**
     * Keeps track of the latest version of each RequirementType ID seen.
     */
    private Hashtable idToLatestVersionMap = new Hashtable();

    /**
     * Keep track of the latest version of each RequirementType ID--that way, IDs
     * with version -1 can be resolved to the latest version.
     */
    private void inspectForLatestVersion(int requirementTypeIDNumber, int version) {
        // An unseen ID reads as -1, so its first version is always recorded. Example: seeing 2
        // then 3 stores 3; a later 1 leaves 3.
        final int latestVersion = getLatestVersion(requirementTypeIDNumber);
        if (version > latestVersion) {
            setLatestVersion(requirementTypeIDNumber, version);
        }
    }

    /**
     * Return -1 if no version number can be found for the supplied
     * requirementTypeIDNumber.
     */
    private int getLatestVersion(int requirementTypeIDNumber) {
        final Integer versionInteger = (Integer)idToLatestVersionMap.get(new Integer(requirementTypeIDNumber));
        return versionInteger==null?-1:versionInteger.intValue();
    }

    private void setLatestVersion(int requirementTypeIDNumber, int version) {
        idToLatestVersionMap.put(new Integer(requirementTypeIDNumber), new Integer(version));
    }

    @Override
    protected Class getCaliberObjectIDClass() {
        return RequirementType.class;
    }
}
