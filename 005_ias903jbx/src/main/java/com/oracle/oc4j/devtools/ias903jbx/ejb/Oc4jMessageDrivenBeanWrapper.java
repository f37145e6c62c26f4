/*
 * Adds Oc4j-specific property keys and String getters to message-driven bean descriptor nodes.
 * Keys are built as this class's name plus "@" and a property name, and each getter casts the
 * wrapped node's value under that key to String. Oc4jEjbNodeConfigurator seeds only the
 * listener-thread and transaction-timeout keys.
 */
package com.oracle.oc4j.devtools.ias903jbx.ejb;

import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.MessageDrivenBeanWrapper;

public class Oc4jMessageDrivenBeanWrapper extends MessageDrivenBeanWrapper {
		
	/**
	 * This line must come before the PROPERTY_KEY constants that concatenate it, because static
	 * initialization runs top to bottom.
	 */
	private static final String KEY_PREFIX = (getClassCache() == null ? setClassCache( loadClass("com.oracle.oc4j.devtools.ias903jbx.ejb.Oc4jMessageDrivenBeanWrapper") ) : getClassCache()).getName();

	private static Class classCache;

	private static Class getClassCache() {
		return classCache;
	}

	private static Class loadClass(String nameClass) {
		try {
			return Class.forName(nameClass);
		} catch (ClassNotFoundException e) {
			// A failed lookup is converted to an Error so the static initializer can propagate it
			// without declaring a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static Class setClassCache(Class value) {
		classCache = value;
		return value;
	}

	///////////////////////////////////////////////////////////////////  CONNECTION_FACTORY_LOCATION @CONNECTION_FACTORY_LOCATION
	public static final String PROPERTY_KEY_CONNECTION_FACTORY_LOCATION = KEY_PREFIX + "@CONNECTION_FACTORY_LOCATION";			
	/**
	 * The configurator writes no default for this key.
	 */
	public String getConnectionFactoryLocation()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_CONNECTION_FACTORY_LOCATION);
	}

	///////////////////////////////////////////////////////////////////  DESTINATION_LOCATION @DESTINATION_LOCATION
	public static final String PROPERTY_KEY_DESTINATION_LOCATION = KEY_PREFIX + "@DESTINATION_LOCATION";				
	/**
	 * No default is seeded for the destination location either.
	 */
	public String getDestinationLocation()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_DESTINATION_LOCATION);
	}

	///////////////////////////////////////////////////////////////////  LISTENER_THREADS @LISTENER_THREADS
	public static final String PROPERTY_KEY_LISTENER_THREADS = KEY_PREFIX + "@LISTENER_THREADS";				
	/**
	 * The configurator stores "3" here as text, so callers must parse it to get a thread count.
	 */
	public String getListenerThreads()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_LISTENER_THREADS);
	}

	///////////////////////////////////////////////////////////////////  SUBSCRIPTION_NAME @SUBSCRIPTION_NAME
	public static final String PROPERTY_KEY_SUBSCRIPTION_NAME = KEY_PREFIX + "@SUBSCRIPTION_NAME";					
	/**
	 * The subscription name is left unset by the configurator.
	 */
	public String getSubscriptionName()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_SUBSCRIPTION_NAME);
	}

	///////////////////////////////////////////////////////////////////  TRANSACTION_TIMEOUT @TRANSACTION_TIMEOUT
	public static final String PROPERTY_KEY_TRANSACTION_TIMEOUT = KEY_PREFIX + "@TRANSACTION_TIMEOUT";				
	/**
	 * The default is "30", stored as a string.
	 */
	public String getTransactionTimeout()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_TRANSACTION_TIMEOUT);
	}

}
