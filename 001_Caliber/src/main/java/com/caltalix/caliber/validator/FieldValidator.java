package com.caltalix.caliber.validator;

/**

  Defines the validate() method which is invoked by an ObjectModel derivative before
  a value is assigned to a method field.

*/

public interface FieldValidator {
	/**
	 *
	 * @param fieldName  The name of the field that is being validated.
	 * @param newValue   The value to be validated.
	 */
	public abstract void validate(String fieldName, Object newValue);

}
