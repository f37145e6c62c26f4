package com.caltalix.caliber.external.xgeneric;

import Caliber.ObjectID;

import WeldaLor.GenericObjectInfo;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.CaliberObjectManager;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.TraceManager;
import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.external.IntegrationObject;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.UnicodeHelper;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Manages this user's Session with Other Files on the Caliber RBT server. Examples of Other Files are listed below:
 * File, SCM File, RBT File, Integration Object
 * @see com.caltalix.caliber.external.xgeneric.XGenericObject
 */
public class XGenericObjectManager extends CaliberObjectManager {
	
	/**
	 * Remote sub types of the generic objects.
	 */		
	private static final String SUBTYPE_FILE = "TBI_FILE_OBJECT";
		
	private static final String SUBTYPE_RBT = "TBI_RBT_OBJECT";
	
	private static final String SUBTYPE_SCM = "TBI_SCM_OBJECT";
	
	private static final String SUBTYPE_VENDOR = "TBI_VENDOR_OBJECT";
	    	
    public XGenericObjectManager(Session caliberSession, CaliberObjectCache objectCache){
    	super(caliberSession, objectCache);
    }     
    
    /** 
     * Retrieves information for the GenericObjectInfo associated to the caliberObjectID argument, creates a
     * GenericObject, and returns it to the caller.
     * 
     * @see com.caltalix.caliber.CaliberObject
     * @see com.caltalix.caliber.CaliberObjectID
     */	
    @Override
    protected CaliberObject getFromServer(CaliberObjectID calObjID) throws RemoteServerException {
	         	    			
    	// A single-object lookup sends a query string on id_number, not an array of object IDs.
    	Any any = ORB.init().create_any();
    	any.insert_string("id_number = " + calObjID.getIDNumber());    	
    	
		CaliberObject[] genericObject = getFromServer(any);
    	// Returns the first match, or null if the query matches nothing.
    	return genericObject.length > 0 ? genericObject[0] : null;
        
    }     	
	
    /**
     * Retrieves each object of the given IDs from the server, one at a time.
     */    
    @Override
    protected Vector getAllFromServer(Vector objIDs) throws RemoteServerException {
        		    	
    	// Each ID costs one server round trip. Results keep the order of objIDs, and the first
    	// failure aborts the remaining lookups.
    	Vector results = new Vector();
    	
    	Enumeration e = objIDs.elements();
    	while (e.hasMoreElements()) {
    		CaliberObjectID objID = (CaliberObjectID) e.nextElement();
    		CaliberObject result = this.getFromServer(objID);
    		if (result != null)
    			results.addElement(result);
    	}
    	
        return results;
    
    }
	            
    // ===========================================================================     
    //  Private methods
    // ===========================================================================   
        
    /**
     * @return newly created Trace containing the corresponding File specified by the userData argument
     * @see com.caltalix.caliber.TraceManager
     * @see com.caltalix.caliber.Requirement  
     * @see com.caltalix.caliber.Trace
     **/
	private Trace createGenericObjectTrace(Requirement requirement, boolean traceFromRequirement, String userData, String remoteObjectSubType) throws RemoteServerException {
    	    	
    	// TraceManager creates the trace from an ObjectID built from user data and sub type alone.
    	// No generic object is fetched first.
    	TraceManager traceMan = (TraceManager)getSession().getManager(Trace.class);
    	ObjectID remoteObjID =  XGenericObject.toRemoteObjectID(userData, remoteObjectSubType);
        return traceMan.createTrace(requirement, remoteObjID, traceFromRequirement);
	                   		   	    
	}
	
    /**
     * Get the corresponding GenericObjectInfos from the server.
     * All the user_data is turned into Properties.
     * @param any An 'Any' object holding the query string.
     */
    private CaliberObject[] getFromServer(Any any) throws RemoteServerException {
    	    	
    	GenericObjectInfo[] genericObjInfos;			
    	try {
    	    // Any exception from the remote call is wrapped in RemoteServerException.
    	    genericObjInfos = super.getFrameworkManager().getGenericObjectInfo(any);													     	    					      	     	    			
		}
	    catch (Exception e) {	    	
			throw new RemoteServerException(e);
        }
	    
	    // Strings are converted before the objects are built, because the constructors split
	    // user_data immediately.
	    UnicodeHelper.allStringsToDCE(genericObjInfos);
    	
    	// One object is built per returned info, in reply order. An unknown sub type aborts the
    	// whole array with IllegalArgumentException.
    	CaliberObject[] genericObjects = new CaliberObject[genericObjInfos.length];		
    	for (int i = 0; i < genericObjInfos.length; i++) {
    		genericObjects[i] = createGenericObject(genericObjInfos[i]);
    	}
    				    	    		
        return genericObjects;
        
    }
  
    /**
     * Constructs an XGenericObject from the GenericObjectInfo's string values.
     * @return the object matching the remote sub type
     * @see com.caltalix.caliber.external.xgeneric.File
     * @see com.caltalix.caliber.external.xgeneric.SCMFile
     * @see com.caltalix.caliber.external.xgeneric.RBTFile
     * @see com.caltalix.caliber.external.IntegrationObject
     */
    protected CaliberObject createGenericObject (GenericObjectInfo remoteGenericObjInfo) {

    	// check each XGenericObject type and model accordingly    	
    	
    	if (remoteGenericObjInfo.generic_object_sub_type.equals(File.getRemoteSubType())) {
    		// Sub types are matched by exact string equality against each class's
    		// getRemoteSubType.
    		return new File(remoteGenericObjInfo, this.getSession());
    	}

    	if (remoteGenericObjInfo.generic_object_sub_type.equals(RBTFile.getRemoteSubType())) {
    		return new RBTFile(remoteGenericObjInfo, this.getSession());
    	}

    	if (remoteGenericObjInfo.generic_object_sub_type.equals(SCMFile.getRemoteSubType())) {
    		return new SCMFile(remoteGenericObjInfo, this.getSession());
    	}
    	
    	if (remoteGenericObjInfo.generic_object_sub_type.equals(IntegrationObject.getRemoteSubType())) {
    		// IntegrationObject is built from the same GenericObjectInfo and session as the file
    		// classes.
    		return new IntegrationObject(remoteGenericObjInfo, this.getSession());
    	}
    	    	
    	// check for bad data and throw an exception
    	throw new IllegalArgumentException("Unable to construct a GenericObject from " +
        "remoteGenericObjInfo.generic_object_sub_type:\n\t" + remoteGenericObjInfo.generic_object_sub_type);

    }
    
    // =========================================================================;;
    // Traceable Convenience APIs
    // =========================================================================;;
    
    /**
     * Convenience API method for creating a Trace between an internal participant and a generic File (as an external participant).
     * @param internalParticipant
     * @param traceFromInternalObj true for a trace from the requirement, false for a trace to the requirement.
     * @param sName
     * @param sPath
     * @return The trace between the requirement and external File.
     * @throws RemoteServerException
     */
    public Trace createFileTrace(Requirement internalParticipant, boolean traceFromInternalObj, String sName, String sPath) throws RemoteServerException {
    	// The user data is "File<TAB>path<TAB>name". The sub type must be the one
    	// createGenericObject maps back to File.
    	String userData = File.toRemoteUserData(sName, sPath);
    	return createGenericObjectTrace(internalParticipant, traceFromInternalObj, userData, File.getRemoteSubType());
    }
    
    /**
     * Works like createFileTrace, but the data is led by "Caliber-RBT" and the sub type maps back
     * to RBTFile.
     */
    public Trace createRBTFileTrace(Requirement internalParticipant, boolean traceFromInternalObj, String sName, String sPath) throws RemoteServerException {
    	String userData = RBTFile.toRemoteUserData(sName, sPath);
    	return createGenericObjectTrace(internalParticipant, traceFromInternalObj, userData, RBTFile.getRemoteSubType());
    }
    
    /**
     * Convenience API method for creating a Trace between an internal participant and an SCM file (as an external participant).
     * @param internalParticipant
     * @param traceFromInternalObj true for a trace from the requirement, false for a trace to the requirement.
     * @param sName
     * @param sPath
     * @param sVendorName
     * @return The trace between the requirement and external SCMFile.
     * @throws RemoteServerException
     */
    public Trace createSCMFileTrace(Requirement internalParticipant, boolean traceFromInternalObj, String sName, String sPath, String sVendorName) throws RemoteServerException {
    	// The argument order here is name, path, vendor, while the resulting data reads vendor,
    	// path, name.
    	String userData = SCMFile.toRemoteUserData(sName, sPath, sVendorName);
		return createGenericObjectTrace(internalParticipant, traceFromInternalObj, userData, SCMFile.getRemoteSubType());
    }
    
	/**
	 * Get the class of the objects managed by an XGenericObjectManager.
	 * @return the class of the objects managed by an XGenericObjectManager.
	 */
	@Override
	protected Class getCaliberObjectIDClass() {
    	// Must match the class passed into each ExternalObjectID in XGenericObject.
    	return XGenericObject.class;
    }			    
    
}
