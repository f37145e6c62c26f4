/*
 * Pairs a native vendor view with the session and integration name, so the objects it lists can
 * become IntegrationObjects bound to that integration. The name and the list flag are read from
 * the native view on every call; nothing is cached here.
 */
package com.caltalix.caliber.external;

import com.caltalix.caliber.Session;
import com.caltalix.caliber.jni.CVendorObjectArray;
import com.caltalix.caliber.jni.CVendorView;
import com.caltalix.caliber.util.CStringWrapperHelper;

/**
 * IntegrationView instances represent meta-data views on objects in an external Integration,
 * made available as view-specific displays through the Caliber Integrations framework.
 */

public class IntegrationView {
	
	private CVendorView jniVendorView;
	private String integrationName;
	private Session session;
	
	IntegrationView(Session session, String integrationName, CVendorView jniVendorView) {
		this.jniVendorView = jniVendorView;
		this.session = session;
		this.integrationName = integrationName;
	}
	
	public String getName() {
		return CStringWrapperHelper.toString(jniVendorView.GetVendorViewName());
	}
	
	public boolean isList() {
		return jniVendorView.IsList();
	}
    
    public IntegrationObject[] getIntegrationObjects() {
        CVendorObjectArray jniVendObjArray = jniVendorView.GetVendorObjects();
        int vendObjCount = jniVendObjArray.GetSize();
        IntegrationObject[] returnArray = new IntegrationObject[vendObjCount];
        // Each element goes through the non-server constructor, so it gets id -1 and later reads
        // its name and context id from the native object; a null element makes that constructor
        // throw.
        for (int i=0; i < vendObjCount; i++) {
            returnArray[i] = 
                new IntegrationObject(
                    session, 
                    integrationName, 
                    jniVendObjArray.GetAt(i));
        }
        return returnArray;
    }
}
