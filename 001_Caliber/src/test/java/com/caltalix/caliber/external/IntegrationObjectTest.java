package com.caltalix.caliber.external;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.caltalix.caliber.jni.CIcon;
import com.caltalix.caliber.jni.COperationArray;
import com.caltalix.caliber.jni.CStringWrapper;
import com.caltalix.caliber.jni.CVendorObject;
import com.caltalix.caliber.jni.CVendorObjectArray;
import com.caltalix.caliber.util.UnicodeHelper;

import org.junit.Test;

/**
 * Strings handed out by the native vendor bridge are UTF-8 bytes, one per char, and are decoded
 * before the SDK returns them.
 */
public class IntegrationObjectTest
{
	/** An external object as a vendor library would hand it out. */
	private static class VendorObject implements CVendorObject
	{
		private static CStringWrapper nativeString(String s)
		{
			return new CStringWrapper(UnicodeHelper.toUTF8(s));
		}

		public CStringWrapper GetID() { return nativeString("obj-1"); }
		public CStringWrapper GetName() { return nativeString("Gr\u00f6\u00dfe \u20ac"); }
		public CStringWrapper GetShortObjectName() { return nativeString("\u00dcbersicht der Anforderungen"); }
		public CIcon GetIcon() { return null; }
		public int GetIconHandle() { return 0; }
		public COperationArray GetOperations()
		{
			return new COperationArray(new CStringWrapper[] { nativeString("\u00d6ffnen"), null });
		}
		public void DoOperation(String operation) { }
		public CVendorObjectArray GetChildren() { return null; }
		public boolean IsTraceable() { return true; }
		public void OnStatusChange(int requirementIDNumber, boolean madeSuspect) { }
		public void OnTraceCreated(int requirementIDNumber) { }
		public void OnTraceDeleted(int requirementIDNumber) { }
	}

	@Test
	public void namesAndOperationsAreDecodedFromUtf8() throws Exception
	{
		IntegrationObject object = new IntegrationObject(null, "Vendor", new VendorObject());

		assertEquals("Gr\u00f6\u00dfe \u20ac", object.getName());
		assertEquals("obj-1", object.getIntegrationContextID());
		// decoded before the cut to 15 characters, so no multi-byte character is split
		assertEquals("\u00dcbersicht der A...", object.getShortName());
		// a missing native string reads as empty
		assertArrayEquals(new String[] { "\u00d6ffnen", "" }, object.getOperations());
	}
}
