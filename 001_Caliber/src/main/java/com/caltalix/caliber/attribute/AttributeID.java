/*
 * Identifies an Attribute by ID number, tagging it with the Attribute class and the UDA object
 * type.
 */
package com.caltalix.caliber.attribute;

import Caliber.eObjectType;

import com.caltalix.caliber.CaliberObjectID;

public class AttributeID
        extends
        CaliberObjectID {
        
    public AttributeID ( int idNum ) {
        super( idNum ,
                Attribute.class ,
                eObjectType.UDA_OBJECT );
    }
}

// end of AttributeID.java
