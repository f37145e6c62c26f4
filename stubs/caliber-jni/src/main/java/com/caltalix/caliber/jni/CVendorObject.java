package com.caltalix.caliber.jni;

/**
 * Stand-in for the native bridge's object of an external system (see CVendorBridge).
 */
public interface CVendorObject
{
	CStringWrapper GetID();

	CStringWrapper GetName();

	CStringWrapper GetShortObjectName();

	CIcon GetIcon();

	int GetIconHandle();

	COperationArray GetOperations();

	/**
	 * @param operation the operation's name, UTF-8 bytes packed one per char
	 */
	void DoOperation(String operation);

	CVendorObjectArray GetChildren();

	boolean IsTraceable();

	void OnStatusChange(int requirementIDNumber, boolean madeSuspect);

	void OnTraceCreated(int requirementIDNumber);

	void OnTraceDeleted(int requirementIDNumber);
}
