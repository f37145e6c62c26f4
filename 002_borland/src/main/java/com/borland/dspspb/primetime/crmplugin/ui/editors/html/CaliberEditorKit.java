package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import java.io.IOException;
import java.io.Writer;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

/**
 * <p>
 * This is the editor kit class for use with the custom CaliberDocument included in this package.
 * This provides views and the document for the editor.
 * </p>
 * 
 * <p>
 * This class overrides some methods that are used for writing the document out
 * in HTML format.
 * <p>
 * 
 * <hr>
 * 
 * 
 * <b>References </b>:
 * <li>{@link CaliberDocument}</li>
 * 
 * 
 * 
 */
public class CaliberEditorKit extends HTMLEditorKit { 

	/**
	 * One factory per kit, and content views it creates are handed this kit.
	 */
	private final CaliberHTMLFactory viewFactory = new CaliberHTMLFactory();

  private boolean highlightTerms = false;

	/**
	 * Fetches a factory that is suitable for producing views of any models that
	 * are produced by this kit.
	 * 
	 * @see ViewFactory#create
	 * @return The factory
	 */
	public ViewFactory getViewFactory() { 
		return viewFactory;
	}

	/**
	 * Creates a {@link CaliberDocument} that is suitable for use with this kit.
	 * 
	 * <p>
	 */
	public Document createDefaultDocument() 
	{
		// Each document gets a new style sheet loaded from default.css in HTMLEditorKit's package.
		// The kit's shared sheet is not linked in.
		StyleSheet styles = new StyleSheet();
		try 
		{
			styles.importStyleSheet(HTMLEditorKit.class.getResource("default.css")); //$NON-NLS-1$
		}
		catch (Exception e) 
		{
			// A missing or unreadable style sheet makes document creation fail.
			throw new RuntimeException(e);
		}
		CaliberDocument doc = new CaliberDocument(styles);
		doc.setParser(getParser());
		// Loading runs asynchronously at thread priority 4, and the parser hands content to the
		// document in batches of 100 tokens.
		doc.setAsynchronousLoadPriority(4);
		doc.setTokenThreshold(100);
		return doc;
	}

	/**
	 * Write content from a document to the given stream in a format appropriate
	 * for this kind of content handler.
	 * 
	 * @param out
	 *            The stream to write to
	 * @param doc
	 *            The source for the write.
	 * @param pos
	 *            The location in the document to fetch the content.
	 * @param len
	 *            The amount to write out.
	 * 
	 * @exception IOException
	 *                on any I/O error
	 * @exception BadLocationException
	 *                if pos represents an invalid location within the document.
	 */
	public void write(Writer out, Document doc, int pos, int len) throws IOException, BadLocationException { 
		// Any HTMLDocument, not only a CaliberDocument, is written by CaliberHTMLWritter.
		if (doc instanceof HTMLDocument) 
		{ 
			CaliberHTMLWritter w = new CaliberHTMLWritter(out, (HTMLDocument)doc, pos, len); 
			w.write(); 
		} 
		else 
		{ 
			super.write(out, doc, pos, len); 
		} 
	} 

  /**
   * Provide a way to turn on/off Terms that may be used within the context of the express html body.
   *
   * @param highlightTerms If true, ask that terms in the html be highlighted on the View
   */

  public void setHighlightTermsEnabled(boolean highlightTerms) {
    // Only stored here; isHighlightTermsEnabled exposes it to whoever holds the kit.
    this.highlightTerms = highlightTerms;
  }

  /**
   * Determine whether or not terms should be highlighted on the View
   *
   * @return boolean true, if we want to highlight terms in the html express rep.
   */
  public boolean isHighlightTermsEnabled() { return this.highlightTerms; }

	public class CaliberHTMLFactory extends HTMLFactory { 

		/**
		 * Creates Caliber views for content and image elements, the default
		 * views otherwise.
		 */
		public View create(Element elem) { 
			// Text content and images get Caliber views. Every other tag, and any element without
			// a tag name, uses the HTML defaults.
			Object o = elem.getAttributes().getAttribute(StyleConstants.NameAttribute);
			if (o instanceof HTML.Tag) 
			{ 
				HTML.Tag kind = (HTML.Tag)o;
				if (kind == HTML.Tag.CONTENT) 
				{ 
					return new CaliberInlineView(elem, CaliberEditorKit.this); 
				} 
				if (kind == HTML.Tag.IMG) 
				{ 
					return new CaliberImageView(elem); 
				} 
				return super.create(elem); 
			} 
			return super.create(elem); 
		} 
	} 
}
