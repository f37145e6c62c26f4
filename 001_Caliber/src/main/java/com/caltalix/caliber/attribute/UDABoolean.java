package com.caltalix.caliber.attribute;

import Caliber.UDABooleanInfo;
import Caliber.UDABooleanInfoHelper;
import Caliber.UDAInfo;

import com.caltalix.caliber.Session;

/**
 * A Caliber attribute storing a Boolean value.
 */

public final class UDABoolean
		extends
		Attribute
{
	//
	// Constructors
	//
	/**
	 * Builds a local boolean Attribute from the remote UDA info, taking its
	 * default value from the remote boolean type info rather than doing a
	 * client-to-server call.
	 */
	UDABoolean( UDAInfo remoteUDA, Session session )
	{
		// The superclass reads the shared fields first. This constructor then sets only
		// defaultValue.
		super( remoteUDA, session );

		// Drain values out of this typedata instance of remoteUDA...
		final UDABooleanInfo boolInfo = UDABooleanInfoHelper
				.extract( remoteUDA.uda_info.type_info );
		// remoteUDA.uda_info.type_info must hold a UDABooleanInfo for the extract above to work.
		this.defaultValue = new UDABooleanValue(
				remoteUDA.id_number, boolInfo.default_value,
				session );
	}

	/**
	 * Always throws. Boolean attributes come only from remote data.
	 */
	public UDABoolean()
	{
		throw new UnsupportedOperationException(
				"Creation of attributes is not currently supported." );
	}

	// ___________________________________________________________________
	//
	// Methods
	//
	// ........................
	// Public methods
	// ........................
	/**
	 * Returns the name the user interface shows for the boolean attribute
	 * type.
	 */
	public String getUITypeName()
	{
		return UI_NAME_BOOLEAN;
	}

	// Object overrides
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		// Wraps the field listing in its own brackets instead of using Attribute.toString.
		sb.append( "[" ).append( super.paramString() ).append( "]" );
		return sb.toString();
	}

	/**
	 * @return Returns the defaultValue.
	 */
	public UDABooleanValue getDefaultValue()
	{
		// The cast always holds because the constructor stores a UDABooleanValue.
		return (UDABooleanValue) this.defaultValue;
	}

} // end of UDABoolean.java
