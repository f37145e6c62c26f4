/*
 * Font picker that edits a text AttributeSet. The constructor builds a Swing form with fixed
 * positions, fills the font, style, size and color lists from static tables and the local font
 * families, then copies the given attributes into the controls. After OK or Cancel hides the
 * dialog, the caller reads getAttributeSet, which builds a new SimpleAttributeSet from the
 * controls' current state. Strike-through and underline, and subscript and superscript, are kept
 * exclusive both by checkbox listeners and when the result is built. The color combo holds the
 * sixteen palette colors plus at most one custom color at index 0.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import com.borland.dspspb.primetime.crmplugin.dialog.AbstractDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.NumberFormatter;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.CSS;

public class FontDialog extends AbstractDialog {
    /**
     * Display names of the four styles. getAttributeSet compares list selections to these exact
     * String objects by identity, so the style list must hold these same references.
     */
    private static String boldItalicStyle = "Bold Italic";
    private static String boldStyle = "Bold";
    private static String italicStyle = "Italic";
    private static String regularStyle = "Regular";

    private static final Color maroon = new Color(128, 0, 0);

    private static final Color green = new Color(0, 128, 0);

    private static final Color olive = new Color(128, 128, 0);

    private static final Color navy = new Color(0, 0, 128);

    private static final Color purple = new Color(128, 0, 128);

    private static final Color teal = new Color(0, 128, 128);

    private static final Color silver = new Color(192, 192, 192);

    private static final Color lime = new Color(0, 255, 0);

    private static final Color fuchsia = new Color(255, 0, 255);

    private static final Color aqua = new Color(0, 255, 255);

    /**
     * Order of the colors in the combo. Index 0 must stay Color.black, because onChooseColor
     * treats any other object at index 0 as an inserted custom color to replace.
     */
    private final static Color[] paletteColors = {Color.black, maroon, green, olive, navy, purple, teal, Color.gray, silver, Color.red, lime, Color.yellow, Color.blue, fuchsia, aqua, Color.white,};

    /**
     * Display name for each palette color. Color keys match by RGB and alpha value, so an equal
     * Color built elsewhere finds the same name.
     */
    final static HashMap colorNames = new HashMap(16);

    static {
        colorNames.put(Color.black, "Black");
        colorNames.put(maroon, "Maroon");
        colorNames.put(green, "Green");
        colorNames.put(olive, "Olive");
        colorNames.put(navy, "Navy");
        colorNames.put(purple, "Purple");
        colorNames.put(teal, "Teal");
        colorNames.put(Color.gray, "Gray");
        colorNames.put(silver, "Silver");
        colorNames.put(Color.red, "Red");
        colorNames.put(lime, "Lime");
        colorNames.put(Color.yellow, "Yellow");
        colorNames.put(Color.blue, "Blue");
        colorNames.put(fuchsia, "Fuchsia");
        colorNames.put(aqua, "Aqua");
        colorNames.put(Color.white, "White");
    }

    /**
     * Sizes offered in the size list. A size outside this table can still be typed or loaded; it
     * just leaves the list with no selection.
     */
    public static int[] FONT_SIZES = {8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72,};

    public static String[] FONT_STYLES = {regularStyle, italicStyle, boldStyle, boldItalicStyle,};

    /**
     * Installed font family names. The static block at the end of the class fills this once, and
     * every dialog shares it.
     */
    private static final String[] fontFamilyNames;

    JPanel mainPanel = new JPanel();
    JLabel fontLabel = new JLabel();
    JScrollPane fontScrollPane = new JScrollPane();
    JList fontList = new JList();
    JScrollPane styleScrollPane = new JScrollPane();
    JScrollPane sizeScrollPane = new JScrollPane();
    JList sizeList = new JList();
    JPanel effectsPanel = new JPanel();
    TitledBorder effectsBorder;
    JTextField fontField = new JTextField();
    JTextField styleField = new JTextField();
    JList styleList = new JList();
    /**
     * getAttributeSet parses this field's text, not the size list's selection, so this is the size
     * that counts.
     */
    JFormattedTextField sizeField = new JFormattedTextField(new NumberFormatter());
    JLabel sizeLabel = new JLabel();
    JLabel styleLabel = new JLabel();
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();
    JLabel colorLabel = new JLabel();
    JComboBox colorCombo = new JComboBox();
    JButton colorButton = new JButton();
    JCheckBox strikeCheck = new JCheckBox();
    JCheckBox underlineCheck = new JCheckBox();
    JCheckBox superscriptCheck = new JCheckBox();
    JCheckBox subscriptCheck = new JCheckBox();

    /**
     * Incoming attributes. They are only read, by loadAttributes and as the start color of the
     * color chooser.
     */
    private AttributeSet attributes;

    /**
     * Family shown at start; also the fallback family when the font list has no selection.
     */
    private String initialFontFamily;

    /**
     * Creates a new FontDialog object.
     */
    public FontDialog(Frame owner, AttributeSet attrs, String family) {
        // The base dialog gets the title and a 378 by 336 size. initComponents sets the size again
        // and replaces the title with a second resource string.
        super(owner, Res._FontDialog_title, 378, 336);
        attributes = attrs;
        initialFontFamily = family;

        // Order matters: loadAttributes looks up values in the list and combo models that
        // initComponents fills.
        initComponents();
        loadAttributes();
    }

    private void initComponents() {
        effectsBorder = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), Res._FontDialog_effects_title);
        // Null layout: every component below is placed by its own setBounds rectangle, so moving
        // one means editing its coordinates by hand.
        mainPanel.setLayout(null);
        fontLabel.setText(Res._FontDialog_font_label);
        fontLabel.setDisplayedMnemonic(Res._FontDialog_font_label_mnemonic.charAt(0));
        fontLabel.setLabelFor(fontField);
        fontLabel.setBounds(new Rectangle(11, 11, 108, 14));
        fontScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        fontScrollPane.setBounds(new Rectangle(10, 47, 130, 95));
        styleScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        styleScrollPane.setBounds(new Rectangle(149, 47, 63, 95));
        sizeScrollPane.setBounds(new Rectangle(221, 47, 53, 95));
        effectsPanel.setBorder(effectsBorder);
        effectsPanel.setBounds(new Rectangle(8, 148, 269, 151));
        effectsPanel.setLayout(null);
        fontField.setToolTipText("");
        fontField.setText("");
        fontField.setBounds(new Rectangle(10, 29, 130, 18));
        styleField.setBounds(new Rectangle(149, 28, 63, 18));
        styleField.setSelectionStart(0);
        sizeField.setAlignmentY((float) 0.5);
        sizeField.setSelectionStart(0);
        sizeField.setBounds(new Rectangle(221, 28, 53, 18));
        sizeLabel.setBounds(new Rectangle(221, 11, 51, 14));
        sizeLabel.setText(Res._FontDialog_size_label);
        sizeLabel.setDisplayedMnemonic(Res._FontDialog_size_label_mnemonic.charAt(0));
        sizeLabel.setLabelFor(sizeField);
        styleLabel.setRequestFocusEnabled(true);
        styleLabel.setToolTipText("");
        styleLabel.setText(Res._FontDialog_style_label);
        styleLabel.setDisplayedMnemonic(Res._FontDialog_style_label_mnemonic.charAt(0));
        styleLabel.setLabelFor(styleField);
        styleLabel.setBounds(new Rectangle(149, 11, 62, 15));
        okButton.setBounds(new Rectangle(288, 28, 73, 22));
        okButton.setText(Res._FontDialog_okbutton_label);
        okButton.setDefaultCapable(true);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onOk(e);
            }
        });
        cancelButton.setText(Res._FontDialog_cancelbutton_label);
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onCancel(e);
            }
        });
        cancelButton.setBounds(new Rectangle(288, 55, 73, 22));
        cancelButton.setVerifyInputWhenFocusTarget(true);
        colorLabel.setLabelFor(colorCombo);
        colorLabel.setText(Res._FontDialog_color_label);
        colorLabel.setDisplayedMnemonic(Res._FontDialog_color_label_mnemonic.charAt(0));
        colorLabel.setBounds(new Rectangle(12, 17, 75, 19));
        colorCombo.setBounds(new Rectangle(12, 38, 123, 20));
        colorButton.setBounds(new Rectangle(140, 38, 22, 22));
        colorButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onChooseColor(e);
            }
        });
        strikeCheck.setText(Res._FontDialog_strike_label);
        strikeCheck.setMnemonic(Res._FontDialog_strike_label_mnemonic.charAt(0));
        strikeCheck.setBounds(new Rectangle(12, 60, 157, 23));
        underlineCheck.setBounds(new Rectangle(12, 80, 157, 23));
        underlineCheck.setMnemonic(Res._FontDialog_underline_label_mnemonic.charAt(0));
        underlineCheck.setText(Res._FontDialog_underline_label);
        superscriptCheck.setBounds(new Rectangle(12, 99, 157, 23));
        superscriptCheck.setMnemonic(Res._FontDialog_superscript_label_mnemonic.charAt(0));
        superscriptCheck.setText(Res._FontDialog_superscript_label);
        subscriptCheck.setBounds(new Rectangle(12, 119, 157, 23));
        subscriptCheck.setMnemonic(Res._FontDialog_subscript_label_mnemonic.charAt(0));
        subscriptCheck.setText(Res._FontDialog_subscript_label);

        this.getContentPane().add(mainPanel);
        mainPanel.add(effectsPanel);
        mainPanel.add(fontScrollPane);
        mainPanel.add(sizeScrollPane);
        mainPanel.add(fontField);
        mainPanel.add(fontLabel);
        mainPanel.add(styleField);
        mainPanel.add(styleScrollPane);
        mainPanel.add(sizeField);
        mainPanel.add(styleLabel);
        mainPanel.add(sizeLabel);
        styleScrollPane.getViewport().add(styleList);
        sizeScrollPane.getViewport().add(sizeList);
        fontScrollPane.getViewport().add(fontList);
        effectsPanel.add(colorCombo);
        effectsPanel.add(colorLabel);
        effectsPanel.add(colorButton);
        effectsPanel.add(underlineCheck);
        effectsPanel.add(subscriptCheck);
        effectsPanel.add(strikeCheck);
        effectsPanel.add(superscriptCheck);
        mainPanel.add(cancelButton);
        mainPanel.add(okButton);

        // The icon reads the combo's selected color each time it paints, so the button bar follows
        // the current color choice.
        colorButton.setIcon(new FontColorIcon());
        setSize(378, 336);

        setTitle(Res._FontDialog_title2);
        setResizable(false);

        // fill the lists' models with data
        DefaultListModel model = new DefaultListModel();

        // Family names appear in the order getAvailableFontFamilyNames returned them.
        for (int i = 0; i < fontFamilyNames.length; i++) {
            model.addElement(fontFamilyNames[i]);
        }

        DefaultListModel stylesModel = new DefaultListModel();

        for (int i = 0; i < FONT_STYLES.length; i++) {
            stylesModel.addElement(FONT_STYLES[i]);
        }

        DefaultListModel sizesModel = new DefaultListModel();

        for (int i = 0; i < FONT_SIZES.length; i++) {
            // Sizes are stored as Integer objects so that loadAttributes can find one with
            // indexOf(new Integer(size)), which compares by equals.
            sizesModel.addElement(new Integer(FONT_SIZES[i]));
        }

        fontList.setModel(model);
        styleList.setModel(stylesModel);
        sizeList.setModel(sizesModel);
        // The first entry at start is Color.black, which onChooseColor uses to tell palette
        // entries from a custom color.
        colorCombo.setModel(new DefaultComboBoxModel(paletteColors));

        // Any click on strike-through clears underline, and any click on underline clears
        // strike-through, so mouse clicks can never leave both checked.
        strikeCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                if (underlineCheck.isSelected()) {
                    underlineCheck.setSelected(false);
                }
            }
        });

        underlineCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                if (strikeCheck.isSelected()) {
                    strikeCheck.setSelected(false);
                }
            }
        });

        // Unlike the pair above, these two clear the other box only when the clicked box ends up
        // checked; unchecking one leaves the other alone.
        superscriptCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                if (superscriptCheck.isSelected()) {
                    subscriptCheck.setSelected(false);
                }
            }
        });

        subscriptCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                if (subscriptCheck.isSelected()) {
                    superscriptCheck.setSelected(false);
                }
            }
        });

        colorCombo.setRenderer(new ColorCellRenderer());

        // keep the scroll panes out of the focus cycle
        fontScrollPane.setFocusable(false);
        sizeScrollPane.setFocusable(false);

        // Explicit focus chain: size field to color combo, last checkbox to OK, OK to Cancel, and
        // Cancel back to the font field to close the loop.
        sizeField.setNextFocusableComponent(colorCombo);
        subscriptCheck.setNextFocusableComponent(okButton);
        okButton.setNextFocusableComponent(cancelButton);
        cancelButton.setNextFocusableComponent(fontField);

        // Pairs each text field with its list for type-ahead selection; font and style use the
        // alphanumeric kind, size the numeric kind.
        new TypeAheadListSelector(fontField, fontList, TypeAheadListSelector.LIST_TYPE_ALPHANUMERIC);
        new TypeAheadListSelector(styleField, styleList, TypeAheadListSelector.LIST_TYPE_ALPHANUMERIC);
        new TypeAheadListSelector(sizeField, sizeList, TypeAheadListSelector.LIST_TYPE_NUMERIC);
    }

    /**
     * Only OK clears the closed-via-cancel flag. Both buttons simply hide the dialog, and the
     * caller decides whether to read getAttributeSet.
     */
    void onOk(ActionEvent e) {
        setVisible(false);
        super.setClosedViaCancel(false);
    }

    void onCancel(ActionEvent e) {
        setVisible(false);
    }

    /**
     * The chooser starts from the incoming foreground color, not from the combo's current choice.
     * A color equal to a palette entry just selects that entry; any other color becomes the single
     * custom entry at index 0.
     */
    void onChooseColor(ActionEvent e) {
        new JColorChooser();

        Color c = JColorChooser.showDialog(this, Res._FontDialog_color_title, StyleConstants.getForeground(attributes));

        if (c != null) {
            DefaultComboBoxModel model = (DefaultComboBoxModel) colorCombo.getModel();
            int i = model.getIndexOf(c);

            if (i > -1) {
                colorCombo.setSelectedIndex(i);
            } else {
                // replace a previously added custom color
                if (model.getElementAt(0) != paletteColors[0]) {
                    // Example: loading foreground (10,20,30) puts it at index 0. Choosing (1,2,3)
                    // then removes (10,20,30) and inserts (1,2,3), so the combo keeps seventeen
                    // entries.
                    model.removeElementAt(0);
                }

                model.insertElementAt(c, 0);
                colorCombo.setSelectedIndex(0);
            }
        }
    }

    private void loadAttributes() {
        // color
        DefaultComboBoxModel model = (DefaultComboBoxModel) colorCombo.getModel();
        // StyleConstants.getForeground yields black when no foreground is set, which selects the
        // palette's first entry. A foreground outside the palette is added at index 0 and
        // selected.
        Color color = StyleConstants.getForeground(attributes);
        int i = model.getIndexOf(color);

        if (i < 0) {
            model.insertElementAt(color, 0);
            colorCombo.setSelectedIndex(0);
        } else {
            colorCombo.setSelectedIndex(i);
        }

        // size
        DefaultListModel listModel = (DefaultListModel) sizeList.getModel();
        Integer Isize = (Integer) attributes.getAttribute(StyleConstants.FontSize);
        // With no FontSize attribute the size defaults to 11. A size missing from FONT_SIZES, say
        // 13, leaves the list unselected but still shows 13 in the field, which getAttributeSet
        // reads.
        int size = (Isize == null) ? 11 : Isize.intValue();
        int index = listModel.indexOf(new Integer(size));

        if (index >= 0) {
            sizeList.setSelectedIndex(index);
            sizeList.ensureIndexIsVisible(index);
        }

        sizeField.setText("" + size);

        // family
        listModel = (DefaultListModel) fontList.getModel();

        // A family not installed on this machine leaves the list unselected but still fills the
        // field. getAttributeSet takes the family from the list, or keeps the original family when
        // the list has no selection, never from the field.
        int i2 = listModel.indexOf(initialFontFamily);

        if (i2 >= 0) {
            fontList.setSelectedIndex(i2);
            fontList.ensureIndexIsVisible(i2);
        }

        fontField.setText(initialFontFamily);

        // style
        boolean bold = false;
        // Style is read from the CSS weight and style attributes, not from the StyleConstants
        // keys. A value counts only if its text equals the StyleConstants key name, ignoring case,
        // so a weight written any other way, such as a number, leaves bold false.
        Object buf = attributes.getAttribute(CSS.Attribute.FONT_WEIGHT);

        if (buf != null) {
            if (buf.toString().equalsIgnoreCase(StyleConstants.Bold.toString())) {
                bold = true;
            }
        }

        boolean italic = false;
        buf = attributes.getAttribute(CSS.Attribute.FONT_STYLE);

        if (buf != null) {
            if (buf.toString().equalsIgnoreCase(StyleConstants.Italic.toString())) {
                italic = true;
            }
        }

        // Every branch selects one of the four style strings, so styleField below always gets
        // non-null text.
        if (bold && italic) {
            styleList.setSelectedValue(boldItalicStyle, true);
        } else if (italic) {
            styleList.setSelectedValue(italicStyle, true);
        } else if (bold) {
            styleList.setSelectedValue(boldStyle, true);
        } else {
            styleList.setSelectedValue(regularStyle, true);
        }

        styleField.setText((String) styleList.getSelectedValue());
        // setSelected fires no action events, so loaded attributes with both underline and
        // strike-through keep both boxes checked until the user clicks one.
        underlineCheck.setSelected(StyleConstants.isUnderline(attributes));
        superscriptCheck.setSelected(StyleConstants.isSuperscript(attributes));
        subscriptCheck.setSelected(StyleConstants.isSubscript(attributes));
        strikeCheck.setSelected(StyleConstants.isStrikeThrough(attributes));
    }

    /**
     * @return attributes collected thru the interface
     */
    public AttributeSet getAttributeSet() {
        SimpleAttributeSet attrs = new SimpleAttributeSet();

        // The size comes from the field text. Text that Integer.parseInt cannot read, such as an
        // empty field, throws NumberFormatException.
        StyleConstants.setFontSize(attrs, Integer.parseInt(sizeField.getText()));
        String family = (String) fontList.getSelectedValue();
        if (family == null) {
            family = initialFontFamily;
        }
        if (family != null) {
            StyleConstants.setFontFamily(attrs, family);
        }
        // The color is whichever combo entry is selected, palette or custom.
        StyleConstants.setForeground(attrs, (Color) colorCombo.getSelectedItem());

        // only one of strike-through and underline is set
        if (strikeCheck.isSelected()) {
            // When both boxes are checked, as can happen after loadAttributes, strike-through wins
            // and underline is left unset; subscript likewise wins over superscript.
            StyleConstants.setStrikeThrough(attrs, true);
        } else {
            StyleConstants.setUnderline(attrs, underlineCheck.isSelected());
        }

        // only one of subscript and superscript is set
        if (subscriptCheck.isSelected()) {
            StyleConstants.setSubscript(attrs, true);
        } else {
            StyleConstants.setSuperscript(attrs, superscriptCheck.isSelected());
        }

        String style = (String) styleList.getSelectedValue();

        // Identity comparison works because the style list holds the very String objects from
        // FONT_STYLES. A null selection sets neither bold nor italic.
        StyleConstants.setBold(attrs, style == boldStyle || style == boldItalicStyle);
        StyleConstants.setItalic(attrs, style == italicStyle || style == boldItalicStyle);

        return attrs;
    }

    /**
     * Button icon that draws a bar in the selected color under its image.
     */
    class FontColorIcon extends ImageIcon {
        /**
         * Creates a new FontColorIcon object.
         */
        FontColorIcon() {
            super(FileHelper.loadImage("fontColor.gif"));
        }

        @Override
        public synchronized void paintIcon(Component c, Graphics g, int x1, int y1) {
            super.paintIcon(c, g, x1, y1);

            // Paints a 14-by-2 bar, one pixel in and 13 pixels down from the icon's origin, in the
            // combo's current color on top of the loaded image.
            g.setColor((Color) FontDialog.this.colorCombo.getSelectedItem());
            g.fillRect(x1 + 1, y1 + 13, 14, 2);
        }
    }

    static {
        // Runs at class load after the earlier static block. The family names are fetched once
        // from the local graphics environment and reused by every dialog instance.
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        fontFamilyNames = ge.getAvailableFontFamilyNames();
    }
}
