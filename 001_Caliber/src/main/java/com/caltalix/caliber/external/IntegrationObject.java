package com.caltalix.caliber.external;

import WeldaLor.GenericObjectInfo;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.jni.CIcon;
import com.caltalix.caliber.jni.COperationArray;
import com.caltalix.caliber.jni.CVendorObject;
import com.caltalix.caliber.jni.CVendorObjectArray;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.CStringWrapperHelper;
import com.caltalix.caliber.util.UnicodeHelper;

import java.util.StringTokenizer;

/**
 * IntegrationObject instances represent data objects in external systems, made
 * available via Caliber Integrations.
 */

public class IntegrationObject extends CaliberObject {
	
	/**
	 * Fields of the tab-separated user_data string built by toRemoteUserData: the integration name
	 * is at index 0 and the object id at index 1.
	 */
	private static int PROP_INDEX_INTEGRATION_NAME = 0;
    private static int PROP_INDEX_INTEGRATION_ID = 1;
	
	/* See toRemoteUserData */
    private static final String USER_DATA_DELIMETER = "\t";
	/**
	 * Set at construction for objects that do not reside in the Caliber server. For
	 * server-resident objects it is fetched lazily by getRemoteIntegrationObject.
	 */
	private CVendorObject remoteIntegrationObj = null;	
	private String integrationName;
	private String userData;
	private boolean residesInCaliberServer;
	
	/**
	 * Register the type of the underlying "real" object, in this case
	 * CVendorObject.
	 */
	public static String getRemoteSubType() {
		return "TBI_VENDOR_OBJECT";
	}
    
    /**
     * Builds a server-resident object. It has no vendor object yet, and its integration name and
     * id are read from user_data on demand.
     */
    public IntegrationObject(
        GenericObjectInfo remoteGenericObjInfo,
        Session session) {
        super(
           new IntegrationObjectID(remoteGenericObjInfo.id_number),           
           "",
           session);
        residesInCaliberServer = true;
        userData = remoteGenericObjInfo.user_data;
    }
	
	/**
	 * Wraps a vendor object obtained directly from an integration, such as a child or a view
	 * entry. It is not stored on the Caliber server, so its ID number is -1, and a null vendor
	 * object is rejected.
	 */
	IntegrationObject(Session session, String integrationName, CVendorObject vobj) {		
		super(new IntegrationObjectID(-1), "", session);
		if (vobj == null) {
			throw new RuntimeException("remoteIntegrationObj == null");
		}
		remoteIntegrationObj = vobj;
		this.integrationName = integrationName;
		residesInCaliberServer = false;		
	}
	
	/**
	 * Empty tokens are skipped, so "Req\t\t\t42" yields "Req" at index 0 and "42" at index 1. An
	 * index at or past the token count throws RuntimeException. The method is static synchronized,
	 * so calls serialize on the class.
	 */
	private static final synchronized String getValueFromUserData(String userData, int index) {
        StringTokenizer st =
            new StringTokenizer(userData, USER_DATA_DELIMETER);
        if (index >= st.countTokens()) {
            throw new RuntimeException("index >= st.countTokens()");
        }
        for (int i = 0; i < index; i++) {
            st.nextToken();
        }
        return st.nextToken();
    }
	
	private boolean isResidesInCaliberServer() {
		return residesInCaliberServer;
	}
    
    public String getIntegrationName() {        
        if (residesInCaliberServer) {
        	return getValueFromUserData(userData, PROP_INDEX_INTEGRATION_NAME);
        } else {
        	return integrationName;
        }
    }
    
    /**
     * Server-resident objects take the id from user_data without touching the vendor object. Other
     * objects ask the vendor object itself.
     */
    public String getIntegrationContextID() throws RemoteServerException {        
    	if (isResidesInCaliberServer()) {
    		return getValueFromUserData(userData, PROP_INDEX_INTEGRATION_ID);
    	} else {
    		return CStringWrapperHelper.toString(getRemoteIntegrationObject().GetID());
    	}
    }
    
    /**
     * Builds the user_data string of an object, of the format:
     *   <integration name> + three USER_DATA_DELIMETERs + <object id>
     *  The tokenizer in getValueFromUserData skips the empty tokens between
     *  the delimiters, so the name and id are read back at index 0 and 1.
     */     
    static String toRemoteUserData(
        String integrationName,
        String objectID) {
            
        // The name and id must each be non-empty and free of tabs. An empty name would leave the
        // id as the only token, at index 0.
        StringBuffer sb = new StringBuffer();
        sb.append(integrationName);
        sb.append(USER_DATA_DELIMETER);
        sb.append(USER_DATA_DELIMETER);
        sb.append(USER_DATA_DELIMETER);
        sb.append(objectID);
        return sb.toString();
    }
	
	/**
	 * Synchronized so that concurrent callers on one instance fetch the vendor object only once.
	 */
	private synchronized CVendorObject getRemoteIntegrationObject() throws RemoteServerException {
		// Initialize the "real" underlying integration object the 
		// first time this accessor method is called
        if (residesInCaliberServer) {        
        	if (remoteIntegrationObj == null) {   
        		// No recursion back into this method: getIntegrationName and
        		// getIntegrationContextID both read user_data while residesInCaliberServer is
        		// true.
        		Integration integration = getIntegration();
        	    remoteIntegrationObj = integration.getRemoteIntegrationObject(getIntegrationContextID(), true);
        	}
        } else {
        	if (remoteIntegrationObj == null) {
        		throw new RuntimeException("remoteIntegrationObj == null and !residesInCaliberServer");
        	}
        }
		return remoteIntegrationObj;
	}			
	
	/**
	 * @return An RGB array representing this object's icon.  The array 
	 * will be 768 elements in length.  These are laid out as [R0][G0][B0][R1]...
	 * 
	 * @throws RemoteServerException When the server is down or unresponsive.
	 */
	public int[] getIcon() throws RemoteServerException {        
		CVendorObject remoteObject = getRemoteIntegrationObject();
		CIcon remoteObjectIcon = remoteObject.GetIcon();
		// Extract the icon data as a Java array of integers
		int[] resultIcon = new int[768];
		int resultIndex = 0;
		for (int i=0; i < remoteObjectIcon.getSize(); i++) {
            resultIcon[resultIndex++] = remoteObjectIcon.getRedValueAt(i);
            resultIcon[resultIndex++] = remoteObjectIcon.getGreenValueAt(i);
            resultIcon[resultIndex++] = remoteObjectIcon.getBlueValueAt(i);             
		}
	
		return resultIcon;
	}
    
    /**
     * @return The handle of this object's icon.
     * 
     * @see com.caltalix.caliber.jni.CIcon
     */
    public int getIconHandle() throws RemoteServerException {
        CVendorObject remoteObject = getRemoteIntegrationObject();
        return remoteObject.GetIconHandle();
    }
	
	/**
	 * @return The name of this object as recorded in the external data store. Will
	 * return an empty string if the external integration is not reachable.
	 */
	@Override 
	public String getName() {    
        // Any failure, including a missing integration, yields "" instead of propagating.
        try {
        	CVendorObject remoteObject = getRemoteIntegrationObject();
            return CStringWrapperHelper.toString(remoteObject.GetName());
        } catch (Exception ex) {
            // don't want Caliber server off the net because an external server is unresponsive:
            return "";
        }
	}
	
	/**
	 * @return A short name for this object.  Names longer than 16 characters
	 * are cut to 15 characters followed by "...".
	 * 
	 * @throws RemoteServerException when the server down or unresponsive.
	 */
	public String getShortName() throws RemoteServerException {        
        CVendorObject remoteObject = getRemoteIntegrationObject();
        String result = CStringWrapperHelper.toString(remoteObject.GetShortObjectName());
        // Truncate result, if necessary
        if (result.length() > 16) {
            result = result.substring(0, 15);            
            result += "...";
        }
        return result;
	}
	
	
	public String[] getOperations() throws RemoteServerException {
        CVendorObject remoteObject = getRemoteIntegrationObject();        
        // Get all of the object's operations
        COperationArray remoteObjectOperations = remoteObject.GetOperations();
        int numberOfElements = remoteObjectOperations.GetSize();
        String[] resultOperations = new String[numberOfElements];
        for (int j = 0; j < numberOfElements; j++) {
            String operation = CStringWrapperHelper.toString(remoteObjectOperations.GetAt(j));
            resultOperations[j] =  operation;
        }   
		return resultOperations;
	}
	
	/** 
	 * Invoke the given operation on this object.
	 * 
	 * @param operation The name of the operation invoked on this object.  Must be returned
	 *  by getOperations
	 */
	public void invokeOperation(String operation) throws RemoteServerException {        
        CVendorObject remoteObject = getRemoteIntegrationObject();
        // The operation name is passed to the vendor object as UTF-8.
        remoteObject.DoOperation(UnicodeHelper.toUTF8(operation));        
	}
	
	/**
	 * @return The children of this object, as IntegrationObjects.
	 */
	public IntegrationObject[] getChildren()  throws RemoteServerException {
		CVendorObject remoteObject = getRemoteIntegrationObject();
		CVendorObjectArray remoteChildren = remoteObject.GetChildren();
		int numberOfChildren = remoteChildren.GetSize();
		IntegrationObject[] resultObjects = new IntegrationObject[numberOfChildren];
        
		for (int i=0; i < numberOfChildren; i++) {
			// Children inherit this object's integration name and session. They are not
			// server-resident and get ID number -1.
			resultObjects[i] =  new IntegrationObject(getSessionValidate(), getIntegrationName(), remoteChildren.GetAt(i));
		}
		return resultObjects;
	}
	
	/**
	 * @return True if requirements can be traced to this IntegrationObject.
	 * 
	 * @throws RemoteServerException if the server is down or unresponsive.
	 */
	public boolean isTraceable() throws RemoteServerException {        
		CVendorObject remoteObject = getRemoteIntegrationObject();
		return remoteObject.IsTraceable();        
	}
	
	/**
     * Called when the requirement has changed.
     */
    public void onStatusChange(int requirementIDNumber, boolean madeSuspect) throws RemoteServerException {    	
    	CVendorObject remoteObject = getRemoteIntegrationObject();
    	remoteObject.OnStatusChange(requirementIDNumber, madeSuspect);
    	
    }
	
	/**
	 * Called when a trace is created.
	 */
	public void onTraceCreated(int requirementIDNumber) throws RemoteServerException {    	
		CVendorObject remoteObject = getRemoteIntegrationObject();
    	remoteObject.OnTraceCreated(requirementIDNumber);
	}
	
	/**
	 * Called when a trace is removed.
	 */
	public void onTraceDeleted(int requirementIDNumber) throws RemoteServerException {    	
		CVendorObject remoteObject = getRemoteIntegrationObject();
	    remoteObject.OnTraceDeleted(requirementIDNumber);
	}
    
    /**
     * @return The Integration this object is contained in.
     * @throws RemoteServerException if the remote server is down or unresponsive.
     */
    public Integration getIntegration() throws RemoteServerException {
        IntegrationManager im =
            (IntegrationManager) this.getSessionValidate().getManager(Integration.class);
        // The integration is found by name, so the name from user_data or the constructor must
        // match a registered integration.
        String integrationName = getIntegrationName();        
        return im.getIntegrationByName(integrationName);
    }

}
