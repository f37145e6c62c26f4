/*
 * Holds the settings of an HTML table (row and column counts, width, alignment, border width and
 * cell padding) and turns them into an HTML fragment. The settings come either from explicit
 * constructor values or from an existing table element read through ElementHelper, and the setters
 * can change them afterwards. toHTML wraps a table in a div aligned by the Alignment name, writes
 * the padding, border and width attributes, then emits rowCount rows of columnCount empty cells,
 * each built by createTableCell. toHTML reads alignment and width, so both must be set to non-null
 * values before it is called.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import java.util.Iterator;
import java.util.List;

import javax.swing.text.Element;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

public class HTMLTable {

    private int rowCount = 0;
    private int columnCount = 0;
    private HTMLLength width;
    private Alignment alignment;
    private int borderWidth = 0;
    private int cellPadding = 0;//cell padding in pixels.

    public HTMLTable(
        int rowCount,
        int columnCount,
        HTMLLength width,
        Alignment alignment,
        int borderWidth,
        int cellPadding) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.width = width;
        this.alignment = alignment;
        this.borderWidth = borderWidth;
        this.cellPadding = cellPadding;
    }

    /**
     * Rejects a null element or one that does not wrap a TABLE tag with IllegalArgumentException
     * before reading anything, so every field is filled from a real table element.
     */
    public HTMLTable(HTMLDocument htmlDocument, Element tableElement)
        throws IllegalArgumentException {
        if (tableElement == null)
            throw new IllegalArgumentException("tableElement == null");
        if (!ElementHelper
            .isElementWrappingTag(tableElement, HTML.Tag.TABLE))
            throw new IllegalArgumentException(
                "Element does not wrap the HTML Table tag.");
        this.rowCount = ElementHelper.getTableRowCount(tableElement);
        this.columnCount = ElementHelper.getTableColumnCount(tableElement);
        this.width = ElementHelper.getTableWidth(tableElement);
        this.cellPadding = ElementHelper.getTableCellPadding(tableElement);
        this.borderWidth = ElementHelper.getTableBorderWidth(tableElement);
        this.alignment = ElementHelper.getTableAlignment(tableElement);
    }

    public int getRowCount() {
        return this.rowCount;
    }

    public int getColumnCount() {
        return this.columnCount;
    }

    public HTMLLength getWidth() {
        return this.width;
    }

    public Alignment getAlignment() {
        return this.alignment;
    }

    public int getBorderWidth() {
        return this.borderWidth;
    }
    /**
     *
     * @return cellpadding - in pixels.
     */
    public int getCellPadding() {
        return this.cellPadding;
    }

    public void setAlignment(Alignment newAlignment) {
        this.alignment = newAlignment;
    }

    public void setBorderWidth(int newBorderWidth) {
        this.borderWidth = newBorderWidth;
    }

    public void setCellPadding(int newCellPadding) {
        this.cellPadding = newCellPadding;
    }

    public void setColumns(int newColumnCount) {
        this.columnCount = newColumnCount;
    }

    public void setRows(int newRowCount) {
        this.rowCount = newRowCount;
    }

    public void setWidth(HTMLLength width) {
        this.width = width;
    }

    public void addRows(Row[] rows) {
    }

    public void addColumns(Column[] columns) {
    }

    /**
     *
     * @param positon the row at which to start inserting rows.
     * @param rows
     * @throws IndexOutOfBoundsException
     */
    public void insertRows(int positon, Row[] rows)
        throws IndexOutOfBoundsException {
    }

    public void insertColumns(int position, Column[] columns)
        throws IndexOutOfBoundsException {
    }

    /**
     * @param index1 - starting row range - inclusive
    * @param index2 - ending row range - inclusive.
     * @throws IndexOutOfBoundsException
     */
    public void deleteRows(int index1, int index2)
        throws IndexOutOfBoundsException {
    }

    /**
     * @param index1 - starting column range - inclusive
     * @param index2 - ending column range - inclusive.
     * @throws IndexOutOfBoundsException
     */
    public void deleteColumns(int index1, int index2)
        throws IndexOutOfBoundsException {
    }

    /**
     * Returns an HTML Fragment that represents the table.
    * this string is not inserted in place in the document, but returned
    * for use somewhere else.
     */
    public String toHTML() {
        // Builds the fragment in one buffer; nothing is inserted into any document, and the caller
        // decides where the returned string goes.
        StringBuffer tableCode = new StringBuffer();
        //table tag attributes:
        //widthPercent or widthPixels

        tableCode.append( "<div align=\"" );
        // The alignment name goes straight into the div's align attribute, e.g. CENTER gives
        // align="Center".
        tableCode.append( this.alignment.toString() );
        tableCode.append( "\">" );
        tableCode.append( "<table " );
        tableCode.append( "cellpadding=\"" );
        tableCode.append( this.cellPadding );
        tableCode.append( "\" " );
        tableCode.append( "border=\"" );
        tableCode.append( this.borderWidth );
        tableCode.append( "\" " );
        // The width value is written without quotes: a size of 50 of type PERCENT gives width=50%
        // followed by spaces, while any other type writes just the number, e.g. width=300.
        tableCode.append( "width=" );
        tableCode.append( this.width.getSize() );
        if ( this.width.getType().equals( HTMLLength.Type.PERCENT ) ) {
            tableCode.append( "%" );

            tableCode.append( " " );
        }
        tableCode.append( " " );

        tableCode.append( ">" );
        // The loop counters shadow the fields, so the bounds must stay qualified with this; 2 rows
        // and 3 columns give two tr elements with three td cells each, six cells in all, and a
        // zero count gives an empty table.
        for ( int rowCount = 0; rowCount < this.rowCount; rowCount++ ) {
            tableCode.append( "<tr>" );
            for ( int columnCount = 0; columnCount < this.columnCount;
                  columnCount++ ) {
                tableCode.append( createTableCell() );
            }
            tableCode.append( "</tr>" );
        }
        tableCode.append( "</table>" );
        tableCode.append( "</div>" );
        return tableCode.toString();
    }

    /**
     * Every call returns the same text: an empty td holding a paragraph whose four margins are all
     * 1, so each cell starts with a paragraph for the caret to enter.
     */
    public synchronized static String createTableCell() {
        StringBuffer sbCell = new StringBuffer();
        sbCell.append( "<td " );

        sbCell.append( "><p style=\"margin" +
                       "-right: 1; margin-bottom: 1; margin-left: 1; margin-top: 1" +
                       "\">" );

        sbCell.append("</p></td>");
        return sbCell.toString();
    }

    /**
     * This Class represents a Row of Cells.
     *
     */
    public final class Row {

    }

    /**
     * This Class represents a Column of Cells.
     *
     */
    public final class Column {

    }

    /**
     * Type-safe enumeration with a private constructor, so only LEFT, CENTER and RIGHT exist;
     * lookup by name and listing delegate to HTMLEnum's class-keyed helpers, and toString returns
     * the display name that toHTML writes out.
     */
    public final static class Alignment extends HTMLEnum {

        private Alignment(String name) {
            super(name);
        }

        public final static Alignment LEFT = new Alignment("Left");

        public final static Alignment CENTER = new Alignment("Center");

        public final static Alignment RIGHT = new Alignment("Right");

        public static Alignment getEnum(String name) {
            return (Alignment) getEnum(Alignment.class, name);
        }

        public static List getEnumList() {
            return getEnumList(Alignment.class);
        }

        public static Iterator iterator() {
            return iterator(Alignment.class);
        }

        @Override
        public String toString() {
            return super.getName();
        }
    }
}
