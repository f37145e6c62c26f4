package com.caltalix.caliber.external.xgeneric;

import WeldaLor.GenericObjectInfo;

import com.caltalix.caliber.Session;

/**
 * This class represents an "Other" file with no associations (therefore no extended attributes).
 */
public class File extends XGenericObject {
	
	/**
	 * These are indices into the tab-split user data: 0 is the leading token, 1 the path, 2 the
	 * name.
	 */
	private static int PROP_INDEX_NAME = 2;
	private static int PROP_INDEX_PATH = 1;
	
	/**
	 * The leading token of the user data of a plain file:
	 * File<TAB>path<TAB>name
	 */
	private static String FILE = "File";
	
	/**
	 * @return remoteObjectSubType for all Other Files. 
	 **/
	protected static String getRemoteSubType() {
		return "TBI_FILE_OBJECT";
	}
	
	/**
	 * The constructor is protected, so only this package and subclasses create plain Files. The
	 * manager picks the class by sub type.
	 */
	protected File(GenericObjectInfo remoteGenericObjInfo, Session session){
		super(remoteGenericObjInfo, session);
	}

	// ===========================================================================  
	// Override CaliberObject method
	// ===========================================================================
	
	@Override
	public String getName() {
		// Empty fields are kept when the user data is parsed, so a blank path leaves the name at
		// index 2.
		Property prop = properties[PROP_INDEX_NAME];
		Object propValue = prop.getValue();
		String sValue = (propValue == null ? "" : propValue.toString());
		return  sValue;
	}
	
	// ===========================================================================     
	// Public methods
	// ===========================================================================  

	public String getPath() {
		Property prop = properties[PROP_INDEX_PATH];
		Object propValue = prop.getValue();
		String sValue = (propValue == null ? "" : propValue.toString());
		return  sValue;				
	}
	 
	/**
	 * A convenience method that can be used to construct the userData string for plain files.
	 * @param name
	 * @param path
	 * @return User data for all Files that does not include extended attributes.
	 */	 
	protected static String toRemoteUserData(String name, String path) {    	
		// Example: name "a.txt" and path "docs" give "File<TAB>docs<TAB>a.txt". Nothing is
		// escaped, so a tab inside either value becomes an extra field when the data is parsed
		// again.
		StringBuffer sb = new StringBuffer();
		sb.append(FILE);
		sb.append(USER_DATA_DELIMETER);
		sb.append(path);
		sb.append(USER_DATA_DELIMETER);
		sb.append(name);
		return sb.toString();   	
	}
	
}
