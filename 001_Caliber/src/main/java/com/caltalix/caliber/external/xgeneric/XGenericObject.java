package com.caltalix.caliber.external.xgeneric;

import Caliber.GenericObjectObjectID;
import Caliber.ObjectID;
import Caliber.eObjectType;

import WeldaLor.GenericObjectInfo;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.external.ExternalObjectID;
import com.caltalix.caliber.server.RemoteServerException;

import java.util.StringTokenizer;

/**
 * This class encapsulates the properties of Files, SCMFiles, RBTFiles and IntegrationObject objects.
 * The properties are parsed from the tab delimited user data of the remote generic object.
 */
public abstract class XGenericObject extends CaliberObject {
	
	protected final Property[] properties;
	protected static final String USER_DATA_DELIMETER = "\t";
	
	protected XGenericObject(GenericObjectInfo remoteGenericObjInfo, Session session){
		// The name passed up is empty. Subclasses such as File override getName to read the name
		// from the properties.
		super(new ExternalObjectID(remoteGenericObjInfo.id_number, eObjectType.GENERIC_OBJECT_OBJECT, XGenericObject.class), "", session);

		// parse values and put into properties
		String[] values = remoteGenericObjInfo.user_data.length() == 0
				? new String[0] : remoteGenericObjInfo.user_data.split(USER_DATA_DELIMETER, -1);
		int tokenCount = values.length;
		// The array length is the number of fields, empty ones included, so index lookups in
		// subclasses follow the field order.
		properties = new Property[tokenCount];
		for (int i = 0; i < tokenCount; i++) {
			properties[i]  = new Property("", values[i]);
		}
		
	}
	
	// ===========================================================================     
	// Public methods
	// =========================================================================== 	   		     	     	  	
	
	public Property[] getProperties() throws RemoteServerException {
		// Returns the internal array, so changes to its elements show up in getRemoteUserData.
		return properties;
	}
	
	/**
	 * Returns the property values joined by tabs, like "value1<TAB>value2<TAB>value3".
	 */
	protected String getRemoteUserData() {
		return toRemoteUserData(properties);
	}
	
	// ===========================================================================     
	//  Protected methods
	// ===========================================================================  
	
	protected static String toRemoteUserData(Property[] properties) {
		StringBuffer sb = new StringBuffer();
		// Tabs go only between values. For example, values File, docs, a.txt give
		// "File<TAB>docs<TAB>a.txt". A null value is written as "null".
		for (int i = 0; i < properties.length; i++) {
			sb.append(properties[i].getValue());
			if ( i < (properties.length - 1) ) {
				sb.append(USER_DATA_DELIMETER);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Java doesn't do well for static polymorphism. Therefore override this method accordingly.
	 * That way the super class can call this method.
	 */
	protected static String getRemoteSubType() {
		// Static methods are not dispatched on the instance type, so callers must name the
		// subclass, as the manager does.
		throw new RuntimeException("Unsupported Operation");
	}
	
	public ObjectID toRemoteObjectID() {
		getRemoteUserData();
		return toRemoteObjectID(getRemoteUserData(), this instanceof RBTFile ? RBTFile.getRemoteSubType()
				: this instanceof SCMFile ? SCMFile.getRemoteSubType()
				: this instanceof File ? File.getRemoteSubType() : getRemoteSubType());
	}
	
	/**
	 * Builds the remote ObjectID of a generic object from its user data and sub type.
	 */
	public static ObjectID toRemoteObjectID(String userData, String remoteObjectSubType) {
		
		// Only the sub type and the user data are set. No id number goes into this ID.
		GenericObjectObjectID genericObjID = new GenericObjectObjectID();
		genericObjID.generic_object_sub_type = remoteObjectSubType;
		genericObjID.user_data = userData;
		
		ObjectID remoteObjID = new ObjectID();
    	remoteObjID.generic_object_object_id(genericObjID);
    	
		return remoteObjID;
		
	}
		
}
