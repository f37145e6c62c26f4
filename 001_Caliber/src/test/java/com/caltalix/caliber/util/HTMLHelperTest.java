package com.caltalix.caliber.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Plain text to HTML and back, and the list transforms, on small documents. The
 * stylesheets and the XHTML DTD come from the class path.
 */
public class HTMLHelperTest
{
	@Test
	public void plainTextRoundTripsThroughHtml() throws Exception
	{
		String html = HTMLHelper.plainTextToHTML("first line\nsecond  line <b>");
		assertEquals("<html><head><title></title></head><body>first line"
			+ "<p>second&nbsp; line &lt;b&gt;</p></body></html>", html);
		assertEquals("first line\nsecond  line <b>", HTMLHelper.htmlToPlainText(html));
	}

	@Test
	public void plainTextStartsALineForEachBlockOnly() throws Exception
	{
		// an item holding a paragraph gives one line; cells are tab separated; br breaks a line
		assertEquals("lead in\nitem one\nitem two\na\tb\nx\ny",
			HTMLHelper.htmlToPlainText("<html><body>lead <b>in</b><ul><li>item one</li>"
				+ "<li><p>item two</p></li></ul><table><tr><td>a</td><td>b</td></tr></table>"
				+ "<p>x<br/>y</p></body></html>"));
	}

	@Test
	public void paragraphsBecomeListItemsAndBack() throws Exception
	{
		String paragraphs = "<html><body><p>one</p><p>two &amp; <b>three</b></p></body></html>";

		String ordered = HTMLHelper.toOrderedList(paragraphs);
		assertEquals("<html><body><ol><li>one</li><li>two &amp; <b>three</b></li></ol></body></html>", ordered);
		assertEquals("<html><body><ul><li>one</li><li>two &amp; <b>three</b></li></ul></body></html>",
			HTMLHelper.toUnorderedList(paragraphs));

		assertEquals(paragraphs, HTMLHelper.removeList(ordered));
	}

	@Test
	public void listTransformsMergeListsAndKeepInlineRunsTogether() throws Exception
	{
		// text standing in the body is one item; the items of a list already there join the new list
		assertEquals("<html><body><ol><li>lead <i>in</i></li><li>p1</li><li>u1</li><li>u2</li></ol></body></html>",
			HTMLHelper.toOrderedList("<html><body>lead <i>in</i><p>p1</p><ul><li>u1</li><li>u2</li></ul></body></html>"));

		// a nested list gives paragraphs of its own, after its item's text
		assertEquals("<html><body><p>one</p><p>two</p><p>nested</p><p>after</p></body></html>",
			HTMLHelper.removeList("<html><body><ol><li>one</li><li>two<ul><li>nested</li></ul></li></ol>"
				+ "<p>after</p></body></html>"));
	}

	@Test
	public void tidiedHtmlWithEntitiesIsReadThroughTheDtd() throws Exception
	{
		// &nbsp; and &eacute; are declared only by the XHTML DTD and its entity sets
		assertEquals("caf\u00e9 au lait", HTMLHelper.htmlToPlainText("<p>caf&eacute;&nbsp;au lait</p>"));
	}
}
