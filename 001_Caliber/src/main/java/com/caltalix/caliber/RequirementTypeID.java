package com.caltalix.caliber;

import Caliber.eObjectType;

public final class RequirementTypeID extends CaliberObjectID {

    // ** VARIABLES
    private int version;

    // ** CONSTRUCTORS
    public RequirementTypeID(int idNum, int ver) {
        super(idNum, RequirementType.class, eObjectType.REQUIREMENT_TYPE_OBJECT);
        this.version = ver;
    }

    /**
     * Create a requirement type ID for the latest version of the supplied ID number (version -1).
     *
     * @param idNum ID number on which to base this requirement type ID.
     */
    public RequirementTypeID(int idNum) {
        // Version -1 means "latest"; RequirementTypeManager replaces it with a known version when
        // it resolves the ID.
        this(idNum, -1);
    }

    // ** METHODS **
    public void setVersion(int ver) {
        // Changing the version changes equals and hashCode, so an ID must not be altered while it
        // serves as a hash key.
        version = ver;
    }

    // ** ACCESSORS **
    public int getVersion() {
        return version;
    }

    // ** OBJECT **

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final RequirementTypeID other = (RequirementTypeID)obj;
        // The version must match too, so an unresolved ID with version -1 never equals a resolved
        // one.
        return version == other.version;
    }

    @Override
    public int hashCode() {
        // Example: ID number 5 and version 2 give (17*37 + 5)*37 + 2 = 23460.
        int result = 17;
        result = 37*result + getIDNumber();
        result = 37*result + version;
        return result;
    }

    @Override
    public String toString() {
        return super.paramString()+",version="+version+",hashCode()="+hashCode()+"]";
    }

}
