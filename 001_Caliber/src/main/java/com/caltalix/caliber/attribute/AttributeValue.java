package com.caltalix.caliber.attribute;

import Caliber.UDAValue;

import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.RemoteServerException;

/**
 * A superclass which gets and set caliberObjectID number values for all types of attributes.<br>
 */

public abstract class AttributeValue
		implements
		Cloneable
{
	private AttributeID attributeID;

	private Session session;

	/**
	 * The requirement holding this attribute value.
	 */
	protected Requirement requirement;

	AttributeValue( UDAValue remoteValue, Requirement requirement, Session session )
	{
		super();
		// remoteValue and session are required; requirement may be null.
		if( remoteValue == null )
		{
			throw new NullPointerException( "remoteValue param is null" );
		}
		if( session == null )
		{
			throw new NullPointerException( "session param is null" );
		}
		this.attributeID = new AttributeID( remoteValue.uda_id_number );
		// Runs before session and requirement are assigned, so a subclass setValue sees both as
		// null and must not use them.
		setValue( remoteValue );
		this.session = session;
		this.requirement = requirement;
	}

	public AttributeValue()
	{
		throw new UnsupportedOperationException(
				"Construction of AttributeValue using default constructor is no currently supported" );
	}

	/**
	 * @param udaIDNumber
	 *            the ID number of the attribute.
	 * @param session
	 *            the session this value belongs to.
	 */
	AttributeValue( int udaIDNumber, Session session )
	{
		// Builds a value with no requirement and no remote data. The subclass supplies the value
		// itself.
		super();
		if( session == null )
		{
			throw new NullPointerException( "session param is null" );
		}
		this.attributeID = new AttributeID( udaIDNumber );
		this.session = session;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	public Object clone()
			throws CloneNotSupportedException
	{
		// Object.clone copies references, so a clone shares its attributeID and session with the
		// original.
		return super.clone();
	}

	/**
	 * Gets the Attribute of this AttributeValue.
	 * 
	 * @return the Attribute of this AttributeValue.
	 * @throws RemoteServerException
	 */
	public Attribute getAttribute()
			throws RemoteServerException
	{
		// Every call goes through the session lookup rather than holding the Attribute.
		return ( Attribute )getSession().get( this.attributeID );
	}

	/**
	 * Gets the ID of this AttributeValue.
	 * 
	 * @return the ID of this AttributeValue.
	 */
	public AttributeID getAttributeID()
	{
		return this.attributeID;
	}

	
	/**
	 * Get the requirement holding this attribute.
	 * 
	 * @return the requirement holding this attribute.
	 */
	public Requirement getRequirement()
	{
		return this.requirement;
	}

	/**
	 * Sets the requirement holding this attribute value.
	 * 
	 * @param requirement
	 *            the requirement holding this attribute value.
	 */
	public void setRequirement( Requirement requirement )
	{
		this.requirement = requirement;
	}

	/**
	 * Determines whether this AttributeValue is equal to another object.
	 * 
	 * @param obj
	 *            the object to compare for equality.
	 * @return true if obj is of the same class and holds an equal attribute
	 *         ID.
	 */
	public boolean equals( Object obj )
	{
		if( this == obj )
		{
			return true;
		}
		else if( obj == null || getClass() != obj.getClass() )
		{
			return false;
		}
		else
		{
			final AttributeValue other = ( AttributeValue )obj;
			// Clones share the attributeID reference, so a clone equals its source.
			return this.attributeID.equals( other.attributeID );
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		return this.attributeID.hashCode();
	}

	/**
	 * Get an UDAValue object from this AttributeValue.
	 * 
	 * @return an UDAValue object from this AttributeValue.
	 */
	public abstract UDAValue toRemoteValue();

	/**
	 * Modify the value of this AttributeValue.
	 */
	abstract void setValue( UDAValue remoteValue );

	/**
	 * @return Returns the session.
	 */
	Session getSession()
	{
		return this.session;
	}

	protected String paramString()
	{
		// The bracket is left open so subclasses can append fields and close it.
		return new StringBuilder().append( getClass().getName() ).append( "[" ).append(
				"attributeID=" ).append( this.attributeID ).toString();
	}

	// end of AttributeValue.java
}
