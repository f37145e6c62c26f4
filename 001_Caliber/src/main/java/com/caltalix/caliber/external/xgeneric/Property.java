package com.caltalix.caliber.external.xgeneric;

/**
 * A key/value pair parsed from the user data of a generic object.
 * The value fields contain displayable values for the Property.
 */
public class Property {		
			
	/**
	 * Values come from the tab-split user data. Parsed properties always get the key "".
	 */
	public Property(Object oKey, Object oValue) {
		key = oKey;
		value = oValue;
	}
	
	public Object getKey() {
		return key;
	}
	
	public Object getValue() {
		return value;		
	}	
	
	// ===========================================================================
	// Internal methods (not part of the API) 
	// ===========================================================================
	
	void setKey(String key) {
		// The key can be changed within the package. The value has no setter and stays fixed after
		// construction.
		this.key = key;
	}	
		 
	// ===========================================================================
	// Private members
	// ===========================================================================
	    
	private Object key;
	private Object value;      
	
}
