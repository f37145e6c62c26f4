package com.caltalix.caliber.validator;

/**

  Implementation of FieldValidator for object array values.  It is guaranteed
  that the array contents are not null.

*/

public class ObjectArrayValidator implements FieldValidator {
  	/**

	Static reference to single instance of the class.

	 */

	private static ObjectArrayValidator instance = null;

  /**

  Private constructor.  This prevents construction of this class from outside
  the context of the getInstance() method.  (The class is a singleton.)

  */

    private ObjectArrayValidator(){};

  /**

  Gets the single instance of this class.

  @return The single instance of this class.

  */

  public static ObjectArrayValidator getInstance() {
  	if(instance == null)
  		instance = new ObjectArrayValidator();

  	return instance;
  }

  public synchronized void validate(String fieldName, Object newValue) {

  	// A null field name is rejected before the value, so its message takes precedence when both
  	// are null.
  	if(fieldName == null)
  		throw new NullPointerException("field == null");
  	else if(newValue == null)
  		throw new NullPointerException("value == null");

  	// check for null array elements...  each element must be non-null

  	Object[] objArray = (Object[]) newValue;

  	// An empty array passes. Only the first null element is reported. A primitive array such as
  	// int[] is not an Object[] and fails the cast above with ClassCastException.
  	for(int elementNum = 0; elementNum < objArray.length; elementNum++){
  		if(objArray[elementNum] == null){
  			throw new IllegalArgumentException(
          "Element number " + elementNum + " of array \"" + fieldName
          + "\" is null.");
  		}
  	}

  }
}
