/*
 * Gives entity bean descriptor nodes Oc4j-specific property keys and String getters. Each key is
 * this class's fully qualified name followed by "@" and a property name. Each getter reads that
 * key from the wrapped node and casts the value to String. Oc4jEjbNodeConfigurator seeds defaults
 * for several of these keys. The isolation, locking mode, min/max instances per primary key, min
 * instances and update-changed-fields-only keys have no getter here.
 */
package com.oracle.oc4j.devtools.ias903jbx.ejb;

import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EntityBeanWrapper;

public class Oc4jEntityBeanWrapper extends EntityBeanWrapper {
	
	/**
	 * This line must stay above every PROPERTY_KEY constant. Static initializers run in textual
	 * order, and those constants concatenate KEY_PREFIX when they are initialized. The resulting
	 * prefix is "com.oracle.oc4j.devtools.ias903jbx.ejb.Oc4jEntityBeanWrapper".
	 */
	private static final String KEY_PREFIX = (getClassCache() == null ? setClassCache( loadClass("com.oracle.oc4j.devtools.ias903jbx.ejb.Oc4jEntityBeanWrapper") ) : getClassCache()).getName();

	/**
	 * This field has no initializer, so the class stored into it by KEY_PREFIX's initializer is
	 * not reset to null afterwards.
	 */
	private static Class classCache;

	private static Class getClassCache() {
		return classCache;
	}

	/**
	 * A static initializer cannot throw a checked exception, so a failed lookup is rethrown as
	 * NoClassDefFoundError, and class initialization fails.
	 */
	private static Class loadClass(String nameClass) {
		try {
			return Class.forName(nameClass);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static Class setClassCache(Class value) {
		classCache = value;
		return value;
	}

	///////////////////////////////////////////////////////////////////  CALL_TIMEOUT @CALL_TIMEOUT
	public static final String PROPERTY_KEY_CALL_TIMEOUT = KEY_PREFIX + "@CALL_TIMEOUT";	
	/**
	 * The configurator's default here is "0". A value of any non-String type would make the cast
	 * throw ClassCastException.
	 */
	public String getCallTimeout()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_CALL_TIMEOUT);
	}

	///////////////////////////////////////////////////////////////////  CLUSTERING_SCHEMA @CLUSTERING_SCHEMA
	public static final String PROPERTY_KEY_CLUSTERING_SCHEMA = KEY_PREFIX + "@CLUSTERING_SCHEMA";	
	/**
	 * The configurator seeds this key with an empty string.
	 */
	public String getClusteringSchema()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_CLUSTERING_SCHEMA);
	}

	///////////////////////////////////////////////////////////////////  COPY_BY_VALUE @COPY_BY_VALUE
	public static final String PROPERTY_KEY_COPY_BY_VALUE = KEY_PREFIX + "@COPY_BY_VALUE";
	/**
	 * The default is the string "true".
	 */
	public String getCopyByValue()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_COPY_BY_VALUE);
	}
	
	///////////////////////////////////////////////////////////////////  DATASOURCE_NAME @DATASOURCE_NAME
	public String getDataSource()
	{
		// This key is not declared in this class, so the value comes from the inherited
		// datasource-name property. The configurator seeds no default for it.
		return (String)getNode().getPropertyValue(PROPERTY_KEY_DATASOURCE_NAME);
	}
		
	///////////////////////////////////////////////////////////////////  EXCLUSIVE_WRITE_ACCESS @EXCLUSIVE_WRITE_ACCESS
	public static final String PROPERTY_KEY_EXCLUSIVE_WRITE_ACCESS = KEY_PREFIX + "@EXCLUSIVE_WRITE_ACCESS";		
	/**
	 * The configurator stores the string "true" here.
	 */
	public String getExclusiveWriteAccess()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_EXCLUSIVE_WRITE_ACCESS);
	}
	
	///////////////////////////////////////////////////////////////////  INSTANCE_CACHE_TIMEOUT @INSTANCE_CACHE_TIMEOUT
	public static final String PROPERTY_KEY_INSTANCE_CACHE_TIMEOUT = KEY_PREFIX + "@INSTANCE_CACHE_TIMEOUT";		
	/**
	 * The default is "60", the same value as the pool cache timeout.
	 */
	public String getInstanceCacheTimeout()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_INSTANCE_CACHE_TIMEOUT);
	}

	///////////////////////////////////////////////////////////////////  ISOLATION @ISOLATION
	public static final String PROPERTY_KEY_ISOLATION = KEY_PREFIX + "@ISOLATION";			

	///////////////////////////////////////////////////////////////////  LOCKING_MODE @LOCKING_MODE
	public static final String PROPERTY_KEY_LOCKING_MODE = KEY_PREFIX + "@LOCKING_MODE";				
		
	///////////////////////////////////////////////////////////////////  MAX_INSTANCES @MAX_INSTANCES
	public static final String PROPERTY_KEY_MAX_INSTANCES = KEY_PREFIX + "@MAX_INSTANCES";			
	/**
	 * The configurator's default is an empty string, not a number.
	 */
	public String getMaxInstances()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_MAX_INSTANCES);
	}

	///////////////////////////////////////////////////////////////////  MAX_INSTANCES_PER_PK @MAX_INSTANCES_PER_PK
	public static final String PROPERTY_KEY_MAX_INSTANCES_PER_PK = KEY_PREFIX + "@MAX_INSTANCES_PER_PK";				

	///////////////////////////////////////////////////////////////////  MAX_TX_RETRIES @MAX_TX_RETRIES
	public static final String PROPERTY_KEY_MAX_TX_RETRIES = KEY_PREFIX + "@MAX_TX_RETRIES";	
	/**
	 * The default is "0".
	 */
	public String getMaxTxRetries()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_MAX_TX_RETRIES);
	}
	
	///////////////////////////////////////////////////////////////////  MIN_INSTANCES @MIN_INSTANCES
	public static final String PROPERTY_KEY_MIN_INSTANCES = KEY_PREFIX + "@MIN_INSTANCES";					

	///////////////////////////////////////////////////////////////////  MIN_INSTANCES_PER_PK @MIN_INSTANCES_PER_PK
	public static final String PROPERTY_KEY_MIN_INSTANCES_PER_PK = KEY_PREFIX + "@MIN_INSTANCES_PER_PK";						
		
	///////////////////////////////////////////////////////////////////  POOL_CACHE_TIMEOUT @POOL_CACHE_TIMEOUT
	public static final String PROPERTY_KEY_POOL_CACHE_TIMEOUT = KEY_PREFIX + "@POOL_CACHE_TIMEOUT";			
	/**
	 * The default is "60".
	 */
	public String getPoolCacheTimeout()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_POOL_CACHE_TIMEOUT);
	}
		
	///////////////////////////////////////////////////////////////////  UPDATE_CHANGED_FIELDS_ONLY @UPDATE_CHANGED_FIELDS_ONLY
	public static final String PROPERTY_KEY_UPDATE_CHANGED_FIELDS_ONLY = KEY_PREFIX + "@UPDATE_CHANGED_FIELDS_ONLY";	
	
	///////////////////////////////////////////////////////////////////  VALIDITY_TIMEOUT @VALIDITY_TIMEOUT
	public static final String PROPERTY_KEY_VALIDITY_TIMEOUT = KEY_PREFIX + "@VALIDITY_TIMEOUT";	
	/**
	 * The configurator seeds an empty string.
	 */
	public String getValidityTimeout()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_VALIDITY_TIMEOUT);
	}
	
}
