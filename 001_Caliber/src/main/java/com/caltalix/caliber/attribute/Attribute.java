package com.caltalix.caliber.attribute;

import Caliber.UDAInfo;
import Caliber.eUDAType;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectManager;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.util.CaliberUtilities;

/**
 * An actual Attribute object defined in Caliber.
 */

public abstract class Attribute
        extends
        CaliberObject {
    //
    // Static Public Constants
    //
    /** Value calculated at creation time. */
    public static final int INITIAL_VALUE_DEFAULT = 0;

    /** Value comes from parent. */
    public static final int INITIAL_VALUE_PARENT = 1;

    /** Value is forced at creation time. */
    public static final int INITIAL_VALUE_FORCE = 2;

    /**
     * The initial value type of this attribute, one of the INITIAL_VALUE_*
     * constants.
     */
    private final int initialValueType;

    /**
     * The CORBA UDA type of this attribute, one of the values in
     * eUDAType.
     */
    protected final eUDAType udaType;

    //
    // Static Public Constants
    //
    // These constants are for UI representation of attribute types.
    public static final String UI_NAME_BOOLEAN = "Boolean";

    public static final String UI_NAME_DATE = "Date";

    public static final String UI_NAME_DURATION = "Duration";

    public static final String UI_NAME_FLOAT = "Float";

    public static final String UI_NAME_LONG_INTEGER = "Long Integer";

    public static final String UI_NAME_MSL = "Multiple Selection List";

    public static final String UI_NAME_MSGL = "Multiple Selection Group List";

    public static final String UI_NAME_MSUL = "Multiple Selection User List";

    public static final String UI_NAME_MLTF = "Multiple Line Text Field";

    public static final String UI_NAME_SSL = "Single Selection List";

    public static final String UI_NAME_SSGL = "Single Selection Group List";

    public static final String UI_NAME_SSUL = "Single Selection User List";

    public static final String UI_NAME_STL = "Single Text Line";

    /**
     * A String which the UI may display to describe this Attribute type.
     */
    private final String description;

    /**
     * True if a change to a Requirement's value of this Attribute would
     * change its major version number.
     */
    private final boolean triggersMajorVersionChange;

    /**
     * True if a change of this Attribute would make traceability links to
     * the Requirement suspect.
     */
    private final boolean triggersSuspectTraceability;

    /** Lowest possible value for all Caliber attributes. */
    private static final int MIN_ATTRIBUTE_ID_NUMBER = 2000000;
    
    /**
     * Package-private and not final, so each subclass constructor assigns it. It stays null if a
     * subclass does not.
     */
    AttributeValue defaultValue;

    // ______________________________________________________________
    //
    // Constructors
    //
    //
    /**
     * Builds a local Attribute object corresponding to a particular
     * attribute object on the Caliber server.
     * 
     * @param remoteUDA
     *            the remote UDA info.
     * @param session
     *            the session this attribute belongs to.
     */
    Attribute ( UDAInfo remoteUDA , Session session ) {
        // The remote ID number is wrapped as an AttributeID, so it is typed as a UDA object.
        super( new AttributeID( remoteUDA.id_number ) ,
                remoteUDA.uda_info.name ,
                session );
        this.udaType = remoteUDA.uda_info.type;
        this.description = remoteUDA.uda_info.description;
        this.triggersMajorVersionChange = remoteUDA.uda_info.causes_version_change;
        this.triggersSuspectTraceability = remoteUDA.uda_info.change_makes_tracability_links_suspect;
        // The mandatory flag wins. If both remote flags are set, the type is INITIAL_VALUE_FORCE.
        if ( remoteUDA.uda_info.mandatory_set_on_create ) {
            this.initialValueType = INITIAL_VALUE_FORCE;
        }
        else if ( remoteUDA.uda_info.inherit_initial_value_from_parent ) {
            this.initialValueType = INITIAL_VALUE_PARENT;
        }
        else {
            this.initialValueType = INITIAL_VALUE_DEFAULT;
        }
    }

    /**
     * Always throws. Attributes are only built from remote data through the package-private
     * constructor.
     */
    public Attribute () {
        throw new UnsupportedOperationException( "Creation of attributes is not currently supported." );
    }

    // ___________________________________________________________________
    //
    // Methods
    //

    // ........................
    // Public methods
    // ........................
    /**
     * The description of this <code>Attribute</code>.
     * 
     * @return the description of this Attribute.
     */
    public String getDescription () {
        return this.description;
    }

    /**
     * True if a change to a Requirement's value of this Attribute would
     * change its major version number.
     * 
     * @return true if a value change triggers a major version change.
     */
    public boolean isTriggersMajorVersionChange () {
        return this.triggersMajorVersionChange;
    }

    /**
     * Gets the initial value type for this Attribute. The value is
     * determined by the remote "mandatory set on create" and "inherit
     * initial value from parent" flags, and is one of the INITIAL_VALUE_*
     * constants of this class.
     * 
     * @return this Attribute's initial value type
     */
    public int getInitialValueType () {
        return this.initialValueType;
    }

    /**
     * True if a change of this Attribute would make traceability links to
     * the Requirement suspect.
     * 
     * @return true if a change makes traceability links suspect.
     */
    public boolean isTriggersSuspectTraceability () {
        return this.triggersSuspectTraceability;
    }

    /**
     * Returns the name the user interface shows for this attribute type,
     * for example "Date", "Duration", "Single Text Line" or
     * "Multiple Line Text Field".
     * 
     * @return the UI name of this attribute type.
     */
    public abstract String getUITypeName ();

    /**
     * the remote type of this UDA.
     * 
     * @return the remote UDA type.
     */
    public eUDAType getRemoteUDAType () {
        return this.udaType;
    }

    /**
     * The CaliberObjectManager for this class.
     * 
     * @return the singleton manager for this class.
     */
    public CaliberObjectManager getManager () {
        // Looked up by Attribute.class, so every subclass shares one manager.
        return getSessionValidate().getManager(
                Attribute.class );
    }

    // Object overrides
    /*
     * (non-Javadoc)
     * @see java.lang.Object.toString()
     */
    public String toString () {
        // Closes the field listing that paramString leaves open.
        return paramString() + "]";
    }

    public boolean equals ( Object obj ) {
        if ( this == obj ) {
            return true;
        }
        if ( super.equals( obj ) == false ) {
            return false;
        }
        final Attribute other = (Attribute) obj;
        return this.description.equals( other.description )
                && this.initialValueType == other.initialValueType
                && this.triggersMajorVersionChange == other.triggersMajorVersionChange
                && this.triggersSuspectTraceability == other.triggersSuspectTraceability
                && this.defaultValue == other.defaultValue
                && this.udaType.equals(other.udaType)
                ;
    }

    // ........................
    // Protected methods
    // ........................
    /**
     * Builds the field listing used by toString().<br>
     * 
     * @return the fields of this Attribute as a string.
     */
    protected String paramString () {
        // The description is shortened with truncateString so toString output stays brief.
        return super.paramString() + ",description="
                + CaliberUtilities.truncateString( this.description )
                + ",triggersMajorVersionChange="
                + this.triggersMajorVersionChange
                + ",triggersSuspectTraceability="
                + this.triggersSuspectTraceability + ",udaType=" + this.udaType
                + ",initialValueType=" + this.initialValueType 
                + ",defaultValue=" + this.defaultValue;
    }

    /**
     * Gets the default value of this Attribute.<br>
     * 
     * @return the default value.
     */
    public AttributeValue getDefaultValueSuper() {
        // Untyped accessor for the base class. Subclasses add a typed getDefaultValue.
        return defaultValue;
    }


} // end of Attribute.java
