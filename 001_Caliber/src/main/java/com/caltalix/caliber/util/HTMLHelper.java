package com.caltalix.caliber.util;

import com.caltalix.caliber.cache.ImageCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XHTMLSerializer;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.tidy.Tidy;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class HTMLHelper
{
	// /////////////////////////////////////////////////////////////////
	// Static Members
	// /////////////////////////////////////////////////////////////////
	private static final String ATTRIBUTE_SRC_ORIGINAL = "src_original";
	private static final String ATTRIBUTE_SRC = "src";
	
	private static final Pattern PATTERN_COMMENT = Pattern.compile(
		"\\s*<!--[^>]*-->\\s*", 32);
	private static final String DOCTYPE = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"scheme://xhtml1-strict.dtd\">";

	private static Tidy _tidy = null;
	
	private static DocumentBuilder _documentBuilder;

	private static Tidy getTidy()
	{
		if (_tidy == null)
		{
			_tidy = new Tidy();
			_tidy.setTidyMark(false);
			_tidy.setWraplen(0);
			_tidy.setXmlOut(true);
			_tidy.setXHTML(true);
			_tidy.setDocType("omit");
			_tidy.setWord2000(true);
			_tidy.setQuiet(true);
			_tidy.setShowWarnings(false);
			_tidy.setCharEncoding(1);
			_tidy.setDropEmptyParas(false);
		}
		return _tidy;
	}

	
	
	/**
	 * Restores the src attribute of each <img> without a 'new' attribute
	 * from its ATTRIBUTE_SRC_ORIGINAL attribute, which is then removed.
	 * 
	 * @param html -
	 *            the html to process
	 */
	public static String resetImageTags(String html)
	{	
		if(html == null || html.length() == 0)
			return html;
		
		Document htmlDocument;
		NodeList nodeList;
		
		try
		{
			htmlDocument = HTMLHelper.toDocument(html);
			nodeList = XPathAPI.selectNodeList(htmlDocument,
				"//img[not(@new)]");
		}
		catch (Exception ex)
		{
			throw new RuntimeException("Unable to obtain image node list for Description's HTML", ex);
		}
			
			 

		for (int i = 0; i < nodeList.getLength(); i++)
		{
			Node newImageNode = nodeList.item(i);
			
			NamedNodeMap imageNodesAttributes = newImageNode.getAttributes();

			Node srcAttribute = imageNodesAttributes.getNamedItem(ATTRIBUTE_SRC);
			Node srcOriginalAttribute = imageNodesAttributes.getNamedItem(ATTRIBUTE_SRC_ORIGINAL);
			
			/*If src original attribute is null, i.e. not specified, throw an illegal argumentexception telling them
			 * to use the new attribute instead.*/
			if(srcOriginalAttribute == null)
			{
					throw new IllegalArgumentException("The specified HTML contains an image that has a 'src' attribute but does not have a 'src_original' attribute. " +
			 		"If you are inserting an image into an existing requirement description, your img tag must contain the 'new' attribute to signify a new image.");
			}
			else
			{
				String newSrcValue = srcOriginalAttribute.getNodeValue();
				srcAttribute.setNodeValue(newSrcValue);
				imageNodesAttributes.removeNamedItem(ATTRIBUTE_SRC_ORIGINAL);
			}
		}
		return HTMLHelper.toHTML(htmlDocument);
	}
	
	/**
	 * Points the src of every image at the image cache, keeping the
	 * original value in ATTRIBUTE_SRC_ORIGINAL.
	 * 
	 * @param html -
	 *            the html to process
	 * @throws SAXException
	 * @throws TransformerException
	 * @throws MalformedURLException
	 */
	public static String transformImageTags(String html) throws SAXException, TransformerException, MalformedURLException
	{
		return transformImageTags(html, ImageCache.getImageCacheURI());
	}

	/**
	 * Points the src of every image at the given cache path, keeping the
	 * original value in ATTRIBUTE_SRC_ORIGINAL.
	 * 
	 * @param html -
	 *            the html to process
	 * @throws SAXException
	 * @throws TransformerException
	 * @throws MalformedURLException
	 */
	public static String transformImageTags(String html, String cachePath) throws SAXException, TransformerException, MalformedURLException
	{
		//If they want it modified but it isn't there just return the empty string.
		//This will avoid blowing up later on.
		if (html == null || html.length() == 0)
		{
			return "";
		}
		Document htmlDocument = HTMLHelper.toDocument(html);
		NodeList nodeList = XPathAPI.selectNodeList(htmlDocument,"//img");

		for (int i = 0; i < nodeList.getLength(); i++)
		{
			Element imageNode = (Element)nodeList.item(i);
			NamedNodeMap imageNodesAttributes = imageNode.getAttributes();

			Node srcAttribute = imageNodesAttributes.getNamedItem(ATTRIBUTE_SRC);
			
			// keep the original src in src_original
			htmlDocument.createAttribute(ATTRIBUTE_SRC_ORIGINAL);
			imageNode.setAttribute(ATTRIBUTE_SRC_ORIGINAL, srcAttribute.getNodeValue());
			
			StringBuffer srcAttributeValue = new StringBuffer();
			srcAttributeValue.append("file:///");
			srcAttributeValue.append(cachePath);
			srcAttributeValue.append("/");

			srcAttributeValue.append(srcAttribute.getNodeValue());

			srcAttribute.setNodeValue(srcAttributeValue.toString());
			
			
		}
		
		return HTMLHelper.toHTML(htmlDocument);
	}

	/**
	 * Get the image nodes in this HTML.
	 * 
	 * @param html -
	 *            the html to process
	 * @throws SAXException
	 * @throws TransformerException
	 * @throws MalformedURLException
	 */
	public static NodeList getImageNodes(String html) throws SAXException, TransformerException, MalformedURLException
	{
		if (html == null)
		{
			throw new IllegalArgumentException ("html == null");
		}
		if (html.length() == 0)
		{
			throw new IllegalArgumentException ("html.length() == 0");
		}
		
		Document htmlDocument = HTMLHelper.toDocument(html);
		return XPathAPI.selectNodeList(htmlDocument, "//img");
	}

	public static String toHTML(Document document)
	{
		try
		{
			OutputFormat outputFormat = new OutputFormat("xml", null, false);
			outputFormat.setOmitDocumentType(true);
			outputFormat.setPreserveSpace(true);
			outputFormat.setPreserveEmptyAttributes(true);			
			outputFormat.setEncoding("UTF-16");
			StringWriter stringWritter = new StringWriter();
			
			//Serialize the resultant HTML document (so its not in short hand form)
			XHTMLSerializer serializer = new XHTMLSerializer(stringWritter, outputFormat);
			serializer.serialize(document);
			return stringWritter.getBuffer().toString();
		}
		catch (IOException ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Makes plain text html by converting < to &lt, > to &gt;, converting
	 * newlines to paragraphs, and converting tabs to no-break spaces.
	 * 
	 * @param sText
	 * @return
	 */
	public static String plainTextToHTML(String sText)
	{
		// '&' is escaped twice, and the outer level removed after tidy, so that tidy neither
		// restores "&amp;#" nor turns the text into a character reference.
		sText = sText.replaceAll("&", "&amp;amp;");
		sText = sText.replaceAll("<", "&lt;");
		sText = sText.replaceAll(">", "&gt;");
		sText = sText.replaceAll("\t", "&#160;&#160;&#160;&#160;&#160;");
		sText = sText.replaceAll("\n", "<p>");
		sText = sText.replaceAll("  ", "&#160; ");
		return HTMLHelper.tidy(sText).replaceAll("&amp;amp;", "&amp;");
	}

	/**
	 * Converts html to plain text
	 * 
	 * @param html
	 * @return plain text
	 * @throws SAXException
	 */
	public static String htmlToPlainText(String html) throws SAXException
	{
		return transformWithXSL(html, "xml/XHTML2PlainText.xsl","caliber\\client\\Common\\XHTML2PlainText.xsl");
	}

	/**
	 * Converts html to html to have an ordered list
	 * 
	 * @param html
	 * @return html
	 * @throws SAXException
	 */
	public static String toOrderedList(String html) throws SAXException
	{
		return transformWithXSL(
			html,
			"xml/HTMLToOrderedList.xsl",
			"caliber\\client\\java\\caliber_rm\\src\\xml\\HTMLToOrderedList.xsl");
	}
	
	/**
	 * Removes the list
	 * 
	 * @param html
	 * @return html
	 * @throws SAXException
	 */
	public static String removeList(String html) throws SAXException
	{
		return transformWithXSL(
			html,
			"xml/RemoveList.xsl",
			"caliber\\client\\java\\caliber_rm\\src\\xml\\RemoveList.xsl");
	}

	/**
	 * Converts html to html to have an unordered list
	 * 
	 * @param html
	 * @return html
	 * @throws SAXException
	 */
	public static String toUnorderedList(String html) throws SAXException
	{
		return transformWithXSL(
			html,
			"xml/HTMLToUnorderedList.xsl",
			"caliber\\client\\java\\caliber_rm\\src\\xml\\HTMLToUnorderedList.xsl");
	}

	private synchronized static String transformWithXSL(
		String html,
		String xslPath,
		String xslDevelopmentPath) throws SAXException
	{
		Document document = HTMLHelper.toDocument(html);
		TransformerFactory tFactory = TransformerFactory.newInstance();
		InputStream is = FileFromJarLoader.getInputStream(HTMLHelper.class, xslPath, xslDevelopmentPath);
		
		Transformer transformer = null;
		
		try
		{
			transformer = tFactory.newTransformer(new StreamSource(is));
		}
		catch (TransformerConfigurationException ex)
		{
			throw new RuntimeException(ex);
		}
		finally
		{
			try
			{
				if (is != null)
					is.close();
			}
			catch (IOException ex)
			{
			}
		}

		StringWriter stringWritter = new StringWriter();

		try
		{
			transformer.transform(
				new DOMSource(document),
				new StreamResult(stringWritter));
		}
		catch (TransformerException ex)
		{
			throw new RuntimeException(ex);
		}

		return stringWritter.toString();
	}

	/**
	 * Converts htm to xhtml and cleans up the HTML. Converts non-ASCII chars
	 * to ncr before tidying and back afterwards.
	 * 
	 * @param html
	 * @return cleaned up xhtml
	 */
	public synchronized static String tidy(String html)
	{
		html = replaceUnicodeWithNcr(html);
		html = PATTERN_COMMENT.matcher(html).replaceAll("");
		
		StringBufferInputStream is = new StringBufferInputStream(html);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		getTidy().parse(is, baos);
		String output = baos.toString();
		output = output.replaceAll("\n", "");
		output = output.replaceAll("\r", "");
		//Tidy escapes the NCRs to &amp;#, so restore them before decoding.
		output = output.replaceAll("&amp;#(\\d+);", "&#$1;");
		output = replaceNcrWithUnicode(output);
		return output;
	}

	/**
	 * Replaces high ascii chars in the text with their ncr codes
	 * 
	 * @param textWithUnicodeChars
	 * @return
	 */
	private static String replaceUnicodeWithNcr(String textWithUnicodeChars)
	{
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < textWithUnicodeChars.length(); i++)
		{
			if (textWithUnicodeChars.charAt(i) > 127)
			{
				result.append("&#");
				result.append((int)textWithUnicodeChars.charAt(i));
				result.append(";");
			}
			else
			result.append(textWithUnicodeChars.charAt(i));
		}
		return result.toString();
	}

	public static String replaceNcrWithUnicode(String textWithNCRCodes)
	{
		StringBuffer buff = new StringBuffer(textWithNCRCodes);
		int ncrIndex = 0;
		while ((ncrIndex = buff.indexOf("&#", ncrIndex)) >= 0)
		{
			int semiIndex = buff.indexOf(";", ncrIndex);
			int unicode = Integer.parseInt(
				buff.substring(ncrIndex + 2, semiIndex));
			buff.replace(ncrIndex, semiIndex + 1, Character.toString((char)unicode));
		}
		return buff.toString();
	}

	private static String setDoctype(String html)
	{
		StringBuffer htmlSB = new StringBuffer(html);
		int docTypeStartIndex = htmlSB.indexOf("<!DOCTYPE");
		if (docTypeStartIndex >= 0)
		{
			int docTypeEndIndex = htmlSB.indexOf(">", docTypeStartIndex);
			// replace the whole declaration, including its closing '>'
			htmlSB.replace(docTypeStartIndex, docTypeEndIndex + 1, DOCTYPE);
			return htmlSB.toString();
		}
		else
		{
			int insertIndex = 0;
			int xmlDeclStartIndex = htmlSB.indexOf("<?xml");
			if (xmlDeclStartIndex >= 0)
			{
				insertIndex = htmlSB.indexOf(">", xmlDeclStartIndex);
				insertIndex++;
			}
			htmlSB.insert(insertIndex, DOCTYPE);
			return htmlSB.toString();
		}
	}

	public static String[] getNewImagePaths(String html) throws SAXException, TransformerException
	{
		if (html == null || html.length() == 0)
			return new String[0];
		
		Document htmlDocument = HTMLHelper.toDocument(html);
		NodeList nodeList = XPathAPI.selectNodeList(htmlDocument, "//img[@new]");
		String[] paths = new String[nodeList.getLength()];
		
		for (int i = 0; i < nodeList.getLength(); i++)
		{
			Node imageNode = nodeList.item(i);
			NamedNodeMap imageNodesAttributes = imageNode.getAttributes();
			Node srcAttribute = imageNodesAttributes.getNamedItem(ATTRIBUTE_SRC);
			paths[i] = srcAttribute.getNodeValue();
		}
		return paths;
	}
	
	public static String[] getImagePaths(String html) throws SAXException, TransformerException
	{
		if (html == null || html.length() == 0)
			return new String[0];
		
		Document htmlDocument = HTMLHelper.toDocument(html);
		NodeList nodeList = XPathAPI.selectNodeList(htmlDocument, "//img");
		String[] paths = new String[nodeList.getLength()];
		
		for (int i = 0; i < nodeList.getLength(); i++)
		{
			Node imageNode = nodeList.item(i);
			NamedNodeMap imageNodesAttributes = imageNode.getAttributes();
			Node srcAttribute = imageNodesAttributes.getNamedItem(ATTRIBUTE_SRC);
			paths[i] = srcAttribute.getNodeValue();
		}
		return paths;
	}
	
	public static int[] getImageIDs(String html) throws SAXException, TransformerException
	{
		if (html == null || html.length() == 0)
			return new int[0];
		
		Document htmlDocument = HTMLHelper.toDocument(html);
		NodeList nodeList = XPathAPI.selectNodeList(htmlDocument, "//img[@id]");
		int[] ids = new int[nodeList.getLength()];
		
		for (int i = 0; i < nodeList.getLength(); i++)
		{
			Node imageNode = nodeList.item(i);
			NamedNodeMap imageNodesAttributes = imageNode.getAttributes();
			Node idAttribute = imageNodesAttributes.getNamedItem("id");
			String strID = idAttribute.getNodeValue();
			strID = strID.replaceFirst("img", "");
			ids[i] = Integer.parseInt(strID);
		}
		return ids;
	}

	public synchronized static Document toDocument(String html) throws SAXException
	{
		if (html == null)
			throw new IllegalArgumentException ("html == null");
		
		if (html.length() == 0)
			throw new IllegalArgumentException ("html.length() == 0");
		
		String htmlWithDoctype = setDoctype(html);
		
		try
		{
			return getDocumentBuilder().parse(
				new ByteArrayInputStream(
					htmlWithDoctype.getBytes("UTF-16")));
		}
		catch (SAXException ex)
		{
			//Do not pass in null or empty string into this, it will blow up.
			html = tidy(html);
			html = setDoctype(html);
			try
			{
				return getDocumentBuilder().parse(
					new ByteArrayInputStream(html.getBytes("UTF-16")));
			}
			catch (Exception ex1)
			{
				throw new RuntimeException(ex1);
			}
		}
		catch (IOException ex)
		{
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Get a cached DocmentBuilder instance.
	 */
	private static DocumentBuilder getDocumentBuilder()
	{
		if (_documentBuilder == null)
		{
			DocumentBuilderFactory documentBuilderFactory = 
			 		DocumentBuilderFactory.newInstance();
			
			documentBuilderFactory.setValidating(false);
	
			try
			{
				_documentBuilder = documentBuilderFactory.newDocumentBuilder();
			}
			catch (ParserConfigurationException ex)
			{
				throw new RuntimeException(ex);
			}

			_documentBuilder.setEntityResolver(new JarDTDEntityResolver());
			
			//Ignore parser warnings and errors so no stack traces are printed.
			_documentBuilder.setErrorHandler(new ErrorHandler()
			{
				public void warning(SAXParseException exception)
				{
				}
	
				public void error(SAXParseException exception)
				{
				}
	
				public void fatalError(SAXParseException exception)
				{
				}
			});
		}
		return _documentBuilder;
	}
}
