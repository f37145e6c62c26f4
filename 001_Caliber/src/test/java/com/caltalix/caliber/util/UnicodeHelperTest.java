package com.caltalix.caliber.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Strings to the one-byte-per-char UTF8 form and back, and the String fields of small object
 * graphs converted in place.
 */
public class UnicodeHelperTest
{
	private static class Node
	{
		String name;
		String[] names;
	}

	private static Node node(String name)
	{
		Node n = new Node();
		n.name = name;
		return n;
	}

	@Test
	public void supplementaryCharacterRoundTrips()
	{
		String s = "Pay \uD83D\uDE00";
		assertEquals("Pay \u00f0\u009f\u0098\u0080", UnicodeHelper.toUTF8(s));
		assertEquals(s, UnicodeHelper.toDCE(UnicodeHelper.toUTF8(s)));
	}

	@Test
	public void stringArrayElementsAreConverted()
	{
		Node n = node("a");
		n.names = new String[] {"z\u00e9", null};
		UnicodeHelper.allStringsToUTF8(n);
		assertArrayEquals(new String[] {"z\u00c3\u00a9", null}, n.names);
	}
}
