package com.caltalix.caliber.external.xgeneric;

import WeldaLor.GenericObjectInfo;

import com.caltalix.caliber.Session;

/**
 * This class represents a file that has RBT associations and attributes.
 */
public final class RBTFile extends File {
	
	/**
	 * The leading token of the user data of an RBT file.
	 */
	private static final String RBTFILE = "Caliber-RBT";
	
	/**
	 * @return remoteObjectSubType for all RBT Files. 
	 **/
	protected static String getRemoteSubType() {
		// Must equal the sub type the manager compares against when it chooses RBTFile.
		return "TBI_RBT_OBJECT";
	}
	
	public RBTFile(GenericObjectInfo remoteGenericObjInfo, Session session) {
		super(remoteGenericObjInfo, session);
	}
	
	/**
	 * A convenience method that can be used to construct the userData string for files with RBT associations.
	 * @param name
	 * @param path
	 * @return User data for all RBTFiles does not include extended attributes.
	 */	 
	protected static String toRemoteUserData(String name, String path) {    	
		// Same layout as File, but led by "Caliber-RBT", so the inherited getPath and getName read
		// the same indices.
		StringBuffer sb = new StringBuffer();
		sb.append(RBTFILE);
		sb.append(USER_DATA_DELIMETER);
		sb.append(path);
		sb.append(USER_DATA_DELIMETER);
		sb.append(name);
		return sb.toString();   	
	}
	
}
