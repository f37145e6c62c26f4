/*
 * Names the keys for a containment event's parent and child type, id and name, and its control
 * object, on top of the event keys.
 */
package MPX;

public interface CONTAINMENTOperations extends MPX.EVENTOperations
{
	static final String PARENT_TYPE = "parent_type";
	static final String PARENT_ID = "parent_id";
	static final String PARENT_NAME = "parent_name";
	static final String CHILD_TYPE = "child_type";
	static final String CHILD_ID = "child_id";
	static final String CHILD_NAME = "child_name";
	static final String CONTROL_OBJECT = "control_object";
} // interface CONTAINMENTOperations
