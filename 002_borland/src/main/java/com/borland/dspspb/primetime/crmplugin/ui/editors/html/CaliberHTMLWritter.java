/*
 * HTMLWriter subclass that writes a Swing HTMLDocument, either whole or the range of len
 * characters from pos, as one unbroken line, with no wrapping, indentation or line separators.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import java.io.Writer;

import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLWriter;

public class CaliberHTMLWritter extends HTMLWriter {

	public CaliberHTMLWritter(Writer out, HTMLDocument doc) {
		super(out, doc);
		
		setCanWrapLines(false);
		setIndentSpace(0);
		setLineSeparator("");
	}

	public CaliberHTMLWritter(Writer out, HTMLDocument doc, int pos, int len) {
		super(out, doc, pos, len);
		
		setCanWrapLines(false);
		setIndentSpace(0);
		setLineSeparator("");
	}

}
