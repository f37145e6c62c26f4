package com.caltalix.caliber.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Strings to the one-byte-per-char UTF8 form and back, and the String fields of small object
 * graphs converted in place.
 */
public class UnicodeHelperTest
{
	@Test
	public void supplementaryCharacterRoundTrips()
	{
		String s = "Pay \uD83D\uDE00";
		assertEquals("Pay \u00f0\u009f\u0098\u0080", UnicodeHelper.toUTF8(s));
		assertEquals(s, UnicodeHelper.toDCE(UnicodeHelper.toUTF8(s)));
	}
}
