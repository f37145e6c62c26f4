/*
 * Event whose source is an AttributeValue; getAttributeValue casts the source back to that type.
 */
package com.caltalix.caliber.attribute;

import java.util.EventObject;

class AttributeValueEvent
	extends
		EventObject
{
	AttributeValueEvent( AttributeValue attributeValue )
	{
		super( attributeValue );
	}

	public AttributeValue getAttributeValue()
	{
		return ( AttributeValue )getSource();
	}
}

// end of AttributeValueEvent.java
