package com.caltalix.caliber.jni;

/**
 * Stand-in for the native bridge's session on an external system (see CVendorBridge).
 */
public interface CVendorSession
{
	boolean IsSupportsViewBuilding();

	/**
	 * @param custom true for the custom views, false for the default ones
	 */
	CVendorViewArray GetVendorViews(boolean custom);

	CVendorObject GetVendorObject(String objectID);

	void SetConfigFilePath(String path);
}
