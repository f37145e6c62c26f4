package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import javax.swing.event.UndoableEditEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.GapContent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;
import javax.swing.undo.UndoableEdit;

/**
 * This is an implementation of a document for the Caliber Rich Text Editor
 * <p>
 * This class extends {@link HTMLDocument}. It limits the length of the text
 * that can be inserted and supports attribute changes marked as temporary,
 * which are not added to the undo list.
 * <p>
 * 
 * <hr>
 * 
 * <b>References </b>:
 * <li>{@link CaliberHTMLWritter}</li>
 * 
 * <hr>
 * 
 */
public class CaliberDocument extends HTMLDocument 
{
	/**
	 * Static, so the cap applies to all documents at once. Only insertString checks it.
	 */
	private static int maxLength = 10000;
	
	public CaliberDocument()
	{
		super();
	}
	
	public CaliberDocument(StyleSheet styles)
	{
		// Uses the default GapContent buffer size together with the caller's style sheet.
		super(new GapContent(BUFFER_SIZE_DEFAULT), styles);
	}

    /**
     * Add a set of attributes to the element at the given start offset and
     * end offset. 
     *
     * @param element The element whose attributes are to be modified
     * @param attrs The attributes
     */
    public void addAttributes(Element element, AttributeSet attrs) 
    {
        if ((element == null) || (attrs == null)) 
        {
            return;
        }
        try 
        {
            writeLock();
            int offset0 = element.getStartOffset();
            int offset1 = element.getEndOffset();
            // The event spans the whole element, not just the changed characters.
            DefaultDocumentEvent evt = new DefaultDocumentEvent(offset0, (offset1 - offset0), DefaultDocumentEvent.EventType.CHANGE);
            AttributeSet sCopy = attrs.copyAttributes();

            // Add the attributes to element0
            MutableAttributeSet attr = (MutableAttributeSet)element.getAttributes();
            // The undo edit is created before the attributes change, so it captures the previous
            // attributes. This method always fires an undoable edit.
            evt.addEdit(new AttributeUndoableEdit(element, sCopy, false));
            attr.addAttributes(attrs);

            evt.end();
            fireChangedUpdate(evt);
            fireUndoableEditUpdate(new UndoableEditEvent(this, evt));
        } 
        finally 
        {
            writeUnlock();
        }
    }

	/**
	 * Removes <code>count</code> child elements of <code>elem</code>, starting at
	 * <code>index</code>, together with their text contents.
	 * 
	 * @param elem
	 *            The parent element
	 * @param index
	 *            The index of the first child to remove
	 * @param count
	 *            The number of children to remove
	 */
	public void removeElements(Element elem, 
							   int index, 
							   int count) throws BadLocationException 
	{
		// Preconditions: elem is a BranchElement, count is at least 1, and children index through
		// index + count - 1 exist. Offsets are read before anything is removed.
		writeLock();

		int selectionStartIndex = elem.getElement(index).getStartOffset();
		int selectionEndIndex = elem.getElement(index + count - 1).getEndOffset();
		try 
		{
			// The content keeps its final newline. When the children hold it, the newline before
			// them is removed instead, and the leaf that held that one is made anew over the final
			// newline, as HTMLDocument does.
			int removeStartIndex = selectionStartIndex;
			Element newline = null;
			if (selectionEndIndex > getLength())
			{
				removeStartIndex--;
				newline = elem.getElement(index - 1);
				while (!newline.isLeaf())
				{
					newline = newline.getElement(newline.getElementCount() - 1);
				}
			}
			Element[] children = new Element[count];
			Element[] removedElems = new Element[]{};
			for (int i = 0; i < count; i++) 
			{
				children[i] = elem.getElement(index + i);
			}

			DefaultDocumentEvent evt = new DefaultDocumentEvent(removeStartIndex, (selectionEndIndex - removeStartIndex), DefaultDocumentEvent.EventType.REMOVE);
			BranchElement branch = (BranchElement)elem;
			// The element structure is replaced first, and then the text those children covered is
			// removed from the content.
			branch.replace(index, children.length, removedElems);
			ElementEdit ee = new ElementEdit(elem, index, children, removedElems);
			evt.addEdit(ee);

			// Remove the actual content.
			UndoableEdit u = getContent().remove(removeStartIndex, (selectionEndIndex - selectionStartIndex));
			if (u != null) 
			{
				evt.addEdit(u);
			}
			if (newline != null)
			{
				BranchElement parent = (BranchElement)newline.getParentElement();
				int last = parent.getElementCount() - 1;
				Element[] leaf = new Element[]{createLeafElement(parent, newline.getAttributes(), removeStartIndex, selectionStartIndex)};
				parent.replace(last, 1, leaf);
				evt.addEdit(new ElementEdit(parent, last, new Element[]{newline}, leaf));
			}

			postRemoveUpdate(evt);

			evt.end();
			fireRemoveUpdate(evt);
			// An undoable edit is fired only when the content removal returned one.
			if (u != null) 
			{
				fireUndoableEditUpdate(new UndoableEditEvent(this, evt));
			}
		} 
		finally 
		{
			writeUnlock();
		}
	}

	/**
	 * Changes character attributes. This sets the attributes for the characters
	 * starting at <code>offset</code> and running for <code>length</code>
	 * to the passed in AttributeSet <code>attrs</code>. If <code>replace</code>
	 * is true, then first the old attributes are removed.
	 * 
	 * @param offset
	 *            the offset into the content >= 0
	 * @param length
	 *            the length of the change >= 0
	 * @param attrs
	 *            the attributes
	 * @param replace
	 *            true if the previous attributes should be replaced
	 */
    public void setCharacterAttributes(int offset, 
    								   int length, 
    								   AttributeSet attrs, 
    								   boolean replace) 
    {
    	this.setCharacterAttributes(offset, length, attrs, replace, false);
    }
	/**
	 * Changes character attributes. This sets the attributes for the characters
	 * starting at <code>offset</code> and running for <code>length</code>
	 * to the passed in AttributeSet <code>s</code>. If <code>replace</code>
	 * is true, then first the old attributes are removed.
	 * 
	 *<p>Only difference is that in this method has new parameter named <code>temporary</code>.
	 *A temporary change is not added to the undo list.</p> 
	 * @param offset
	 *            the offset into the content >= 0
	 * @param length
	 *            the length of the change >= 0
	 * @param s
	 *            the attributes
	 * @param replace
	 *            true if the previous attributes should be replaced
	 * @param temporary allow who use this service to distinct temporary changes from other.
	 */
    public void setCharacterAttributes(int offset, 
    								   int length, 
    								   AttributeSet s, 
    								   boolean replace, 
    								   boolean temporary) 
    {
        try 
        {
            writeLock();
            CaliberDocumentEvent changes 
            	= new CaliberDocumentEvent(offset, length, CaliberDocumentEvent.EventType.CHANGE, temporary);
            // The element buffer splits runs at offset and at offset + length so that only this
            // range is restyled.
            buffer.change(offset, length, changes);
                
            AttributeSet sCopy = s.copyAttributes(); 

            // walk the character runs covering the range
            int lastEnd = Integer.MAX_VALUE;
            for (int pos = offset; pos < (offset + length); pos = lastEnd) 
            {
                Element run = getCharacterElement(pos);
                lastEnd = run.getEndOffset();
                if (pos == lastEnd) 
                {
                    break;
                }
                MutableAttributeSet attr = (MutableAttributeSet) run.getAttributes();
                changes.addEdit(new AttributeUndoableEdit(run, sCopy, replace));
                if (replace) 
                { 
                    // With replace, every existing attribute is removed before the new ones are
                    // added.
                    attr.removeAttributes(attr); 
                }
                attr.addAttributes(s); 
            }
        
            changes.end();
    
            fireChangedUpdate(changes); 
            // A temporary change still fires changedUpdate so views repaint, but it stays out of
            // the undo list.
            if(!temporary) 
            { 
                fireUndoableEditUpdate(new UndoableEditEvent(this, changes)); 
            }
	    } 
	    finally 
	    {
            writeUnlock();
	    }
    }

	/**
	 * Document event that carries a flag telling whether the change is
	 * temporary.
	 * 
	 */
	public class CaliberDocumentEvent extends DefaultDocumentEvent 
	{

		/**
		 * Listeners read this through isTemporary to tell temporary changes from ones that should
		 * be undoable.
		 */
		private boolean temporary;

		/**
		 * Constructs a new event of the type specified, with the specified
		 * offset, length and a temporary flag for attribute changes.
		 * 
		 * @param offs
		 *            the offset >= 0
		 * @param len
		 *            the length >= 0
		 * @param type
		 *            DefaultDocumentEvent
		 * @param temp
		 *            if it is temporary
		 */
		public CaliberDocumentEvent(int offs, 
									int len, 
									EventType type, 
									boolean temp) 
		{
			super(offs, len, type);	
			this.temporary = temp;
		}

		/**
		 * Determines whether the document event is temporary.
		 * 
		 * @return whether the document event is temporary.
		 */
		public boolean isTemporary() 
		{
			return this.temporary;
		}
	}

	/**
	 * To fire a change after locking the document
	 * 
	 * @param element
	 */
	public void fireFakeChangeUpdate(Element element)
	{
		if(element == null)
		{
			throw new NullPointerException("element == null"); //$NON-NLS-1$
		}
		try 
		{
			writeLock();
			int offset0 = element.getStartOffset();
			int offset1 = element.getEndOffset();
			// The event carries no edits and is marked temporary. It only makes views refresh the
			// element's range and never reaches the undo list.
			CaliberDocumentEvent evt = new CaliberDocumentEvent(offset0, (offset1 - offset0), DefaultDocumentEvent.EventType.CHANGE, true);
			evt.end();
			fireChangedUpdate(evt);
		} 
		finally 
		{
			writeUnlock();
		}
	}
	
	/**
	 * <p>Replaces specified <code>oldKey</code> attribute in attribute set of specified <code>element</code>
	 * by specified <code>newKey</code> and <code>newAttribute</code>.<br>
	 * This method removes <code>oldKey</code> attribute from attribute set,
	 * adds specified <code>newKey</code> and <code>newAttribute</code> and, unless
	 * <code>temporary</code> is set, adds this change to the undo list.<p>
	 * @param element
	 * @param oldKey
	 * @param newKey
	 * @param newAttribute
	 * @param temporary
	 */
	public void replaceAttribute(Element element, 
							   Object oldKey, 
							   Object newKey,
							   Object newAttribute, 
							   boolean temporary)
	{
		if(element == null)
		{
			throw new NullPointerException("element == null");
		}
		else if(oldKey == null)
		{
			throw new NullPointerException("oldKey == null");
		}
		else if(newKey == null)
		{
			throw new NullPointerException("newKey == null");
		}
		else if(newAttribute == null)
		{
			throw new NullPointerException("newAttribute == null");
		}
		try 
		{
			writeLock();
			int offset0 = element.getStartOffset();
			int offset1 = element.getEndOffset();
			CaliberDocumentEvent evt = new CaliberDocumentEvent(offset0, (offset1 - offset0), DefaultDocumentEvent.EventType.CHANGE, temporary);
		    MutableAttributeSet attributeSet = (MutableAttributeSet)element.getAttributes();   
		    MutableAttributeSet newSet = new SimpleAttributeSet(attributeSet);
		    newSet.removeAttribute(oldKey);
		    newSet.addAttribute(newKey, newAttribute);
		    evt.addEdit(new AttributeUndoableEdit(element, newSet, true));
		    // Removing first lets oldKey and newKey be the same key.
		    attributeSet.removeAttribute(oldKey);		    
		    attributeSet.addAttribute(newKey, newAttribute);
			evt.end();
		    fireChangedUpdate(evt);
		    // Temporary replacements still notify listeners but skip the undo list.
		    if(!temporary)
		    {
		    	fireUndoableEditUpdate(new UndoableEditEvent(this, evt));
		    }
		}
		finally
		{
			writeUnlock();
		}
	}
	
	/**
	 * @see CaliberDocument#replaceAttribute(Element, Object, Object, Object, boolean)
	 */
	public void replaceAttribute(Element element, 
							   Object oldKey, 
							   Object newKey,
							   Object newAttribute)
	{
		if(element == null)
		{
			throw new NullPointerException("element == null");
		}
		else if(oldKey == null)
		{
			throw new NullPointerException("oldKey == null");
		}
		else if(newKey == null)
		{
			throw new NullPointerException("newKey == null");
		}
		else if(newAttribute == null)
		{
			throw new NullPointerException("newAttribute == null");
		}
		try 
		{
			writeLock();
			int offset0 = element.getStartOffset();
			int offset1 = element.getEndOffset();
			// This overload never fires an undoable edit, and its event is not marked temporary.
			DefaultDocumentEvent evt = new DefaultDocumentEvent(offset0, (offset1 - offset0), DefaultDocumentEvent.EventType.CHANGE);
		    MutableAttributeSet attributeSet = (MutableAttributeSet)element.getAttributes();   
		    attributeSet.removeAttribute(oldKey);		    
		    attributeSet.addAttribute(newKey, newAttribute);
		    evt.addEdit(new AttributeUndoableEdit(element, attributeSet.copyAttributes(), false));
			evt.end();
		    fireChangedUpdate(evt);
		}
		finally
		{
			writeUnlock();
		}
	}
	
	/**
	 * Removes attribute for given key. This method removes specified <code>key</code> from attribute set
	 * of specified <code>element</code>.
	 * @param element - element that attribute set is changing.
	 * @param key - key representing attribute.
	 * @see CaliberDocument#removeAttribute(Element, Object, boolean)
	 */
	public void removeAttribute(Element element, Object key)
	{
		if(element == null)
		{
			throw new NullPointerException("element == null");
		}
		else if(key == null)
		{
			throw new NullPointerException("key == null");
		}
		
		try 
		{
			writeLock();
			int offset0 = element.getStartOffset();
			int offset1 = element.getEndOffset();
			// No undoable edit is fired here, so this removal is not offered for undo.
			DefaultDocumentEvent evt = new DefaultDocumentEvent(offset0, (offset1 - offset0), DefaultDocumentEvent.EventType.CHANGE);
		    MutableAttributeSet attributeSet = (MutableAttributeSet)element.getAttributes();   
		    attributeSet.removeAttribute(key);
		    evt.addEdit(new AttributeUndoableEdit(element, attributeSet.copyAttributes(), false));
			evt.end();
		    fireChangedUpdate(evt);
		}
		finally
		{
			writeUnlock();
		}
	}
	
	/**
	 * Removes attribute for given key. This method removes specified <code>key</code> from attribute set
	 * of specified <code>element</code>.
	 * @param element
	 * @param key
	 * @param temporary - temporary flag of the fired event.
	 */
	public void removeAttribute(Element element, Object key, boolean temporary)
	{
		if(element == null)
		{
			throw new NullPointerException("element == null");
		}
		else if(key == null)
		{
			throw new NullPointerException("key == null");
		}
		
		try 
		{
			writeLock();
			int offset0 = element.getStartOffset();
			int offset1 = element.getEndOffset();
			// The flag only marks the event; neither removeAttribute overload fires an undoable
			// edit.
			CaliberDocumentEvent evt = new CaliberDocumentEvent(offset0, offset1 - offset0, DefaultDocumentEvent.EventType.CHANGE, temporary);
		    MutableAttributeSet attributeSet = (MutableAttributeSet)element.getAttributes();   
		    attributeSet.removeAttribute(key);
		    evt.addEdit(new AttributeUndoableEdit(element, attributeSet.copyAttributes(), false));
			evt.end();
		    fireChangedUpdate(evt);
		}
		finally
		{
			writeUnlock();
		}
	}
	
	@Override
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		// An insertion that would pass the cap is dropped whole, not truncated. With 9,990
		// characters present, a 20-character string inserts nothing, and no error is reported.
		if (super.getLength() + str.length() > maxLength)
		{
			return;
		}
		super.insertString(offs, str, a);
	}

	public static int getMaximumLength() {
		return maxLength;
	}
}
