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
	private static class Base
	{
		String inherited;
	}

	private static class Node extends Base
	{
		String name;
		String[] names;
		Object next;
		Node other;
	}

	private static class Holder
	{
		Object back;
		Node also;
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

	@Test
	public void inheritedStringFieldIsConverted()
	{
		Node n = node("a");
		n.inherited = "z\u00e9";
		UnicodeHelper.allStringsToUTF8(n);
		assertEquals("z\u00c3\u00a9", n.inherited);
	}

	@Test
	public void sharedAndCircularObjectsAreConvertedOnce()
	{
		// shared is held by root and by holder, and names by root and by shared; holder refers
		// back to root
		Node root = node("\u00e9");
		Node shared = node("\u00e9");
		Holder holder = new Holder();
		root.next = holder;
		root.other = shared;
		holder.back = root;
		holder.also = shared;
		root.names = shared.names = new String[] {"\u00e9"};
		UnicodeHelper.allStringsToUTF8(root);
		assertEquals("\u00c3\u00a9", root.name);
		assertEquals("\u00c3\u00a9", shared.name);
		assertEquals("\u00c3\u00a9", root.names[0]);
	}

	@Test
	public void sameClassChainIsConvertedPastTheSecondNode()
	{
		// linked like list nodes: first, second, third
		Node first = node("\u00c3\u00a9");
		first.next = node("\u00c3\u00a9");
		((Node)first.next).next = node("\u00c3\u00a9");
		UnicodeHelper.allStringsToDCE(first);
		assertEquals("\u00e9", ((Node)((Node)first.next).next).name);
	}
}
