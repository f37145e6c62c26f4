package com.caltalix.caliber.validator;

/**

  Implementation of FieldValidator for field values which encode names or
  titles.

*/

public class NameFieldValidator extends StringFieldValidator {
	/**

    Class constructor.

    @param theMaximumLengthProvider  A provider of maximum field lengths.

	 */

    public NameFieldValidator(MaximumLengthProvider theMaximumLengthProvider) {
		super(theMaximumLengthProvider);
	}

	/**

    Validates new field value.

    Validates new field value, throwing an IllegalArgumentException if the value
    is not acceptable.  If a null value is submitted, this will throw a
    NullPointerException.  If a zero-length string is submitted, this will throw
    an IllegalArgumentException as zero-length strings are not valid names.  If the
    string is longer than the maximum allowable length as defined by the
    associated MaximumLengthProvider, this will throw an
    IllegalArgumentException.

    @param  fieldName   The name of the field that is being validated.   This
                      will be displayed if the field value is determined
                      to be unacceptable.
	*/
    public synchronized void validate(String fieldName, Object newValue) {
        // Casting a non-String throws ClassCastException. A null value passes the cast and fails
        // with NullPointerException on the length call below.
        String aString = (String)newValue;

        // The empty check runs before the superclass check because the superclass only tests the
        // upper bound and would accept a zero-length string.
        if(aString.length() == 0){
            throw new IllegalArgumentException(
                    "The length of field \"" + fieldName + "\" must be " +
                    "greater than 0 characters.");
        }

        // The maximum length from the provider is then applied, so a name must have between 1 and
        // that maximum characters.
        super.validate(fieldName, newValue);
    }
}
