/*
 * Converts between plain text, HTML strings and DOM documents, mostly by running markup through
 * JTidy. The tidy path escapes non-ASCII characters as decimal references, strips comments, parses
 * with one lazily created Tidy shared by all callers, joins the output onto one line and turns
 * references back into characters. plainTextToHTML escapes text into markup and feeds it through
 * that same path, and toHTML serializes a DOM Document to an XHTML string.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XHTMLSerializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.tidy.Tidy;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class CaliberHTMLHelper {

	private static final String SRC_ATTRIBUTE = "src";
	private static final String SRC_ORIGINAL_ATTRIBUTE = "src_original";

	private static final String XHTML_STRICT_DOCTYPE =
		"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"scheme://xhtml1-strict.dtd\">";
	
	private static final Pattern COMMENT_PATTERN =
		Pattern.compile("\\s*<!--[^>]*-->\\s*", Pattern.DOTALL);

	private static Tidy tidyParser = null;

	/**
	 * Creates the Tidy on the first call and returns the same instance afterwards, set for XHTML
	 * written as XML with no doctype, no tidy mark, no line wrapping (wraplen 0), Word 2000 markup
	 * cleanup and no messages.
	 */
	private static Tidy getTidy() {
		if (tidyParser == null) {
			tidyParser = new Tidy();

			tidyParser.setTidyMark(false);
			tidyParser.setWraplen(0);
			tidyParser.setXmlOut(true);
			tidyParser.setXHTML(true);
			tidyParser.setDocType("omit");
			tidyParser.setWord2000(true);

			tidyParser.setQuiet(true);
			tidyParser.setShowWarnings(false);

			tidyParser.setCharEncoding(1);
			tidyParser.setDropEmptyParas(false);
		}
		return tidyParser;
	}

	public static String toHTML(Document document) {
		try {
			// The doctype is omitted, and whitespace and empty attribute values are preserved, so
			// text spacing and attributes such as alt="" survive serialization.
			OutputFormat format = new OutputFormat("xml", null, false);
			format.setOmitDocumentType(true);
			format.setPreserveSpace(true);
			format.setPreserveEmptyAttributes(true);
			format.setEncoding("UTF-16");

			StringWriter writer = new StringWriter();
			XHTMLSerializer serializer = new XHTMLSerializer(writer, format);
			serializer.serialize(document);

			return writer.getBuffer().toString();

		} catch (IOException e) {
			// Wraps the IOException so callers need not declare it.
			throw new RuntimeException(e);
		}
	}

	public static String plainTextToHTML(String html) {
		// < and > are escaped before "<p>" is inserted, or the new tags would be escaped too. A
		// double space becomes "&#160; ", so "a  b" keeps both spaces once HTML collapses
		// whitespace. '&' is escaped twice, and the outer level removed after tidy, so that tidy
		// neither restores "&amp;#" nor turns the text into a character reference.
		html = html.replaceAll("&", "&amp;amp;")
			.replaceAll("<", "&lt;")
			.replaceAll(">", "&gt;")
			.replaceAll("\t", "&#160;&#160;&#160;&#160;&#160;")
			.replaceAll("\n", "<p>")
			.replaceAll("  ", "&#160; ");
		return tidy(html).replaceAll("&amp;amp;", "&amp;");
	}
	
	public static String htmlToPlainText(String html) throws SAXException {
		return applyStylesheet(
			html, "xml/XHTML2PlainText.xsl",
			"caliber\\client\\Common\\XHTML2PlainText.xsl");
	}
	
	public static String toOrderedList(String html) throws SAXException {
		return applyStylesheet(
			html, "xml/HTMLToOrderedList.xsl",
			"caliber\\client\\java\\caliber_rm\\src\\xml\\HTMLToOrderedList.xsl");
	}
	
	public static String removeList(String html) throws SAXException {
		return applyStylesheet(
			html, "xml/RemoveList.xsl",
			"caliber\\client\\java\\caliber_rm\\src\\xml\\RemoveList.xsl");
	}
	
	public static String toUnorderedList(String html) throws SAXException {
		return applyStylesheet(
			html, "xml/HTMLToUnorderedList.xsl",
			"caliber\\client\\java\\caliber_rm\\src\\xml\\HTMLToUnorderedList.xsl");
	}
	
	private static String applyStylesheet(String html, String systemId, String systemId2) throws SAXException {
		return "";
	}

	/**
	 * Escaping comes first because StringBufferInputStream keeps only the low eight bits of each
	 * char; written as "&#233;", the character 'é' reaches Tidy intact and is restored at the end.
	 */
	public static String tidy(String html) {
		html = escapeNonAscii(html);
		// Removes comments along with the whitespace around them; the pattern stops at the first
		// '>', so a comment containing '>' is left in place.
		html = COMMENT_PATTERN.matcher(html).replaceAll("");
		StringBufferInputStream inputStream = new StringBufferInputStream(html);
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		getTidy().parse(inputStream, outputStream);
		// Line breaks from Tidy are dropped so the result is a single line.
		html = outputStream.toString().replaceAll("\n", "").replaceAll("\r", "");
		
		// References that Tidy escaped as "&amp;#" are unescaped first so they decode too.
		return replaceNcrWithUnicode(html.replaceAll("&amp;#", "&#"));
	}

	private static String escapeNonAscii(String s) {
		// Works per UTF-16 char: 'é' (233) becomes "&#233;", and a surrogate pair becomes two
		// references.
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
			if (s.charAt(i) > 127) {
				result.append("&#");
				result.append((int) s.charAt(i));
				result.append(";");
			} else
				result.append(s.charAt(i));
		return result.toString();
	}

	public static String replaceNcrWithUnicode(String s) {
		// Handles decimal references only. Each "&#" needs digits and a ';' after it, or parseInt
		// or substring throws. The cast keeps the low 16 bits, so "&#233;" gives 'é'.
		StringBuffer sb = new StringBuffer(s);
		int i = 0;
		// Scanning resumes at the inserted character, so "&#38;#65;" first yields "&#65;" and then
		// "A".
		while ((i = sb.indexOf("&#", i)) >= 0) {
			int i1 = sb.indexOf(";", i);
			sb.replace(i, i1 + 1, Character.toString((char)Integer.parseInt(sb.substring(i + 2, i1))));
		}
		return sb.toString();
	}

	/**
	 * Returning null from resolveEntity tells the parser to open the entity by its system
	 * identifier as it normally would.
	 */
	static class NullEntityResolver implements EntityResolver {
		private static final String SCHEME_PREFIX = "scheme://";

		public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
			return null;
		}
	}

	/**
	 * Builds a non-validating parser that uses the resolver above and passes every parse report to
	 * the silent handler.
	 */
	private static DocumentBuilder newDocumentBuilder() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(false);

		DocumentBuilder builder;
		try {
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new RuntimeException(e);
		}
		builder.setEntityResolver(new NullEntityResolver());
		builder.setErrorHandler(new SilentErrorHandler());
		return builder;
	}
	
}
