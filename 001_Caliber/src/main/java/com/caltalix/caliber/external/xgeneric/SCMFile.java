package com.caltalix.caliber.external.xgeneric;

import WeldaLor.GenericObjectInfo;

import com.caltalix.caliber.Session;

/**
 * This class represents a file that has SCM associations and attributes.
 */
public class SCMFile extends File {
		
	// The user data is vendorName<TAB>path<TAB>name
	private static int PROP_INDEX_VENDOR_NAME = 0;
	
	/**
	 * @return remoteObjectSubType for all SCM Files.
	 **/
	protected static String getRemoteSubType() {
		return "TBI_SCM_OBJECT";
	}
	
	public SCMFile(GenericObjectInfo remoteGenericObjInfo, Session session) {
		super(remoteGenericObjInfo, session);
	}
	 
	// ===========================================================================     
	// Public methods
	// ===========================================================================  

	public String getVendorName() {
		// Index 0 holds the vendor name, where File and RBTFile keep their fixed leading token.
		Property prop = properties[PROP_INDEX_VENDOR_NAME];
		Object propValue = prop.getValue();
		String sValue = (propValue == null ? "" : propValue.toString());
		return  sValue;	
	}
	
	/**
	 * A convenience method that can be used to construct the userData string for files with SCM info.
	 * @param name
	 * @param path
	 * @param vendorName
	 * @return User data for all SCM file does not include extended attributes.
	 */	 
	protected static String toRemoteUserData(String name, String path, String vendorName) {    	
		StringBuffer sb = new StringBuffer();
		// The vendor name takes the place of the leading token, so the inherited path and name
		// indices still apply, also for an empty vendor name.
		sb.append(vendorName);
		sb.append(USER_DATA_DELIMETER);
		sb.append(path);
		sb.append(USER_DATA_DELIMETER);
		sb.append(name);
		return sb.toString();   	
	}

}
