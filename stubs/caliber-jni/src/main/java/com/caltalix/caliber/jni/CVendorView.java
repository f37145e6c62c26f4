package com.caltalix.caliber.jni;

/**
 * Stand-in for the native bridge's view of an external system (see CVendorBridge).
 */
public interface CVendorView
{
	CStringWrapper GetVendorViewName();

	boolean IsList();

	CVendorObjectArray GetVendorObjects();
}
