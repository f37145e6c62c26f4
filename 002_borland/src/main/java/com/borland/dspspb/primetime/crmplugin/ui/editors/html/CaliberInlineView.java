/*
 * Supplies the text colour for an inline HTML run. When the editor kit has term highlighting on,
 * the colour comes from the element's own attributes and is cached; otherwise the standard
 * InlineView colour is used. changedUpdate clears the cache, so the next paint reads the
 * attributes again.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import java.awt.Color;
import java.awt.Shape;
import java.awt.SystemColor;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.InlineView;

public class CaliberInlineView extends InlineView {
    CaliberEditorKit editorKit;
    /**
     * Null means not yet resolved. It is filled by the first highlighted getForeground call and
     * reset on every attribute change.
     */
    Color cachedForeground = null;

    public CaliberInlineView(Element element, CaliberEditorKit editorKit) {
        super(element);
        this.editorKit = editorKit;
    }

    @Override
    public Color getForeground() {
        if (editorKit.isHighlightTermsEnabled()) {
            return resolveForeground();
        }
        return super.getForeground();
    }

    /**
     * Checks in a fixed order: a glossary term wrapper's colour wins over an explicit temporary
     * colour, and the system text colour is used when neither attribute is defined.
     */
    private Color resolveForeground() {
        if (cachedForeground == null) {
            AttributeSet attrs = getElement().getAttributes();
            if (attrs.isDefined("glossary term key")) {
                TermStyleCache.Wrapper ws = (TermStyleCache.Wrapper)attrs.getAttribute("glossary term key");
                cachedForeground = ws.getColor();
            } else if (attrs.isDefined("temp color key")) {
                cachedForeground = (Color)attrs.getAttribute("temp color key");
            } else {
                cachedForeground = SystemColor.textText;
            }
        }
        return cachedForeground;
    }

    @Override
    public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
        // Cleared before delegating, so a glossary term added or removed by this change is
        // reflected on the next repaint.
        cachedForeground = null;
        super.changedUpdate(e, a, f);
    }
}
