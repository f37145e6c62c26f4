/*
 * Extends the session-bean descriptor wrapper with five OC4J-specific settings, each read as a
 * String from the wrapped node's property map. Each property key is the class's fully qualified
 * name followed by "@" and a setting name, which keeps these keys apart from those of other
 * wrappers on the same node.
 */
package com.oracle.oc4j.devtools.ias903jbx.ejb;

import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.SessionBeanWrapper;

public class Oc4jSessionBeanWrapper extends SessionBeanWrapper
{
	private static final String sKeyPrefix = loadClass("com.oracle.oc4j.devtools.ias903jbx.ejb.Oc4jSessionBeanWrapper").getName();
	public static final String PROPERTY_KEY_CALL_TIMEOUT = sKeyPrefix+"@CALL_TIMEOUT";
	public static final String PROPERTY_KEY_COPY_BY_VALUE = sKeyPrefix+"@COPY_BY_VALUE";
	public static final String PROPERTY_KEY_MAX_TX_RETRIES = sKeyPrefix+"@MAX_TX_RETRIES";
	public static final String PROPERTY_KEY_PERSISTENCE_FILENAME = sKeyPrefix+"@PERSISTENCE_FILENAME";
	public static final String PROPERTY_KEY_TIMEOUT = sKeyPrefix+"@TIMEOUT";

	/**
	 * Turns the checked ClassNotFoundException into an Error so the lookup can be used in a static
	 * field initializer.
	 */
	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Each getter casts the stored value to String, so a property stored under one of these keys
	 * must be a String or the cast throws ClassCastException.
	 */
	public String getCallTimeout()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_CALL_TIMEOUT);
	}

	public String getCopyByValue()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_COPY_BY_VALUE);
	}

	public String getMaxTxRetries()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_MAX_TX_RETRIES);
	}

	public String getPersistenceFilename()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_PERSISTENCE_FILENAME);
	}

	public String getTimeout()
	{
		return (String)getNode().getPropertyValue(PROPERTY_KEY_TIMEOUT);
	}
}
