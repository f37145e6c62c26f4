/*
 * Drives hyperlinks in a JEditorPane showing an HTMLDocument, but only while Ctrl is held. Mouse
 * moves, run later on the event thread, switch the cursor to the kit's link cursor over an anchor
 * and record its href in curHyperOn. A Ctrl-click builds an ACTIVATED HyperlinkEvent for the
 * anchor under the pointer and fires it on the editor. As its own HyperlinkListener, the class
 * opens that event's URL through BrowserLauncher and reports failures through FramingManager.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import com.borland.dspspb.primetime.crmplugin.actions.BrowserLauncher;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.plaf.TextUI;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

public class CaliberLinkController extends MouseAdapter implements MouseMotionListener, Serializable, HyperlinkListener {
    /**
     * Character element last found under the pointer, or null. updateHoverLink uses it as the
     * element of ENTERED events.
     */
    private Element curElem = null;
    private String curHyperOn = null;
    /**
     * One-slot array that viewToModel fills with the bias of the hit position.
     */
    private Position.Bias[] theBias = new Position.Bias[1];

    public void mouseClicked(MouseEvent e) {
        JEditorPane editor = (JEditorPane)e.getSource();

        // Plain clicks fall through untouched; only Ctrl-clicks follow links.
        if(!e.isControlDown()) {
            return;
        }

        Point pt = new Point(e.getX(), e.getY());
        int pos = editor.viewToModel(pt);
        if (pos >= 0) {
            followLinkAt(pos, editor, e.getX(), e.getY());
        }
    }

    public void mouseDragged(MouseEvent e) {
    }

    public void mouseMoved(MouseEvent _e) {
        final MouseEvent e = _e;
        // Letting go of Ctrl forgets the hovered href. A later click then relies only on the
        // clicked element's own anchor.
        if(!e.isControlDown()) {
            curHyperOn = null;
            return;
        }
        
        // The event is captured as final so the deferred runnable can read its source and
        // coordinates.
        SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {
                        JEditorPane editor = (JEditorPane)e.getSource();
                        HTMLEditorKit kit = (HTMLEditorKit)editor.getEditorKit();
                        Cursor newCursor = kit.getDefaultCursor();
                        Point pt = new Point(e.getX(), e.getY());
                        int pos = editor.getUI().viewToModel(editor, pt, theBias);

                        // A Backward bias means the pointer sits at the end of the preceding
                        // character. Stepping back selects that character: for example, bias
                        // Backward at pos 5 inspects the element at 4.
                        if (theBias[0] == Position.Bias.Backward && pos > 0) {
                            pos -= 1;
                        }

                        if(pos >= 0 && editor.getDocument() instanceof HTMLDocument) {
                            HTMLDocument hdoc = (HTMLDocument)editor.getDocument();
                            Element elem = hdoc.getCharacterElement(pos);
                            // Drops an element that only begins at pos when the pointer lies
                            // outside its drawn span, so no link cursor shows past the end of a
                            // run.
                            if (!isPointInLink(editor, elem, pos, e.getX(), e.getY())) {
                                elem = null;
                            }
                            curElem = elem;
                            String href = null;

                            if(elem != null) {
                                AttributeSet a = (AttributeSet)elem.getAttributes().getAttribute(HTML.Tag.A);

                                if(a != null)
                                    href = (String)a.getAttribute(HTML.Attribute.HREF);
                            }

                            curHyperOn = href;

                            if(href != null)
                                newCursor = kit.getLinkCursor();
                        }

                        // Skips setCursor when the cursor is already the wanted one.
                        if(editor.getCursor() != newCursor) {
                            editor.setCursor(newCursor);
                        }
                    }
                }
        );
    }

    /**
     * Returns true unless the element starts exactly at pos > 0. In that case it joins the
     * rectangles for the start offset (Forward bias) and the end offset (Backward bias) and tests
     * the point. For example, an element spanning 10..15 with pos 10 must have (x, y) inside the
     * union of the boxes for offsets 10 and 15. A BadLocationException counts as inside.
     */
    private boolean isPointInLink(JEditorPane editor, Element e, int pos, int x, int y) {
        if (e == null || pos <= 0 || e.getStartOffset() != pos) {
            return true;
        }
        try {
            TextUI ui = editor.getUI();
            Shape b0 = ui.modelToView(editor, pos, Position.Bias.Forward);
            Rectangle r1 = (b0 instanceof Rectangle) ? (Rectangle)b0 : b0.getBounds();
            b0 = ui.modelToView(editor, e.getEndOffset(), Position.Bias.Backward);
            r1.add((b0 instanceof Rectangle) ? (Rectangle)b0 : b0.getBounds());
            return r1.contains(x, y);
        } catch (BadLocationException badLocation) {
            return true;
        }
    }

    /**
     * Passes -1 coordinates; followLinkAt does not read x or y.
     */
    protected void activateLink(int pos, JEditorPane html) {
        followLinkAt(pos, html, -1, -1);
    }

    void followLinkAt(int pos, JEditorPane html, int x, int y) {
        Document _doc = html.getDocument();
        if(_doc instanceof HTMLDocument) {
            HTMLDocument doc = (HTMLDocument)_doc;
            Element e = doc.getCharacterElement(pos);
            AttributeSet a = (AttributeSet)e.getAttributes().getAttribute(HTML.Tag.A);
            HyperlinkEvent link = null;

            // If the element has no anchor, curHyperOn keeps the href recorded by the last
            // Ctrl-held mouse move, and that href is fired instead.
            if(a != null)
                curHyperOn = (String)a.getAttribute(HTML.Attribute.HREF);

            if(curHyperOn != null)
                link = createHyperlinkEvent(html, doc, curHyperOn, a, e);

            if(link != null)
                html.fireHyperlinkUpdate(link);
        }
    }

    /**
     * Resolves href against the document base. A MalformedURLException still yields an event, but
     * with a null URL, which hyperlinkUpdate ignores.
     */
    HyperlinkEvent createHyperlinkEvent(JEditorPane html, HTMLDocument doc, String href, AttributeSet a, Element e) {
        URL u = null;

        try {
            URL base = doc.getBase();
            u = new URL(base, href);

            if (href != null && "file".equals(u.getProtocol())
                    && href.startsWith("#")) {

                // An anchor-only HREF whose resolved file lost the base file
                // is resolved again against the base file
                String baseFile = base.getFile();
                String hrefFile = u.getFile();

                // For base file:/docs/page.html and href "#sec", the resolved file is
                // /docs/page.html. That starts with the base file, so u is kept.
                if (baseFile != null && hrefFile != null && !hrefFile.startsWith(baseFile)) {
                    u = new URL(base, baseFile + href);
                }
            }
        }
        catch (MalformedURLException m) {
            u = null;
        }
        return new HyperlinkEvent(html, HyperlinkEvent.EventType.ACTIVATED, u, href, e);
    }

    /**
     * Fires EXITED for the previously recorded href, then ENTERED for the new one. The ENTERED
     * event carries curElem rather than e.
     */
    void updateHoverLink(JEditorPane html, HTMLDocument doc, String href, Element e) {
        if(curHyperOn != null) {
            URL url1;
            try {
                url1 = new URL(doc.getBase(), curHyperOn);
            } catch(MalformedURLException urlexception1) {
                url1 = null;
            }

            HyperlinkEvent hyperlinkevent1 = new HyperlinkEvent(html, HyperlinkEvent.EventType.EXITED, url1, curHyperOn, e);
            html.fireHyperlinkUpdate(hyperlinkevent1);
        }

        if(href != null) {
            URL url;
            try {
                url = new URL(doc.getBase(), href);
            } catch(MalformedURLException urlexception2) {
                url = null;
            }

            HyperlinkEvent hyperlinkevent2 = new HyperlinkEvent(html, HyperlinkEvent.EventType.ENTERED, url, href, curElem);
            html.fireHyperlinkUpdate(hyperlinkevent2);
        }
    }

    /**
     * Only ACTIVATED events act; ENTERED and EXITED are ignored here.
     */
    public void hyperlinkUpdate(HyperlinkEvent e) {
        HyperlinkEvent.EventType tp = e.getEventType();
        if(tp == HyperlinkEvent.EventType.ACTIVATED) {
            URL url = e.getURL();
            if (url != null) {
                try {
                    BrowserLauncher.openURL(url.toExternalForm());
                } catch (Exception ex) {
                    FramingManager.getInstance().showError(ex.getMessage());
                }
            }
        }
    }

    /**
     * extLen counts the dot, so lengths 4 and 5 cover ".htm", ".xml" and ".html". For example,
     * "/a/b.html" has its last dot at 4 and length 9, so extLen is 5, ext is ".html", and the
     * result is true. Non-file protocols always return false.
     */
    protected boolean isBrowserFileType(URL u) {
        if (u.getProtocol().equalsIgnoreCase("file")) {
            String fileName = u.getFile();
            int extIndex = fileName.lastIndexOf('.');
            int extLen = fileName.length() - extIndex;
            String ext = "";
            if (extLen == 4 || extLen == 5) {
                ext = fileName.substring(extIndex);
            }
            if (ext != "") {
                if (ext.equalsIgnoreCase(".htm") || ext.equalsIgnoreCase(".html") || ext.equalsIgnoreCase(".xml")) {
                    return true;
                }
            }
        }
        return false;
    }

}
