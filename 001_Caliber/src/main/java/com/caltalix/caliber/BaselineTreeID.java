package com.caltalix.caliber;

/**
  * Represents an Caliber Object ID that uniquely identifies a baseline tree.
  */
public class BaselineTreeID extends TreeID {

	/**
	 * Constructs a baseline tree ID with the given baseline ID number and the given 
	 * project ID number.
	 */
  public BaselineTreeID(int baselineIDNum, int projectIDNum) {
	// Ties the ID to BaselineTree so managers can check the associated object class.
	super(baselineIDNum,projectIDNum,BaselineTree.class);
  }

}
