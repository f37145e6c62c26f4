package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import com.caltalix.caliber.util.ImageHelper;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.GlyphView;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.LayeredHighlighter;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.StyledDocument;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.InlineView;
import javax.swing.text.html.StyleSheet;

/**
 * View for IMG elements that loads the image from a local file synchronously.
 */
public class CaliberImageView extends View {

	/**
	 * Width used when no usable width is known.
	 */
	private static final int DEFAULT_WIDTH = 38;
	/**
	 * Height used when no usable height is known.
	 */
	private static final int DEFAULT_HEIGHT = 38;

	/** Border to use if it hasn't been specified. */
	private static final int DEFAULT_BORDER = 2;

	/** Flag indicating the image currently being loaded. */
	private static final int FLAG_LOADING = 1;

	/** Flag indicating the image is inside a link. */
	private static final int FLAG_LINK = 2;

	/** Flag indicating the WIDTH attribute has been specified. */
	private static final int FLAG_WIDTH_SET = 4;

	/** Flag indicating the HEIGHT attribute has been specified. */
	private static final int FLAG_HEIGHT_SET = 8;

	/** Flag indicating the view properties need to be refreshed. */
	private static final int FLAG_PROPERTIES_DIRTY = 16;

	/** Indicates whether the images needs to be reloaded. */
	private static final int FLAG_RELOAD_IMAGE = 32;

	/**
	 * Flag indicating the image should be loaded synchronously.
	 */
	private static final int FLAG_SYNC_LOAD = 64;

	/** Bounds of the View. */
	private Rectangle bounds;

	/** Alt text view created if image can not be found. */
	private View altView;

	/** Cached copy of the AttributeSet. */
	private AttributeSet attributes;

	/** Container previously set in. */
	private Container container;

	/** Image loaded from the image path. */
	private ImageIcon image;

	/** Image height. */
	private int imageHeight;

	/** Image width. */
	private int imageWidth;

	/** Vertical alignment taken from the ALIGN attribute. */
	private float alignment;

	/** Border to use. */
	private short borderWidth;

	/** Border color to use, may be null for no color. */
	private Color foreground;

	/** Left inset. */
	private short leftInset;

	/** Right inset. */
	private short rightInset;

	/** Top inset. */
	private short topInset;

	/** Bottom inset. */
	private short bottomInset;

	/** Contains the flags bitmapped. */
	private int flags;

	/**
	 * Creates a new view that represents an IMG element.
	 * 
	 * @param elem
	 *            the element to create a view for
	 */
	public CaliberImageView(Element elem) {
		super(elem);

		// set dirty flag to cause setPropertiesFromAttributes
		// to be called as soon as possible.
		flags |= (FLAG_RELOAD_IMAGE | FLAG_PROPERTIES_DIRTY);
		bounds = new Rectangle();
	}

	/**
	 * Used to get the alt text.
	 */
	public String getAltText() {
		return (String) getElement().getAttributes().getAttribute(HTML.Attribute.ALT);
	}

	public String getImagePath() {
		String src = (String) getElement().getAttributes().getAttribute(HTML.Attribute.SRC);
		if (src != null)
			return src.replaceAll("file:///", "");
		else
			return null;
	}

	public ImageIcon getImage() {
		ensureInitialized();
		return image;
	}

	public void setLoadsSynchronously(boolean newValue) {
		synchronized (this) {
			// OR-ing a bit in and XOR-ing it out clears it; the same idiom clears every flag in
			// this class.
			if (newValue)
				flags |= FLAG_SYNC_LOAD;
			else
				flags = (flags | FLAG_SYNC_LOAD) ^ FLAG_SYNC_LOAD;
		}
	}

	public boolean getLoadsSynchronously() {
		// Always true: loadImageIcon reads the file on the calling thread whatever FLAG_SYNC_LOAD
		// holds.
		return true;
	}

	/**
	 * Returns the StyleSheet to use to get the association of tag to attribute sets.
	 */
	protected StyleSheet getStyleSheet() {
		// Requires the view's document to be an HTMLDocument, otherwise the cast throws.
		HTMLDocument doc = (HTMLDocument) getDocument();
		return doc.getStyleSheet();
	}

	/**
	 * Returns the AttributeSet to use in getAttributes.
	 */
	public AttributeSet getAttributes() {
		// May reload the image and recompute properties before returning.
		ensureInitialized();
		return attributes;
	}

	public String getToolTipText(float x, float y, Shape allocation) {
		return getAltText();
	}

	/**
	 * Fetches the attributes to use when rendering.
	 */
	protected void setPropertiesFromAttributes() {
		// Runs after reloadImage (see ensureInitialized), so image == null here means the file
		// could not be loaded.
		StyleSheet sheet = getStyleSheet();
		attributes = sheet.getViewAttributes(this);

		// Border defaults to 2 inside a link, else 0. FLAG_LINK is updated only at the end of this
		// method, so this reads the link state from the previous call. With no image, a zero
		// border becomes 1 so the placeholder stays outlined.
		borderWidth = (short) getIntAttribute(HTML.Attribute.BORDER, isLink() ? DEFAULT_BORDER : 0);
		if (borderWidth == 0 && image == null)
			borderWidth = 1;
		// Insets are space plus border, narrowed to short: HSPACE 3 with border 2 gives 5 on each
		// side.
		leftInset = rightInset = (short) (getIntAttribute(HTML.Attribute.HSPACE, 0) + borderWidth);
		topInset = bottomInset = (short) (getIntAttribute(HTML.Attribute.VSPACE, 0) + borderWidth);
		StyledDocument document = (StyledDocument) getDocument();
		foreground = document.getForeground(getAttributes());

		AttributeSet attr = getElement().getAttributes();
		Object alignment = attr.getAttribute(HTML.Attribute.ALIGN);

		// Bottom-aligned by default; only the exact values "top" (0) and "middle" (0.5) change it.
		this.alignment = 1.0f;
		if (alignment != null) {
			alignment = alignment.toString();
			if ("top".equals(alignment))
				this.alignment = 0.0f;
			else if ("middle".equals(alignment))
				this.alignment = .5f;
		}
		// An element inside an anchor carries the anchor's attributes under the A tag key; only an
		// anchor with HREF makes this a link.
		AttributeSet anchorAttr = (AttributeSet) attr.getAttribute(HTML.Tag.A);
		if (anchorAttr != null && anchorAttr.isDefined(HTML.Attribute.HREF))
			synchronized (this) {
				flags |= FLAG_LINK;
			}
		else
			synchronized (this) {
				flags = (flags | FLAG_LINK) ^ FLAG_LINK;
			}
	}

	/**
	 * Sets the parent of the view.
	 */
	public void setParent(View parent) {
		View oldParent = getParent();
		super.setParent(parent);
		// The container is cached for paintHighlights. A new parent forces properties to be
		// recomputed on next use.
		container = (parent != null) ? getContainer() : null;
		if (oldParent != parent)
			synchronized (this) {
				flags |= FLAG_PROPERTIES_DIRTY;
			}
	}

	/**
	 * Invoked when something in the model has changed that requires this view to update itself. This implementation
	 * schedules a reloading of the properties of the element (via <code>setPropertiesFromAttributes</code>).
	 * 
	 * @see javax.swing.text.View#changedUpdate
	 */
	public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
		super.changedUpdate(e, a, f);
		// Image and properties are refetched lazily; preferenceChanged asks the parent to lay out
		// again on both axes.
		synchronized (this) {
			flags |= (FLAG_RELOAD_IMAGE | FLAG_PROPERTIES_DIRTY);
		}
		preferenceChanged(null, true, true);
	}

	/**
	 * Renders using the given rendering surface and area on that surface. This is implemented to render either the
	 * image requested or the alternate text.
	 * 
	 * @see View#paint
	 */
	public void paint(Graphics g, Shape a) {
		ensureInitialized();
		Rectangle rect = (a instanceof Rectangle) ? (Rectangle) a : a.getBounds();
		ImageIcon icon = getImage();

		Rectangle clip = g.getClipBounds();
		bounds.setBounds(rect);
		// Highlights and border are drawn before the clip is narrowed, so they may cover the
		// insets.
		paintHighlights(g, a);
		paintBorder(g, rect);
		// The clip is narrowed only when one exists, so it can be restored at the end.
		if (clip != null)
			// Restrict drawing to the area inside the insets.
			g.clipRect(rect.x + leftInset, rect.y + topInset, rect.width - leftInset - rightInset, rect.height
					- topInset - bottomInset);
		if (icon != null) {
			// A zero-size icon draws nothing, and no alt text either.
			if (isValidImage(icon))
				g.drawImage(icon.getImage(), rect.x + leftInset, rect.y + topInset, imageWidth, imageHeight, null);
		} else {
			View altView = getAltView();

			// Alt text goes to the right of a DEFAULT_WIDTH placeholder, unless an explicit width
			// leaves no room beside it.
			if (altView != null && ((flags & FLAG_WIDTH_SET) == 0 || imageWidth > DEFAULT_WIDTH)) {
				Rectangle altRect = new Rectangle(rect.x + leftInset + DEFAULT_WIDTH, rect.y + topInset, rect.width
						- leftInset - rightInset - DEFAULT_WIDTH, rect.height - topInset - bottomInset);
				altView.paint(g, altRect);
			}
		}
		if (clip != null)
			g.setClip(clip.x, clip.y, clip.width, clip.height);
	}

	private void paintHighlights(Graphics g, Shape shape) {
		if (container instanceof JTextComponent) {
			JTextComponent tc = (JTextComponent) container;
			Highlighter h = tc.getHighlighter();

			if (h instanceof LayeredHighlighter) {
				((LayeredHighlighter) h).paintLayeredHighlights(g, getStartOffset(), getEndOffset(), shape, tc, this);
			}
		}
	}

	private void paintBorder(Graphics g, Rectangle rect) {
		Color color = foreground;
		if (borderWidth <= 0 || color == null)
			return;
		// The offset is the space outside the border: HSPACE 3 with border 2 gives 3.
		int xOffset = leftInset - borderWidth;
		int yOffset = topInset - borderWidth;
		g.setColor(color);
		// Draws borderWidth nested one-pixel rectangles, each one pixel further in. The -1 is
		// needed because drawRect covers width + 1 pixels.
		for (int counter = 0; counter < borderWidth; counter++)
			g.drawRect(rect.x + xOffset + counter, rect.y + yOffset + counter, rect.width - counter - counter - xOffset
					- xOffset - 1, rect.height - counter - counter - yOffset - yOffset - 1);
	}

	/**
	 * Determines the preferred span for this view along an axis.
	 * 
	 * @param axis
	 *            may be either <code>View.X_AXIS</code> or <code>View.Y_AXIS</code>
	 * @return the span the view would like to be rendered into; typically the view is told to render into the span that
	 *               is returned, although there is no guarantee; the parent may choose to resize or break the view
	 * @see View#getPreferredSpan
	 */
	public float getPreferredSpan(int axis) {
		ensureInitialized();

		// An explicit WIDTH or HEIGHT wins over the image and the alt text for that axis.
		if (axis == View.X_AXIS && (flags & FLAG_WIDTH_SET) == FLAG_WIDTH_SET) {
			getAltSpan(axis);
			return imageWidth + leftInset + rightInset;
		} else if (axis == View.Y_AXIS && (flags & FLAG_HEIGHT_SET) == FLAG_HEIGHT_SET) {
			getAltSpan(axis);
			return imageHeight + topInset + bottomInset;
		} else {
			ImageIcon image = getImage();
			View altView;

			if (image != null)
				switch (axis) {
				case View.X_AXIS:
					return imageWidth + leftInset + rightInset;
				case View.Y_AXIS:
					return imageHeight + topInset + bottomInset;
				default:
					throw new IllegalArgumentException("Invalid axis: " + axis);
				}
			else if ((altView = getAltView()) != null) {
				// No image: leave room for the alt text next to the placeholder.
				float retValue = altView.getPreferredSpan(axis);
				// Example: alt text 60 wide, placeholder 38 and insets of 1 each give 100.
				switch (axis) {
				case View.X_AXIS:
					return retValue + (imageWidth + leftInset + rightInset);
				case View.Y_AXIS:
					return retValue + (imageHeight + topInset + bottomInset);
				default:
					throw new IllegalArgumentException("Invalid axis: " + axis);
				}
			}
			// With no image and no alt text, only the placeholder size is reserved.
			switch (axis) {
			case View.X_AXIS:
				return (float) (imageWidth + leftInset + rightInset);
			case View.Y_AXIS:
				return (float) (imageHeight + topInset + bottomInset);
			default:
				throw new IllegalArgumentException("Invalid axis: " + axis);
			}
		}
	}

	/**
	 * Determines the desired alignment for this view along an axis.
	 * 
	 * @param axis
	 *            may be either <code>View.X_AXIS</code> or <code>View.Y_AXIS</code>
	 * @return the desired alignment, where 0.0 indicates the origin and 1.0 the full span away from the origin
	 * @see View#getAlignment
	 */
	public float getAlignment(int axis) {
		switch (axis) {
		case View.Y_AXIS:
			// Only the vertical axis follows ALIGN; 0 is top, 1 bottom.
			return alignment;
		default:
			return super.getAlignment(axis);
		}
	}

	/**
	 * Provides a mapping from the document model coordinate space to the coordinate space of the view mapped to it.
	 * 
	 * @param pos
	 *            the position to convert >= 0
	 * @param a
	 *            the allocated region to render into
	 * @return the bounding box of the given position is returned
	 * @exception BadLocationException
	 *                if the given position does not represent a valid location in the associated document
	 * @see View#modelToView
	 */
	public Shape modelToView(int pos, Shape a, Position.Bias b) throws BadLocationException {
		int p0 = getStartOffset();
		int p1 = getEndOffset();
		// Returns a zero-width caret box at the left edge for the start offset and at the right
		// edge for the end offset; null outside the range.
		if ((pos >= p0) && (pos <= p1)) {
			Rectangle r = a.getBounds();
			if (pos == p1)
				r.x += r.width;
			r.width = 0;
			return r;
		}
		return null;
	}

	/**
	 * Provides a mapping from the view coordinate space to the logical coordinate space of the model.
	 * 
	 * @param x
	 *            x coordinate of the view location to convert
	 * @param y
	 *            y coordinate of the view location to convert
	 * @param a
	 *            the allocated region to render into
	 * @return the location within the model that best represents the given point in the view
	 * @see View#viewToModel
	 */
	public int viewToModel(float x, float y, Shape a, Position.Bias[] bias) {
		// Requires a Rectangle allocation and a bias array of at least one element. Any x left of
		// the right edge maps to the start offset.
		Rectangle alloc = (Rectangle) a;
		if (x < alloc.x + alloc.width) {
			bias[0] = Position.Bias.Forward;
			return getStartOffset();
		}
		bias[0] = Position.Bias.Backward;
		return getEndOffset();
	}

	/**
	 * Sets the size of the view. This should cause layout of the view if it has any layout duties.
	 * 
	 * @param width
	 *            the width >= 0
	 * @param height
	 *            the height >= 0
	 */
	public void setSize(float width, float height) {
		ensureInitialized();

		ImageIcon icon = getImage();
		if (icon == null) {
			// Only the alt view is sized. It gets the width minus placeholder and insets, never
			// below 0: width 100 with insets of 1 gives 60.
			View altView = getAltView();

			if (altView != null)
				altView.setSize(Math.max(0, width - (DEFAULT_WIDTH + leftInset + rightInset)), Math.max(0, height
						- (topInset + bottomInset)));
		}
	}

	private boolean isLink() {
		return ((flags & FLAG_LINK) == FLAG_LINK);
	}

	private boolean isValidImage(ImageIcon icon) {
		// ImageIcon reports a negative size when the data could not be decoded.
		return icon != null && icon.getIconHeight() > 0 && icon.getIconWidth() > 0;
	}

	/**
	 * Returns the preferred span of the alt view if there is no image, otherwise 0.
	 */
	private float getAltSpan(int axis) {
		ImageIcon image = getImage();
		if (image == null) {
			View alt = getAltView();
			if (alt != null)
				return alt.getPreferredSpan(axis);
		}
		return 0;
	}

	/**
	 * Fetches the given attribute. This extracts the attribute from the elements <code>AttributeSet</code>, ensuring
	 * that the result is not negative.
	 */
	private int getIntAttribute(HTML.Attribute name, int deflt) {
		// The attribute must be stored as a String. Negative numbers clamp to 0 and non-numeric
		// text gives deflt, so "-5" gives 0 and "abc" gives deflt.
		AttributeSet attr = getElement().getAttributes();
		int retValue = deflt;

		if (attr.isDefined(name)) {
			String value = (String) attr.getAttribute(name);

			if (value == null)
				retValue = deflt;
			else {
				try {
					// Don't accept negative values.
					retValue = Math.max(0, Integer.parseInt(value));
				} catch (NumberFormatException x) {
					retValue = deflt;
				}
			}
		}
		return retValue;
	}

	private void ensureInitialized() {
		// The image is reloaded first because setPropertiesFromAttributes picks the border from
		// whether an image exists.
		if ((flags & FLAG_RELOAD_IMAGE) != 0)
			reloadImage();
		if ((flags & FLAG_PROPERTIES_DIRTY) != 0) {
			// The dirty bit is cleared before recomputing, so a change made meanwhile marks it
			// dirty again.
			synchronized (this) {
				flags = (flags | FLAG_PROPERTIES_DIRTY) ^ FLAG_PROPERTIES_DIRTY;
			}
			setPropertiesFromAttributes();
		}
	}

	/**
	 * Reloads the image and recomputes its size.
	 */
	private void reloadImage() {
		// Sets LOADING and clears RELOAD_IMAGE, WIDTH_SET and HEIGHT_SET in one step; both sizes
		// restart at 0.
		synchronized (this) {
			flags = ((flags | FLAG_LOADING | FLAG_RELOAD_IMAGE | FLAG_WIDTH_SET | FLAG_HEIGHT_SET) ^ (FLAG_RELOAD_IMAGE
					| FLAG_WIDTH_SET | FLAG_HEIGHT_SET));
			image = null;
			imageWidth = imageHeight = 0;
		}

		try {
			loadImageIcon();
			computeImageSize();
		} finally {
			// LOADING is cleared even if loading throws.
			synchronized (this) {
				flags = (flags | FLAG_LOADING) ^ FLAG_LOADING;
			}
		}
	}

	/**
	 * Loads the image from the file named by the SRC attribute. Leaves no image if that file does not exist.
	 */
	private void loadImageIcon() {
		String path = getImagePath();
		// A missing file is not an error: with no image, computeImageSize uses the placeholder and
		// the alt text.
		if (path == null || !new File(path).exists()) {
			image = null;
			return;
		}

		Image img = null;
		try {
			img = getImage(path);
		} catch (IOException e) {
			// Read errors are rethrown unchecked.
			throw new RuntimeException(e);
		}

		this.image = new ImageIcon(img);
	}

	public static Image getImage(String path) throws IOException {
		byte[] data = ImageHelper.getData(path);
		return Toolkit.getDefaultToolkit().createImage(data);
	}

	/**
	 * Reads a Windows BMP as uncompressed bottom-up rows of 24 or 8 bits per pixel; other depths
	 * return null. Any failure is rethrown as RuntimeException.
	 */
	public static Image loadPrintScreenBMP(String src) {
		src = src.replaceAll("file:///", "");

		try (FileInputStream imgStream = new FileInputStream(src)) {

			// skip the file header
			int headerSize = 14;
			imgStream.read(new byte[headerSize], 0, headerSize);

			int infoHeaderSize = 40;
			byte[] infoHeader = new byte[infoHeaderSize];
			imgStream.read(infoHeader, 0, infoHeaderSize);

			// Header fields are little-endian: width at byte 4, height at 8, bit depth at 14,
			// image size at 20, palette count at 32.
			int width = ((infoHeader[7] & 0xff) << 24) + ((infoHeader[6] & 0xff) << 16) + ((infoHeader[5] & 0xff) << 8)
					+ (infoHeader[4] & 0xff);
			int height = ((infoHeader[11] & 0xff) << 24) + ((infoHeader[10] & 0xff) << 16)
					+ ((infoHeader[9] & 0xff) << 8) + (infoHeader[8] & 0xff);
			int depth = ((infoHeader[15] & 0xff) << 8) + (infoHeader[14] & 0xff);
			int imageSize = ((infoHeader[23] & 0xff) << 24) + ((infoHeader[22] & 0xff) << 16)
					+ ((infoHeader[21] & 0xff) << 8) + (infoHeader[20] & 0xff);
			int numColors0 = ((infoHeader[35] & 0xff) << 24) + ((infoHeader[34] & 0xff) << 16)
					+ ((infoHeader[33] & 0xff) << 8) + (infoHeader[32] & 0xff);

			long fileLength = new File(src).length();
			// Each pixel takes at least one byte, so width * height cannot exceed the file length;
			// 100 x 100 needs at least 10000 bytes. A height of 0 or less is rejected here too.
			if (width <= 0 || height <= 0 || (long) width * height > Math.min(fileLength, Integer.MAX_VALUE))
				throw new IOException("Invalid bitmap dimensions: " + width + "x" + height);

			Image img;
			if (depth == 24) {

				// Padding is bytes per row minus pixel bytes: width 3 at 24 bits has 9 pixel bytes
				// in a 12-byte row, so padding is 3. An imageSize of 0 makes this negative and is
				// rejected.
				long padding = (long) imageSize / height - (long) width * (depth / 8);
				long bufSize = ((long) width * (depth / 8) + padding) * height;
				if (padding < 0 || bufSize > fileLength)
					throw new IOException("Invalid bitmap image size: " + imageSize);
				int pixelWidth = (int) padding;

				int[] pixels = new int[height * width];

				int size = (int) bufSize;
				byte[] pixelsBuf = new byte[size];
				imgStream.read(pixelsBuf, 0, size);
				int pl = 0;

				// rows are stored bottom-up
				for (int i = 0; i < (height); i++) {
					for (int j = 0; j < width; j++) {
						// Pixels are stored blue, green, red and packed here as opaque 0xFFRRGGBB.
						pixels[width * (height - i - 1) + j] = ((255 & 0xff) << 24) + ((pixelsBuf[pl + 2] & 0xff) << 16)
								+ ((pixelsBuf[pl + 1] & 0xff) << 8) + (pixelsBuf[pl] & 0xff);
						pl = pl + depth / 8;
					}
					pl = pl + pixelWidth;
				}

				MemoryImageSource source = new MemoryImageSource(width, height, pixels, 0, width);
				img = Toolkit.getDefaultToolkit().createImage(source);
			} else if (depth == 8) {

				int numColors;
				// A palette count of 0 means the full 256 entries.
				if (numColors0 > 0)
					numColors = numColors0;
				else
					numColors = 1 << depth;
				if (numColors > 1 << depth)
					throw new IOException("Invalid bitmap color count: " + numColors);

				// Rows are padded to 4 bytes. + binds tighter than &, so width 5 gives (40 + 31) &
				// ~31 = 64 bits, 8 bytes per row.
				if (imageSize == 0)
					imageSize = ((width * depth + 31 & ~31) >> 3) * height;

				// Sized for all 256 indexes so any pixel byte is in range; entries past numColors
				// stay 0.
				int[] colors = new int[1 << depth];
				int size = numColors * 4;
				byte[] colorsBuf = new byte[size];
				imgStream.read(colorsBuf, 0, size);

				int pl = 0;
				for (int i = 0; i < numColors; i++) {
					// Palette entries are 4 bytes: blue, green, red and one skipped byte.
					colors[i] = ((255 & 0xff) << 24) + ((colorsBuf[pl + 2] & 0xff) << 16)
							+ ((colorsBuf[pl + 1] & 0xff) << 8) + (colorsBuf[pl] & 0xff);
					pl += 4;
				}

				long padding = (long) imageSize / height - (long) width * (depth / 8);
				long bufSize = ((long) width + padding) * height;
				if (padding < 0 || bufSize > fileLength)
					throw new IOException("Invalid bitmap image size: " + imageSize);
				int pixelWidth = (int) padding;

				int[] pixels = new int[width * height];

				size = (int) bufSize;
				byte[] pixelsBuf = new byte[size];
				imgStream.read(pixelsBuf, 0, size);
				pl = 0;
				// rows are stored bottom-up, each byte is a palette index
				for (int i = 0; i < (height); i++) {
					for (int j = 0; j < width; j++) {
						pixels[width * (height - i - 1) + j] = colors[pixelsBuf[pl] & 0xff];
						pl++;
					}
					pl = pl + pixelWidth;
				}
				img = Toolkit.getDefaultToolkit().createImage(new MemoryImageSource(width, height, pixels, 0, width));
			} else {		
				img = null;
			}

			imgStream.close();
			return img;

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Recomputes the image's width and height.
	 */
	private void computeImageSize() {
		int newWidth = 0;
		int newHeight = 0;
		boolean createText = false;

		ImageIcon icon = getImage();
		if (icon != null) {
			// A positive WIDTH or HEIGHT overrides the icon's own size. Otherwise the icon size is
			// used, then 38.
			int newFlags = 0;
			// Getting the width
			newWidth = getIntAttribute(HTML.Attribute.WIDTH, -1);
			if (newWidth > 0)
				newFlags |= FLAG_WIDTH_SET;
			// Getting the height
			newHeight = getIntAttribute(HTML.Attribute.HEIGHT, -1);
			if (newHeight > 0)
				newFlags |= FLAG_HEIGHT_SET;
			// Adjust the width and height
			if (newWidth <= 0) {
				newWidth = icon.getIconWidth();
				if (newWidth <= 0)
					newWidth = DEFAULT_WIDTH;
			}
			if (newHeight <= 0) {
				newHeight = icon.getIconHeight();
				if (newHeight <= 0)
					newHeight = DEFAULT_HEIGHT;
			}

			synchronized (this) {
				if (image != null) {
					// reloadImage reset both sizes to 0, so the first computation after a reload
					// always sets them.
					if ((newFlags & FLAG_WIDTH_SET) == FLAG_WIDTH_SET || imageWidth == 0)
						imageWidth = newWidth;
					if ((newFlags & FLAG_HEIGHT_SET) == FLAG_HEIGHT_SET || imageHeight == 0)
						imageHeight = newHeight;
				} else {
					createText = true;
					if ((newFlags & FLAG_WIDTH_SET) == FLAG_WIDTH_SET)
						imageWidth = newWidth;
					if ((newFlags & FLAG_HEIGHT_SET) == FLAG_HEIGHT_SET)
						imageHeight = newHeight;
				}
				flags |= newFlags;
				flags = (flags | FLAG_LOADING) ^ FLAG_LOADING;
			}
			if (createText)
				// Only recreate the text if the image is invalid.
				createAltView();
		} else {
			// No image: a 38 x 38 placeholder with at least a one-pixel border.
			imageHeight = DEFAULT_HEIGHT;
			imageWidth = DEFAULT_WIDTH;
			applyDefaultBorder();
			createAltView();
		}
	}

	/**
	 * Creates the view to represent the alt text in.
	 */
	private void createAltView() {
		String altText = getAltText();
		// Without ALT text no alt view exists and only the placeholder is drawn.
		if (altText != null) {
			View newView = new AltTextView(getElement(), altText);
			synchronized (this) {
				altView = newView;
			}
		}
	}

	/**
	 * Returns the View to render the alternate text into.
	 */
	private View getAltView() {
		View altView;

		synchronized (this) {
			altView = this.altView;
		}
		// The alt view is attached to this view's parent on first use.
		if (altView != null && altView.getParent() == null)
			altView.setParent(getParent());
		return altView;
	}

	/**
	 * Sets a default border and insets if there hasn't been an initialized border yet.
	 */
	private void applyDefaultBorder() {
		// Applies only when no border is set yet, and adds that one pixel to every inset.
		if (borderWidth == 0) {
			borderWidth = 1;
			leftInset += borderWidth;
			rightInset += borderWidth;
			bottomInset += borderWidth;
			topInset += borderWidth;
		}
	}
	
	/** 
	 * This is the default view that is used if the 
	 * image load is unsuccessful.  It displays the 
	 * alt text attribute in the body style.  Uses an 
	 * inline view for convenience.
	 */
	private class AltTextView extends InlineView {

		private Segment segment;
		private Color cachedForeground;

		AltTextView(Element elem, String text) {
			super(elem);

			reset(text);
		}

		public void reset(String alt) {
			segment = new Segment(alt.toCharArray(), 0, alt.length());
		}

		public void paint(Graphics g, Shape a) {
			GlyphView.GlyphPainter painter = getGlyphPainter();
			if (painter != null) {
				g.setColor(getForeground());
				painter.paint(this, g, a, getStartOffset(), getEndOffset());
			}
		}

		/**
		 * Offsets index the alt text, not the document. The same Segment is returned and changed
		 * on each call.
		 */
		public Segment getText(int p0, int p1) {
			if (p0 < 0 || p1 > segment.array.length) {
				throw new RuntimeException("ImageLabelView: Stale view");
			}
			segment.offset = p0;
			segment.count = p1 - p0;
			return segment;
		}

		/**
		 * Offsets run over the alt text, from 0 to its length.
		 */
		public int getStartOffset() {
			return 0;
		}

		public int getEndOffset() {
			return segment.array.length;
		}

		/**
		 * Never breaks; the alt text is kept in one piece.
		 */
		public View breakView(int axis, int p0, float pos, float len) {
			return this;
		}

		public Color getForeground() {
			// Cached once found from the parent's attributes; a reload replaces the whole alt
			// view.
			if (cachedForeground == null) {
				View parent = getParent();
				if (parent != null) {
					Document doc = getDocument();
					AttributeSet attr = parent.getAttributes();
					if (attr != null && doc instanceof StyledDocument) {
						cachedForeground = ((StyledDocument) doc).getForeground(attr);
					}
				}
			}
			return cachedForeground;
		}
	}
}
