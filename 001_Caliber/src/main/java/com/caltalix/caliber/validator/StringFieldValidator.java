package com.caltalix.caliber.validator;

/**

  Base class for all implementations of FieldValidator for String values.
  This class imposes a limitation on the maximum length of the string.

*/

public class StringFieldValidator implements FieldValidator {
	/**

	The provider of maximum field lengths.

	*/
	MaximumLengthProvider maxLengthProvider = null;

    /**

    Class constructor... must provide field validator with maximum field lengths.

    @param theMaximumFieldLengthProvider  A MaximumLengthProvider that will be used to obtain
                         the maximum field length for a specific field.
  */

    public StringFieldValidator(MaximumLengthProvider theMaximumFieldLengthProvider){
    	// The provider is not checked here, so a null provider only fails later, in validate().
    	maxLengthProvider = theMaximumFieldLengthProvider;
    };

    /**

    Validates new field value.

    Validates new field value, throwing an IllegalArgumentException if the value
    is not acceptable.  If a null value is submitted, this will throw a
    NullPointerException.  If the value is longer than the maximum length as defined
    by the MaximumLengthProvider, this will throw an IllegalArgumentException.

    @param  fieldName   The name of the field that is being validated.   This
                      will be displayed if the field value is determined
                      to be unacceptable.
    */

    public synchronized void validate(String fieldName, Object newValue) {
    	// Null throws NullPointerException and a non-String throws ClassCastException, so
    	// subclasses that call this inherit both.
    	String aString = (String)newValue;

        // The limit is inclusive. With a maximum of 10, a 10-character string passes and an
        // 11-character string fails. Length counts UTF-16 chars, not code points. A negative
        // maximum rejects every string, including an empty one. The provider is asked again when
        // the message is built.
        if(aString.length() > maxLengthProvider.getMaximumFieldLength(fieldName)){
            throw new IllegalArgumentException("The length of field \"" + fieldName + "\" " +
                    "must not exceed " + maxLengthProvider.getMaximumFieldLength(fieldName) +
                    " characters.  Attempted to set value to " +
                    "string whose length = " +
                    aString.length());
        }
    }

    /**
    
    This interface defines the methods whose implementations provide the field length limits.
    
    */

    public interface MaximumLengthProvider {
        /**
        
        Returns maximum length of string.
        
        @param fieldName The name of a predefined field.
        
        */
        
        public int getMaximumFieldLength(String fieldName);
    }
	
}
