package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Stack;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTML;

/**
 * The ElementHelper class is a collection of static functions dealing with
 * Elements.
 * 
 */
public class ElementHelper
{
	/**
	 * Test wether an Element is "inside" a particular HTML tag. This is done by
	 * walking up the Element hierarchy.
	 * 
	 * @param tag
	 *            the tag you are looking for
	 * @param element
	 *            the Element to test
	 * @return true if the element has a parent with the specified tag
	 */
	public static boolean isElementWithinTag(HTML.Tag tag, Element element)
	{
		return findFirstAncestor(tag, element) != null;
	}

	/**
	 * Given am Element, return the first ancestor with the desired tag. For a
	 * discussion of first/last see findAncestor(Tag[], Element, boolean).
	 * 
	 * @param tag
	 *            the tag you are looking for
	 * @param element
	 *            the Element whose ancestors you are searching
	 * @return the first ancestor Element with the tag, or null if no such
	 *         ancestor exists
	 */
	public static Element findFirstAncestor(HTML.Tag tag, Element element)
	{
		return findFirstAncestor(new HTML.Tag[] { tag }, element);
	}

	/**
	 * Given am Element, return the last ancestor with the desired tag. For a
	 * discussion of first/last see findAncestor(Tag[], Element, boolean).
	 * 
	 * @param tag
	 *            the tag you are looking for
	 * @param element
	 *            the Element whose ancestors you are searching
	 * @return the last ancestor Element with the tag, or null if no such
	 *         ancestor exists
	 */
	public static Element findLastAncestor(HTML.Tag tag, Element element)
	{
		return findLastAncestor(new HTML.Tag[] { tag }, element);
	}

	/**
	 * Given am Element, return the first ancestor with any one of the desired
	 * tags. For a discussion of first/last see findAncestor(Tag[],
	 * Element, boolean).
	 * 
	 * @param tags
	 *            the tags you are looking for -- first match wins
	 * @param element
	 *            the Element whose ancestors you are searching
	 * @return the first ancestor Element with any of the tags, or null if no
	 *         such ancestor exists
	 */
	public static Element findFirstAncestor(HTML.Tag[] tags, Element element)
	{
		return findAncestor(tags, element, true);
	}

	/**
	 * Given am Element, return the last ancestor with any one of the desired
	 * tags. For a discussion of first/last see findAncestor(Tag[],
	 * Element, boolean).
	 * 
	 * @param tags
	 *            the tags you are looking for -- first match wins
	 * @param element
	 *            the Element whose ancestors you are searching
	 * @return the last ancestor Element with any of the tags, or null if no
	 *         such ancestor exists
	 */
	public static Element findLastAncestor(HTML.Tag[] tags, Element element)
	{
		return findAncestor(tags, element, false);
	}

	/**
	 * Given am Element, return the first/last ancestor with any one of the
	 * desired tags. **first** is the closest match found walking up the tree,
	 * starting at the element itself. **last** is the farthest ancestor with
	 * the tags that you're looking for.
	 * 
	 * @param tags
	 *            the tags you are looking for -- first match wins
	 * @param element
	 *            the Element whose ancestors you are searching
	 * @param first
	 *            if true, returns first match; if false returns last match
	 * @return the first or last ancestor Element with any of the tags, or null
	 *         if no such ancestor exists
	 */
	private static Element findAncestor(
			HTML.Tag[] tags,
			Element element,
			boolean first)
	{
		Element lastMatchedElement = null;

		// The do-while tests the starting element before any ancestor, so the element itself can
		// be the match. The element must not be null, and the walk ends after the root, whose
		// parent is null.
		do
		{
			String curTag = element.getName();
			for (int k = 0; k < tags.length; ++k)
			{
				// This is an exact, case-sensitive comparison of the element name, unlike
				// isElementWrappingTag.
				if (tags[k].toString().equals(curTag))
				{
					if (first)
					{
						return element;
					}
					else
					{
						// Later matches overwrite earlier ones, so the outermost matching ancestor
						// is what remains.
						lastMatchedElement = element;
					}
				}
			}
		} while ((element = element.getParentElement()) != null);

		return lastMatchedElement;
	}

	/**
	 * Given an Element in the documentModel, find it's previous sibling, which
	 * is defined as an Element with the same parent and closest to itself,
	 * preceeding it in the list of the parent's children.
	 * 
	 * @param element
	 *            the Element to get the previous sibling for
	 * @return the previous sibling Element or null if there is none
	 */
	public static Element getPreviousSibling(Element element)
	{
		int index = getIndexWithinParent(element);
		// Index 0 is the first child, which has no previous sibling.
		if (index == 0)
		{
			return null;
		}
		else
		{
			return element.getParentElement().getElement(index - 1);
		}
	}

	/**
	 * Given an Element in the documentModel, find it's next sibling, which is
	 * defined as an Element with the same parent and closest to itself,
	 * following it in the list of the parent's children.
	 * 
	 * @param element
	 *            the Element to get the next sibling for
	 * @return the next sibling Element or null if there is none
	 */
	public static Element getNextSibling(Element element)
	{
		int index = getIndexWithinParent(element);
		Element parent = element.getParentElement();
		// The last child has no next sibling.
		if (index == parent.getElementCount() - 1)
		{
			return null;
		}
		else
		{
			return parent.getElement(index + 1);
		}
	}

	/**
	 * From an Element, get it's place within the parent's list of children.
	 * 
	 * @param element
	 *            the Element to get the index of
	 * @return the index of itself within it's parent
	 */
	public static int getIndexWithinParent(Element element)
	{
		// The parent must be an AbstractDocument.AbstractElement or this cast throws. A root
		// element has no parent and cannot be passed here. Siblings are compared by identity, not
		// equals.
		Enumeration iter12 = ((AbstractDocument.AbstractElement) element.getParentElement()).children();
		int index = 0;
		while (iter12.hasMoreElements())
		{
			Element sibling = (Element) iter12.nextElement();
			if (sibling == element)
			{
				return index;
			}
			index++;
		}
		// This is reached only when the element is not among its own parent's children.
		throw new RuntimeException();
	}

	/**
	 * Given an Element, search all direct and indirect children for ones whose
	 * name matches the given tag. Then return the last one found, ie, one with
	 * the highest index.
	 * 
	 * @param tag
	 *            the tag you are looking for
	 * @param element
	 *            the element within whose children you search
	 * @return the last child Element that wraps the tag
	 */
	public static synchronized Element getLastChildElementWithTag(
			Element element,
			HTML.Tag tag)
	{
		ArrayList results = getChildElementsWithTag(element, tag);
		if (results.isEmpty())
		{
			return null;
		}
		else
		{
			return (Element) results.get(results.size() - 1);
		}
	}

	/**
	 * Given an Element, search all direct and indirect children for ones whose
	 * name matches the given tag. Return a collection of the Elements, in the
	 * order in which they were found.
	 * 
	 * @param tag
	 *            the tag you are looking for
	 * @param element
	 *            the element within whose children you search
	 * @return a collection of all children
	 */
	public static synchronized ArrayList getChildElementsWithTag(
			Element element,
			HTML.Tag tag)
	{
		ArrayList results = new ArrayList();
		collectChildElementsWithTag(element, tag, results);
		return results;
	}

	/**
	 * Return the common ancestor of the two given elements. They may be direct
	 * siblings, or far removed. If element1 is an ancestor of element2, the
	 * former is returned.
	 * 
	 * @param element1
	 * @param element2
	 * @return common ancestor Element
	 */
	public static synchronized Element getCommonParent(
			Element element1,
			Element element2)
	{
		// Two identical elements give their parent, not the element itself. If one element is an
		// ancestor of the other, its stack empties first and that element is returned.
		if (element1 == element2)
		{
			return element1.getParentElement();
		}
		else
		{
			// Both stacks hold a leaf-to-root path, so popping starts at the root. Popping
			// continues while the next entries on both paths are the same element, and the last
			// shared element popped is the deepest common ancestor. Example: paths html>body>p>a
			// and html>body>table pop html, then body, then stop because p differs from table, so
			// body is returned.
			Stack ancestors1 = new Stack();
			Stack ancestors2 = new Stack();

			Element ancestor = element1;
			while (ancestor != null)
			{
				ancestors1.push(ancestor);
				ancestor = ancestor.getParentElement();
			}
			ancestor = element2;
			while (ancestor != null)
			{
				ancestors2.push(ancestor);
				ancestor = ancestor.getParentElement();
			}

			Object prevAncestor = null;
			do
			{
				prevAncestor = ancestors1.pop();
				ancestors2.pop();
			} while (!ancestors1.isEmpty() && !ancestors2.isEmpty()
					&& ancestors1.peek() == ancestors2.peek());

			return (Element) prevAncestor;
		}
	}

	/**
	 * Here we walk through all the children of the given Element and all their
	 * descendent Elements, collecting every one whose name matches the given
	 * tag. The results are placed in the resultCollection argument.
	 * 
	 * @param tag
	 *            the tag of interest
	 * @param element
	 *            only children of this Element will be examined
	 * @param resultCollection
	 *            the Collection in which to place results
	 */
	private static synchronized void collectChildElementsWithTag(
			Element element,
			HTML.Tag tag,
			Collection resultCollection)
	{
		// The walk is pre-order: each child is added before its own descendants, so results come
		// out in document order. The starting element itself is never included.
		for (int k = 0; k < element.getElementCount(); ++k)
		{
			Element child = element.getElement(k);
			if (isElementWrappingTag(child, tag))
			{
				resultCollection.add(child);
			}
			collectChildElementsWithTag(child, tag, resultCollection);
		}
	}

	/**
	 * Returns true if an Element's name is equal to the tag.
	 * 
	 * @param element
	 * @param tag
	 * @return true if the names match
	 */
	public static boolean isElementWrappingTag(Element element, HTML.Tag tag)
	{
		// This comparison ignores case.
		return element.getName().equalsIgnoreCase(tag.toString());
	}

	/**
	 * Return the number of rows in an existing table.
	 * 
	 * @param tableElement
	 * @return number of rows
	 */
	public static int getTableRowCount(Element tableElement)
	{
		// Every TR below the table is counted, including rows of any nested tables.
		return getChildElementsWithTag(tableElement, HTML.Tag.TR).size();
	}

	/**
	 * Return the number of columns in an existing table, i.e. the largest
	 * number of cells found in any of its rows.
	 * 
	 * @param tableElement
	 * @return number of columns
	 */
	public static int getTableColumnCount(Element tableElement)
	{
		int columnCount = 0;
		ArrayList rowElements = getChildElementsWithTag(tableElement, HTML.Tag.TR);
		for (int k = 0; k < rowElements.size(); ++k)
		{
			Element row = (Element) rowElements.get(k);
			// Only TD cells are counted, and nested tables inside a row add their cells too.
			int columnsInRow = getChildElementsWithTag(row, HTML.Tag.TD).size();
			if (columnsInRow > columnCount)
			{
				columnCount = columnsInRow;
			}
		}
		return columnCount;
	}

	/**
	 * @param element
	 * @return the width of the table
	 */
	public static HTMLLength getTableWidth(Element element)
	{
		// The width is null when the attribute is absent and is passed to HTMLLength as it is.
		String width = (String) element.getAttributes()
				.getAttribute(HTML.Attribute.WIDTH);
		return new HTMLLength(width);
	}

	/**
	 * @param element
	 * @return the height of the table
	 */
	public static HTMLLength getTableHeight(Element element)
	{
		String height = (String) element.getAttributes()
				.getAttribute(HTML.Attribute.HEIGHT);
		return new HTMLLength(height);
	}

	/**
	 * @param element
	 * @return the width of the table's border
	 */
	public static int getTableBorderWidth(Element element)
	{
		return getTableIntAttribute(element, HTML.Attribute.BORDER);
	}

	/**
	 * @param element the Element representing the table
	 * @return the width of the table's cell padding
	 */
	public static int getTableCellPadding(Element element)
	{
		return getTableIntAttribute(element, HTML.Attribute.CELLPADDING);
	}

	/**
	 * @param element the Element representing the table
	 * @return the width of the table's cell spacing
	 */
	public static int getTableCellSpacing(Element element)
	{
		return getTableIntAttribute(element, HTML.Attribute.CELLSPACING);
	}

	/**
	 * @param element the Element representing the table
	 * @return the alignment of the table
	 */
	public static HTMLTable.Alignment getTableAlignment(Element element)
	{
		/*
		 * The alignment is only honoured when the table sits inside a div; in
		 * that case the ALIGN attribute of the table is matched against the
		 * known alignments. Otherwise the table is left aligned.
		 */
		if (!element.getParentElement()
				.getName()
				.equalsIgnoreCase(HTML.Tag.DIV.toString()))
		{
			return HTMLTable.Alignment.LEFT;
		}

		String align = (String) element.getAttributes()
				.getAttribute(HTML.Attribute.ALIGN);
		Iterator alignments = HTMLTable.Alignment.iterator();
		while (alignments.hasNext())
		{
			HTMLTable.Alignment alignment = (HTMLTable.Alignment) alignments.next();
			// A missing ALIGN attribute is null, and equalsIgnoreCase(null) is false, so the table
			// falls back to LEFT.
			if (alignment.getName().equalsIgnoreCase(align))
			{
				return alignment;
			}
		}
		return HTMLTable.Alignment.LEFT;
	}

	/**
	 * Gets an attribute of an Element representing a table, and returns it as
	 * an int.
	 * 
	 * @param element
	 *            the Element representing the table that want the attribute
	 * @param attribute
	 *            the HTML.Attribute we are interested in
	 * @return the int value of the requested attribute, or 0 if it is missing
	 */
	private static int getTableIntAttribute(
			Element element,
			HTML.Attribute attribute)
	{
		String intString = (String) element.getAttributes()
				.getAttribute(attribute);
		if (intString == null || intString.length() == 0)
		{
			return 0;
		}
		else
		{
			// A non-integer value such as "50%" or "5px" is read from its leading digits.
			try
			{
				return Integer.parseInt(intString);
			}
			catch (NumberFormatException e)
			{
				String trimmed = intString.trim();
				int end = 0;
				while (end < trimmed.length() && end < 9
						&& Character.isDigit(trimmed.charAt(end)))
				{
					end++;
				}
				return end == 0 ? 0 : Integer.parseInt(trimmed.substring(0, end));
			}
		}
	}

	/**
	 * Convert all resolved attributes to non resolved by copying all of the
	 * attributes from the input AttributeSet to a new AttributeSet, recurisvely
	 * following up any resolve attributes. This is good idea before writing
	 * attrbutes to a document.
	 * 
	 * @param s
	 *            the AttributeSet that will be copied
	 * @return the new, unresolved AttributeSet
	 */
	public static AttributeSet resolveAttributes(AttributeSet s)
	{
		SimpleAttributeSet newAttributes = new SimpleAttributeSet();
		// A null set yields a new, empty set.
		if (s != null)
		{
			for (Enumeration e1 = s.getAttributeNames(); e1.hasMoreElements();)
			{
				Object key = e1.nextElement();
				Object value = s.getAttribute(key);
				// Name and resolve-parent keys are never copied. The resolve parent is flattened
				// in instead.
				if (key.equals(StyleConstants.NameAttribute)
						|| key.equals(StyleConstants.ResolveAttribute)
						|| key.equals(AttributeSet.ResolveAttribute)
						|| key.equals(AttributeSet.NameAttribute))
				{
					if (key.equals(StyleConstants.ResolveAttribute)
							|| key.equals(AttributeSet.ResolveAttribute))
					{
						AttributeSet p = (AttributeSet) value;
						// The resolve parent's attributes are added when its key is reached in the
						// enumeration. A key present both here and in the parent keeps whichever
						// value is added last.
						newAttributes.addAttributes(resolveAttributes(p));
					}
				}
				else
				{
					newAttributes.addAttribute(key, value);
				}
			}
		}
		return newAttributes;
	}
}
