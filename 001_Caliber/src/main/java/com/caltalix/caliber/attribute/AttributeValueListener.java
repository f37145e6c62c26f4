package com.caltalix.caliber.attribute;

import java.util.EventListener;

/**
 * Package-private, so only code in this package can implement it.
 */
interface AttributeValueListener
extends EventListener {

 /**
  * Invoked when the attribute UDAValue has changed.
  * 
  * @param e
  *            the event holding the changed value.
  */
 void attributeValueChanged(AttributeValueEvent e);
}
// end of AttributeValueListener.java
